/*
 * Exercises the table of extra parties, the single-party data dialog and the list of habitual
 * parties kept in the file "partiAbituali" in the working directory. Each test builds parties from
 * two fixed ten-field rows through a DialogDati. It then checks the round trip through
 * PannelloTable, the HTML rendering, the check on the surname field, and the saving, listing,
 * deleting and converting of saved parties. The setup deletes the list file before every test, so
 * parties saved by one test never reach the next.
 */
package torsaNo.view.pannelli;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.StreamCorruptedException;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

import torsaNo.persistent.ParteSer;
import torsaNo.persistent.SerializationManager;
import torsaNo.view.PannelloTable;
import torsaNo.view.Procedura;
import torsaNo.view.TorsaNo;
import torsaNo.view.dialog.DialogDati;

public class PannelloDatiAltriTest {

	/**
	 * Index 0 holds the kind of party, 1 the surname, 2 the given name and 9 the last field; index
	 * 8 holds the code that saved parties are keyed and deleted by.
	 */
	private static final String[] ROSSI = { "Persona Fisica", "Rossi", "Mario", "01/02/1970", "Roma", "Via Po 1", "Roma", "RM", "RSSMRA70B01H501A", "" };
	private static final String[] ACME = { "Societa'", "Acme", "", "", "", "Via Larga 2", "Milano", "MI", "01234567890", "MI-123" };

	@Before
	public void senzaPartiAbituali() {
		// File.delete just returns false when the file is absent, so a first run with no list also
		// works.
		new File("partiAbituali").delete();
	}

	/**
	 * Loads the values into a dialog and returns its first content component, so tests can
	 * validate or save a panel filled as a user would fill it.
	 */
	private static PannelloDati parte(String[] valori) {
		DialogDati dialog = new DialogDati(null, "", "AS", "SICC");
		dialog.setValori(valori);
		return (PannelloDati) dialog.getContentPane().getComponent(0);
	}

	@Test
	public void leRigheEntranoEsconoEVannoInStampa() {
		Procedura p = new Procedura("SIEC", "610002");
		// The cast relies on this system and object code opening on a PannelloDatiAltri.
		PannelloDatiAltri attori = (PannelloDatiAltri) p.corrente();
		assertEquals("DATI DEGLI ALTRI RICORRENTI / ESECUTANTI / CREDITORI PROCEDENTI", attori.getTitolo());
		PannelloTable tabella = (PannelloTable) attori.getCampo(0);
		DialogDati dialog = new DialogDati(null, "", "AS", "SICC");
		String[][] righe = new String[2][];
		dialog.setValori(ROSSI);
		righe[0] = dialog.getValori();
		dialog.setValori(ACME);
		righe[1] = dialog.getValori();
		assertArrayEquals(ACME, righe[1]);
		tabella.setValori(righe);
		assertTrue(tabella.isValorizzato());
		assertArrayEquals(righe, tabella.getValori());
		String html = attori.toHTML();
		assertTrue(html.contains("RICORRENTE/ESECUTANTE/CREDITORE PROCEDENTE"));
		// Rendering joins fields: surname with name, birth date with birth place, and address with
		// town through a non-breaking space.
		for (String atteso : new String[] { "Persona Fisica", "Rossi Mario", "01/02/1970 Roma", "RSSMRA70B01H501A", "Via Po 1&nbsp;Roma", "Acme" })
			assertTrue(atteso, html.contains(atteso));
		// Null empties the table, and an empty table renders as the empty string with no title.
		tabella.setValori(null);
		assertFalse(tabella.isValorizzato());
		assertEquals("", attori.toHTML());
	}

	@Test
	public void colSistemaVuotoLaTabellaHaLaSuaFinestra() {
		TorsaNo finestra = new TorsaNo();
		// An empty current system is the edge case here; both the plaintiff and defendant panels
		// must still accept and return a row.
		finestra.setSistemaCorrente("");
		for (PannelloDatiAltri altri : new PannelloDatiAltri[] { new PannelloDatiAltriAttori(finestra), new PannelloDatiAltriConvenuti(finestra) }) {
			PannelloTable tabella = (PannelloTable) altri.getCampo(0);
			tabella.setValori(new String[][] { ROSSI });
			assertArrayEquals(ROSSI, tabella.getValori()[0]);
		}
	}

	@Test
	public void ilCognomeVuotoERifiutato() {
		// A surname of a single blank counts as missing.
		PannelloDati pannello = parte(new String[] { "Persona Fisica", " ", "Mario", "", "", "", "", "", "", "" });
		assertTrue(pannello.hasErrore());
		assertEquals("Il campo Cognome o denominazione e' obbligatorio", pannello.getErrore());
		((JTextField) pannello.getCampo("CognomeDenominazione")).setText("Rossi");
		assertFalse(pannello.hasErrore());
	}

	@Test
	public void partiAbitualiSalvateElencateEliminate() throws Exception {
		SerializationManager.salvaParteAbituale(parte(ROSSI));
		SerializationManager.salvaParteAbituale(parte(ACME));
		try {
			SerializationManager.salvaParteAbituale(parte(ROSSI));
			// The AssertionError from fail is not an Exception, so the catch below does not
			// swallow it.
			fail("stesso codice fiscale salvato due volte");
		} catch (Exception ex) {
			assertEquals("Parte già presente nell'elenco", ex.getMessage());
		}
		String[][] parti = SerializationManager.caricaPartiAbituali();
		assertEquals(2, parti.length);
		// The listed rows have no fixed order, so the row to compare is picked by the surname in
		// row 0.
		assertArrayEquals(ROSSI, parti[parti[0][1].equals("Rossi") ? 0 : 1]);
		SerializationManager.eliminaParteAbituale("RSSMRA70B01H501A");
		parti = SerializationManager.caricaPartiAbituali();
		assertEquals(1, parti.length);
		assertArrayEquals(ACME, parti[0]);
	}

	@Test
	public void unElencoIlleggibileONonScrivibileNonPassaPerSalvato() throws Exception {
		// Plain text is not a Java object stream, so loading is expected to fail with
		// StreamCorruptedException.
		FileWriter rotto = new FileWriter("partiAbituali");
		rotto.write("non e' un elenco\n");
		rotto.close();
		try {
			SerializationManager.caricaPartiAbituali();
			fail("elenco illeggibile letto");
		} catch (StreamCorruptedException ex) {
		}
		// Deleting from an unreadable list reports false instead of throwing.
		assertFalse(SerializationManager.eliminaParteAbituale("RSSMRA70B01H501A"));
		new File("partiAbituali").delete();
		// A directory with the list's name makes writing impossible; the save must fail with a
		// message naming the file.
		new File("partiAbituali").mkdir();
		try {
			SerializationManager.salvaParteAbituale(parte(ROSSI));
			fail("parte salvata dove non si puo' scrivere");
		} catch (Exception ex) {
			assertTrue(ex.getMessage().contains("partiAbituali"));
		}
		assertFalse(SerializationManager.eliminaParteAbituale("RSSMRA70B01H501A"));
		// The directory is empty, so File.delete can remove it.
		new File("partiAbituali").delete();
	}

	@Test
	public void ilVecchioFormatoEConvertito() throws Exception {
		PannelloDati pannello = parte(ACME);
		((JComboBox) pannello.getCampo(0)).setSelectedItem("Consorzio");
		// Writes the older layout, a Hashtable keyed by the code with ParteSer values; loading
		// must turn it into rows, keeping the changed choice at index 0 and the field at index 9.
		Hashtable vecchie = new Hashtable();
		vecchie.put("01234567890", new ParteSer(pannello));
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("partiAbituali"));
		out.writeObject(vecchie);
		out.close();
		String[][] parti = SerializationManager.caricaPartiAbituali();
		assertEquals(1, parti.length);
		assertEquals("Consorzio", parti[0][0]);
		assertEquals("MI-123", parti[0][9]);
	}
}
