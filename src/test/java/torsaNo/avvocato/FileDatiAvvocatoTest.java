/*
 * Checks that lawyer data survive FileDatiAvvocato and PannelloDatiAvvocato. The first test writes
 * a lawyer with two addresses, one with an empty postcode, and reads every part back. The second
 * test starts without a file and sees an empty panel. It then writes the file and builds a new
 * panel that starts filled from it. Last, it saves through the panel's button and checks that the
 * office code is still in the file.
 */
package torsaNo.avvocato;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import torsaNo.view.Procedura;
import torsaNo.view.pannelli.PannelloDatiAvvocato;

public class FileDatiAvvocatoTest {

	@Test
	public void iDatiTornanoAncheColCapVuoto() throws Exception {
		Indirizzo studio = new Indirizzo("Via Roma 1", "", "Torino", "TO");
		Indirizzo secondo = new Indirizzo("Corso Italia 2", "20122", "Milano", "MI");
		FileDatiAvvocato file = new FileDatiAvvocato("avvocatoDueIndirizzi.xml");
		// The same address object is both the studio address and the first entry of the list, so
		// the empty postcode must survive in the list too.
		file.setAvvocato(new Avvocato("Bianchi", "Anna", "BNCNNA80A41L219X", "1234", "AV99", studio, new Indirizzo[] { studio, secondo }, "0150460001"));
		Avvocato letto = file.getAvvocato();
		assertNotNull(letto);
		assertEquals("Bianchi", letto.getCognome());
		assertEquals("AV99", letto.getCodiceIdentificativo());
		assertEquals(2, letto.getIndirizzi().length);
		// An empty postcode must come back as "", not null, after the write and read.
		assertEquals("", letto.getIndirizzi()[0].getCap());
		assertEquals("Torino", letto.getIndirizzi()[0].getCitta());
		assertEquals("20122", letto.getIndirizzi()[1].getCap());
		assertEquals("MI", letto.getIndirizzi()[1].getProvincia());
		assertEquals("0150460001", letto.toMap().get(Avvocato.UFFICIO));
	}

	@Test
	public void ilPannelloPartePienoDalFileOVuoto() throws Exception {
		// Deleting first means the panel starts from no saved data, whatever an earlier run left
		// on disk.
		new File(PannelloDatiAvvocato.FILE_AVVOCATO).delete();
		Procedura p = new Procedura("SIL", "310001").clic("Avanti");
		assertEquals("", p.corrente().getValoreCampo(Avvocato.COGNOME));
		Indirizzo studio = new Indirizzo("Via Roma 1", "", "Torino", "TO");
		new FileDatiAvvocato(PannelloDatiAvvocato.FILE_AVVOCATO)
				.setAvvocato(new Avvocato("Bianchi", "Anna", "BNCNNA80A41L219X", "1234", "AV99", studio, new Indirizzo[] { studio }, "0150460001"));
		// A new panel built after the file exists reads it at construction, unlike the one reached
		// through the procedure above.
		PannelloDatiAvvocato pannello = new PannelloDatiAvvocato(p.finestra);
		assertEquals("Bianchi", pannello.getValoreCampo(Avvocato.COGNOME));
		assertEquals("Via Roma 1", pannello.getValoreCampo("Via"));
		assertEquals("", pannello.getValoreCampo(Avvocato.CAP));
		assertEquals("TO", pannello.getValoreCampo(Avvocato.PROVINCIA));
		Procedura.clic(pannello, "Salva dati avvocato");
		assertEquals("l'ufficio resta", "0150460001", new FileDatiAvvocato(PannelloDatiAvvocato.FILE_AVVOCATO).getAvvocato().toMap().get(Avvocato.UFFICIO));
		// Removes the file again so no saved lawyer is left behind for other runs.
		new File(PannelloDatiAvvocato.FILE_AVVOCATO).delete();
	}
}
