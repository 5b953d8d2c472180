/*
 * Drives the main window through Procedura to check navigation. The tests cover the first panel
 * and its disabled back button, and a tree rebuilt when another system is chosen. They also check
 * that Avanti stays blocked until an object is chosen, and that every system's tree has role and
 * object levels. Finally they check that the fourth panel depends on the chosen object, and that
 * going back and forward keeps the same panel and its data.
 */
package torsaNo.view;

import static org.junit.Assert.*;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Test;

import torsaNo.ruoli.Oggetto;
import torsaNo.ruoli.TreeRuoloModel;
import torsaNo.view.pannelli.*;
import torsaNo.view.pannelli.gdp.PannellodatiRiassunzionecassazioneGDP;

public class TorsaNoTest {

	@Test
	public void laFinestraApreSullaSceltaDelSistema() {
		// A null code stops on the tree panel without choosing any object.
		Procedura p = new Procedura("GDP", null);
		p.clic("Indietro");
		assertTrue(p.corrente() instanceof PannelloSelezioneSistema);
		assertEquals("Nota di iscrizione a ruolo", p.finestra.getTitle());
		assertEquals("GDP", p.finestra.getSistemaCorrente());
		// On the first panel the back button is still visible but disabled, so pulsante finds it.
		assertFalse(Procedura.pulsante(p.finestra, "Indietro").isEnabled());
		((JComboBox) p.corrente().getCampo(0)).setSelectedItem("SICC");
		p.clic("Avanti");
		JTree albero = (JTree) p.corrente().getCampo(0);
		// The first child of the root after switching to SICC shows that the tree was rebuilt for
		// the new system.
		assertEquals("l'albero del nuovo sistema", "Contenzioso civile", albero.getModel().getChild(albero.getModel().getRoot(), 0).toString());
	}

	@Test
	public void finoAllaSceltaDiUnOggettoAvantiResta() {
		Procedura p = new Procedura("SIL", null);
		PannelloTorsaNo albero = p.corrente();
		assertTrue(albero instanceof PannelloAttribuzioneRuoloMateriaOggetto);
		assertEquals("Si deve selezionare un oggetto", albero.getErrore());
		JTree tree = (JTree) albero.getCampo(0);
		tree.setSelectionRow(0);
		assertTrue("un ruolo non e' un oggetto", albero.hasErrore());
	}

	@Test
	public void ogniSistemaHaIlSuoAlbero() {
		// The empty system name is expected to give the same first object as SICC.
		String[] sistemi = { "SICC", "SIL", "SIVG", "SIEC", "APC", "GDP", "" };
		String[] primoOggetto = { "140001", "310001", "410001", "510001", "710001", "810001", "140001" };
		for (int i = 0; i < sistemi.length; i++) {
			TreeRuoloModel model = new TreeRuoloModel(sistemi[i]);
			Object ruolo = model.getChild(model.getRoot(), 0);
			// An object sits two levels below a role: the role's first child, then that child's
			// first child.
			Object oggetto = model.getChild(model.getChild(ruolo, 0), 0);
			assertTrue(model.isLeaf(oggetto) && !model.isLeaf(ruolo));
			// The system name is the failure message, so a failing entry shows which system it
			// was.
			assertEquals(sistemi[i], primoOggetto[i], ((Oggetto) oggetto).getCodice());
			assertEquals(0, model.getIndexOfChild(model.getRoot(), ruolo));
		}
	}

	/** Dopo le altre parti, l'avvocato e gli altri convenuti, il pannello che l'oggetto chiede. */
	@Test
	public void iPercorsiSeguonoLOggetto() {
		// Each row holds a system, an object code and the class of the panel expected after the
		// three common panels.
		Object[][] percorsi = {
				{ "SICC", "190001", PannelloDatiGradoProcedimento.class },
				{ "SICC", "190002", PannelloDatiRiassunzione.class },
				{ "GDP", "830002", PannellodatiRiassunzionecassazioneGDP.class },
				{ "GDP", "830001", PannelloDatiSpecificiCausa.class },
				{ "SIEC", "510002", PannelloDatiCustode.class },
				{ "SIEC", "610001", PannelloTitoli.class },
				{ "SIEC", "610002", PannelloGenerazioneFiles.class },
				{ "APC", "710002", PannelloGenerazioneFiles.class } };
		for (Object[] percorso : percorsi) {
			Procedura p = new Procedura((String) percorso[0], (String) percorso[1]);
			assertTrue(p.corrente() instanceof PannelloDatiAltriAttori);
			p.clic("Avanti");
			assertTrue(p.corrente() instanceof PannelloDatiAvvocato);
			p.clic("Avanti");
			assertTrue(p.corrente() instanceof PannelloDatiAltriConvenuti);
			p.clic("Avanti");
			// The object code is the failure message, naming the row whose panel differs.
			assertEquals((String) percorso[1], percorso[2], p.corrente().getClass());
		}
	}

	@Test
	public void indietroRitrovaIDatiEIlCampoObbligatorioFerma() {
		// The constructor ends on the other-actors panel; three Avanti go through the lawyer and
		// the other defendants to the custodian panel for 510001.
		Procedura p = new Procedura("SIEC", "510001").clic("Avanti").clic("Avanti").clic("Avanti");
		PannelloTorsaNo custode = p.corrente();
		assertEquals("DATI DEL CUSTODE", custode.getTitolo());
		assertEquals("Il campo Cognome o denominazione e' obbligatorio", custode.getErrore());
		((JTextField) custode.getCampo(0)).setText("Rossi");
		assertFalse(custode.hasErrore());
		p.clic("Avanti");
		assertTrue(p.corrente() instanceof PannelloGenerazioneFiles);
		// pulsante skips hidden buttons, so null means Avanti is hidden or absent on the last
		// panel.
		assertNull("l'ultimo pannello non ha Avanti", Procedura.pulsante(p.finestra, "Avanti"));
		// Two steps back from file generation pass the custodian and land on the other-defendants
		// panel.
		p.clic("Indietro").clic("Indietro");
		assertEquals("DATI DEGLI ALTRI RESISTENTI / ESECUTATI / DEBITORI", p.corrente().getTitolo());
		p.clic("Avanti");
		// Going forward again reuses the same panel instance, so the typed surname is still there.
		assertSame(custode, p.corrente());
		assertEquals("Rossi", custode.getValoreCampo("CognomeDenominazione"));
	}
}
