/*
 * Checks that SerializationManager saves a whole procedure and loads it into another window, and
 * that failures reach the caller. The first test fills panels along a GDP path and saves them. It
 * then loads them into a fresh window whose panel map was cleared and whose system was changed.
 * System, object, table rows, text, office, checkbox and panel links must be restored. The other
 * tests load a text file and an object of another class, save into a missing folder, and load a
 * saved file whose table panel was given a string.
 */
package torsaNo.persistent;

import static org.junit.Assert.*;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Test;

import torsaNo.uffici.Ufficio;
import torsaNo.view.PannelloTable;
import torsaNo.view.Procedura;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloAttribuzioneRuoloMateriaOggetto;
import torsaNo.view.pannelli.PannelloSelezioneUfficio;
import torsaNo.view.pannelli.PannelloTorsaNo;

public class SerializationManagerTest {

	/**
	 * Two rows of ten cells each; after loading, assertArrayEquals compares them cell by cell.
	 */
	private static final String[][] ATTORI = { { "Persona Fisica", "Rossi", "Mario", "", "", "", "", "", "RSSMRA", "" },
			{ "Societa'", "Acme", "", "", "", "", "", "", "0123", "" } };

	@Test
	public void salvaECaricaLaProcedura() throws Exception {
		Procedura p = new Procedura("GDP", "820002");
		((PannelloTable) p.corrente().getCampo(0)).setValori(ATTORI);
		// From the other-actors table to the lawyer panel, whose first field holds the surname.
		p.clic("Avanti");
		((JTextField) p.corrente().getCampo(0)).setText("Bianchi");
		// Past the other defendants to the panel object 820002 asks for, whose fields are office,
		// number and year.
		p.clic("Avanti").clic("Avanti");
		PannelloTorsaNo riassunzione = p.corrente();
		((PannelloSelezioneUfficio) riassunzione.getCampo(0)).setCampiSerPannello(new CampoSer[] { new CampoSer(0, "Ufficio", null, new Ufficio("0150460001", "Giudice di pace di Milano")) });
		((JTextField) riassunzione.getCampo(1)).setText("55");
		((JTextField) riassunzione.getCampo(2)).setText("2023");
		p.clic("Avanti");
		((JCheckBox) p.corrente().getCampo(0)).setSelected(true);
		// The save happens with the checkbox panel current, so the whole chain up to it is in the
		// file.
		SerializationManager.Salva(p.finestra, "applicazione.nir");

		TorsaNo finestra = new TorsaNo();
		// With the map cleared and the system switched to SICC, any GDP panel found afterwards can
		// only come from the file.
		finestra.getPannelli().clear();
		finestra.setSistemaCorrente("SICC");
		SerializationManager.Carica(finestra, "applicazione.nir");
		assertEquals("GDP", finestra.getSistemaCorrente());
		assertEquals("820002", ((PannelloAttribuzioneRuoloMateriaOggetto) finestra.getPannello("AttribuzioneRuoloMateriaOggetto")).getValoreSelezionato().getOggetto().getCodice());
		assertArrayEquals(ATTORI, ((PannelloTable) finestra.getPannello("DatiAltriAttori").getCampo(0)).getValori());
		assertEquals("Bianchi", finestra.getPannello("DatiAvvocato").getValoreCampo("Cognome"));
		PannelloTorsaNo caricata = finestra.getPannello("DatiRiassunzioneGDP");
		assertEquals("Giudice di pace di Milano", ((PannelloSelezioneUfficio) caricata.getCampo(0)).getValoreCampo("Ufficio"));
		assertEquals("0150460001", ((Ufficio) ((PannelloSelezioneUfficio) caricata.getCampo(0)).getPath().getLastPathComponent()).getCodice());
		assertEquals("2023", ((JTextField) caricata.getCampo(2)).getText());
		assertTrue(((JCheckBox) caricata.getPannelloSuccessivo().getCampo(0)).isSelected());
		// Links are rebuilt both ways: the panel after the riassunzione points back to the very
		// same instance.
		assertSame(caricata, caricata.getPannelloSuccessivo().getPannelloPrecedente());
		// The selection panel exists again even though the map was emptied before loading.
		assertNotNull(finestra.getPannelli().get("PannelloSelezioneSistema"));
	}

	@Test(expected = StreamCorruptedException.class)
	public void unFileDiTestoNonEUnaProcedura() throws Exception {
		FileWriter testo = new FileWriter("nota.txt");
		testo.write("non e' un'applicazione salvata\n");
		testo.close();
		SerializationManager.Carica(new TorsaNo(), "nota.txt");
	}

	@Test
	public void iGuastiDiSalvaECaricaArrivanoAlChiamante() throws Exception {
		Procedura p = new Procedura("SICC", "140001");
		try {
			// FileOutputStream throws FileNotFoundException when the parent folder does not exist;
			// the test expects it to reach the caller.
			SerializationManager.Salva(p.finestra, "manca/applicazione.nir");
			fail("salvata in una cartella che non c'e'");
		} catch (FileNotFoundException ex) {
		}
		ObjectOutputStream altro = new ObjectOutputStream(new FileOutputStream("altro.nir"));
		// A valid serialized stream of another class: reading works, and the load is expected to
		// fail on the cast.
		altro.writeObject(new Hashtable());
		altro.close();
		try {
			SerializationManager.Carica(new TorsaNo(), "altro.nir");
			fail("caricato un file di un'altra classe");
		} catch (ClassCastException ex) {
		}
		SerializationManager.Salva(p.finestra, "guasta.nir");
		ObjectInputStream in = new ObjectInputStream(new FileInputStream("guasta.nir"));
		NirSer salvata = (NirSer) in.readObject();
		in.close();
		// Replaces the fields of the other-actors panel with one holding a String where the table
		// values go; loading must throw instead of leaving a half-loaded panel.
		for (PannelloSer pannello : salvata.getPannelli())
			if (pannello.getMe().endsWith("PannelloDatiAltriAttori"))
				pannello.setCampi(new CampoSer[] { new CampoSer(0, "DatiAltri", "", "non una tabella") });
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("guasta.nir"));
		out.writeObject(salvata);
		out.close();
		try {
			SerializationManager.Carica(new TorsaNo(), "guasta.nir");
			fail("un pannello caricato a meta'");
		} catch (ClassCastException ex) {
		}
	}
}
