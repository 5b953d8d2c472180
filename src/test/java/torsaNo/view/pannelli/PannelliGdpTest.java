/*
 * Checks the GDP panels reached after the three common panels. For the cassation riassunzione it
 * covers the office, number and year checks and the XML output. It also covers the checkbox on the
 * risarcimento panel, and the OSA report table filled through DialogDatiVerbaleOSA. The last two
 * tests check that the specific panel is reused when the object changes, and that the sigilli
 * panel requires a surname. Each XML check builds a scratch document and looks elements up by tag
 * name.
 */
package torsaNo.view.pannelli;

import static org.junit.Assert.*;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import libreria.xml.utility.UtilityXML;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.persistent.CampoSer;
import torsaNo.uffici.Ufficio;
import torsaNo.view.PannelloTable;
import torsaNo.view.Procedura;
import torsaNo.view.pannelli.gdp.DialogDatiVerbaleOSA;
import torsaNo.view.pannelli.gdp.PannellodatiRiassunzionecassazioneGDP;

public class PannelliGdpTest {

	/** Percorre il GDP fino al pannello dopo gli altri convenuti. */
	private static Procedura finoAiDati(String codiceOggetto) {
		// The constructor stops on the other-actors panel; the three Avanti pass it, the lawyer
		// and the other defendants.
		return new Procedura("GDP", codiceOggetto).clic("Avanti").clic("Avanti").clic("Avanti");
	}

	private static void scriviTesto(PannelloTorsaNo pannello, String nome, String testo) {
		((JTextField) pannello.getCampo(nome)).setText(testo);
	}

	@Test
	public void laRiassunzioneControllaUfficioNumeroEAnno() throws Exception {
		Procedura p = finoAiDati("820002");
		PannelloTorsaNo riassunzione = p.corrente();
		assertEquals("Dati Riassunzione Cassazione GDP", riassunzione.getTitolo());
		assertEquals("Il campo Ufficio di Provenienza e' obbligatorio", riassunzione.getErrore());
		// A separate tree model supplies the first office under the root, a leaf, which is then
		// set as the panel's selected office.
		PannelloSelezioneUfficio.UfficiTreeModel uffici = new PannelloSelezioneUfficio.UfficiTreeModel();
		Ufficio roma = (Ufficio) uffici.getChild(uffici.getRoot(), 0);
		assertTrue(uffici.isLeaf(roma));
		((PannelloSelezioneUfficio) riassunzione.getCampo(0)).setCampiSerPannello(new CampoSer[] { new CampoSer(0, "Ufficio", null, roma) });

		// The number field drops input that is not all digits or is longer than eight digits,
		// reading back as empty.
		scriviTesto(riassunzione, PannellodatiRiassunzionecassazioneGDP.NUMERO_RIASSUNZIONE, "12a");
		assertEquals("le lettere sono rifiutate", "", riassunzione.getValoreCampo(PannellodatiRiassunzionecassazioneGDP.NUMERO_RIASSUNZIONE));
		scriviTesto(riassunzione, PannellodatiRiassunzionecassazioneGDP.NUMERO_RIASSUNZIONE, "123456789");
		assertEquals("al massimo 8 cifre", "", riassunzione.getValoreCampo(PannellodatiRiassunzionecassazioneGDP.NUMERO_RIASSUNZIONE));
		scriviTesto(riassunzione, PannellodatiRiassunzionecassazioneGDP.NUMERO_RIASSUNZIONE, "123");
		// With a three-digit year the panel stays in error with the message below; a four-digit
		// year clears it.
		scriviTesto(riassunzione, PannellodatiRiassunzionecassazioneGDP.ANNO_RIASSUNZIONE, "202");
		assertEquals("Il campo N. RG. Riassunzione deve avere almeno 4 cifre", riassunzione.getErrore());
		scriviTesto(riassunzione, PannellodatiRiassunzionecassazioneGDP.ANNO_RIASSUNZIONE, "2024");
		assertFalse(riassunzione.hasErrore());

		Document doc = UtilityXML.createDocument("Prova");
		// The barcode XML carries the office code and number and year joined by a slash, so 123
		// and 2024 give 123/2024; the entered-data XML carries the office name instead.
		Element barre = riassunzione.toXmlCodiceBarre(doc.getDocumentElement(), doc);
		assertEquals(roma.getCodice(), barre.getElementsByTagName(PannellodatiRiassunzionecassazioneGDP.UFFICIO).item(0).getTextContent());
		assertEquals("123/2024", barre.getElementsByTagName("NumRiassunzione").item(0).getTextContent());
		Element inseriti = riassunzione.toXmlDatiInseriti(doc.getDocumentElement(), doc);
		assertEquals("Giudice di pace di Roma", inseriti.getElementsByTagName(PannellodatiRiassunzionecassazioneGDP.UFFICIO).item(0).getTextContent());

		// For this object the next panel is the risarcimento one, whose first field is a checkbox.
		p.clic("Avanti");
		assertEquals("DATI SPECIFICI RISARCIMENTO DANNO", p.corrente().getTitolo());
		JCheckBox lesioni = (JCheckBox) p.corrente().getCampo(0);
		lesioni.setSelected(true);
		// The same ticked box becomes true in the barcode XML and Si in the entered data; a null
		// parent is passed to both.
		assertEquals("true", p.corrente().toXmlCodiceBarre(null, doc).getTextContent());
		assertEquals("Si", p.corrente().toXmlDatiInseriti(null, doc).getTextContent());
	}

	@Test
	public void iVerbaliOSA() throws Exception {
		PannelloTorsaNo osa = finoAiDati("810001").corrente();
		assertEquals("DATI SPECIFICI DELLA CAUSA", osa.getTitolo());
		assertEquals("Si deve inserire almeno un Verbale", osa.getErrore());
		assertTrue(osa.hasErrore());
		// With a null owner the dialog only turns values into a row in field order: number, date,
		// reason, points.
		DialogDatiVerbaleOSA dialog = new DialogDatiVerbaleOSA(null);
		dialog.setValori(new String[] { "V1", "01/03/2024", "Eccesso di velocita'", "3" });
		String[] primo = dialog.getValori();
		dialog.setValori(new String[] { "V2", "02/03/2024", "Sosta vietata", "0" });
		((PannelloTable) osa.getCampo(0)).setValori(new String[][] { primo, dialog.getValori() });
		// Once the table has rows, the at-least-one-report error is gone.
		assertFalse(osa.hasErrore());
		Document doc = UtilityXML.createDocument("Prova");
		Element barre = osa.toXmlCodiceBarre(null, doc);
		assertEquals("DatiAggiuntiviOSA", barre.getNodeName());
		// One Verbale element per row; item indices follow row order, so item 1 is the second
		// report.
		assertEquals(2, barre.getElementsByTagName("Verbale").getLength());
		assertEquals("Eccesso di velocita'", barre.getElementsByTagName("Motivazione").item(0).getTextContent());
		assertEquals("0", barre.getElementsByTagName("PerditaPunti").item(1).getTextContent());
		assertEquals(2, osa.toXmlDatiInseriti(null, doc).getElementsByTagName("DatiVerbale").getLength());
		String html = osa.toHTML();
		assertTrue(html.startsWith("<table") && html.contains("V1") && html.contains("Sosta vietata"));
	}

	@Test
	public void ilPannelloSpecificoSegueLOggettoScelto() {
		Procedura p = finoAiDati("810001");
		// addNotify makes the window displayable before the panel switching below.
		p.finestra.addNotify();
		PannelloTorsaNo specifici = p.corrente();
		assertTrue(specifici.getCampo(0) instanceof PannelloTable);
		// Four steps back reach the tree through the other defendants, the lawyer and the other
		// actors; then 830001 is chosen.
		p.clic("Indietro").clic("Indietro").clic("Indietro").clic("Indietro").scegli("830001");
		p.clic("Avanti").clic("Avanti").clic("Avanti").clic("Avanti");
		// The specific-data panel is the same instance as before, now showing the sigilli title
		// for the new object.
		assertSame(specifici, p.corrente());
		assertEquals("DATI SPECIFICI APPOSIZIONE SIGILLLI", specifici.getTitolo());
	}

	@Test
	public void iSigilliChiedonoIlCognome() throws Exception {
		PannelloTorsaNo sigilli = finoAiDati("830001").corrente();
		assertEquals("DATI SPECIFICI APPOSIZIONE SIGILLLI", sigilli.getTitolo());
		assertEquals("Il campo Cognome/Denominazione società e' obbligatorio", sigilli.getErrore());
		scriviTesto(sigilli, "CognomeDenominazione", "Alfa srl");
		// The NrFallimento field is written under the NumeroFallimento tag in the barcode XML.
		scriviTesto(sigilli, "NrFallimento", "77");
		assertFalse(sigilli.hasErrore());
		Document doc = UtilityXML.createDocument("Prova");
		assertEquals("77", sigilli.toXmlCodiceBarre(null, doc).getElementsByTagName("NumeroFallimento").item(0).getTextContent());
		assertTrue(sigilli.toHTML().contains("Alfa srl"));
	}
}
