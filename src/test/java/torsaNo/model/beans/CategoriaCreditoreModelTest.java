/*
 * Checks the creditor category models. Each of the nine categories maps its index to a code and
 * owns a non-empty subcategory model. The codes in that model are distinct and start with the
 * category code. Unknown selections or indices give null. The other tests check which
 * subcategories report isPersona, and that every legal-nature value has its own three-letter code.
 */
package torsaNo.model.beans;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;

import org.junit.Test;

public class CategoriaCreditoreModelTest {

	/**
	 * Position i holds the code expected for category i; the last two, 99 and 98, are whole codes
	 * whose subcategory needs no selection.
	 */
	private static final String[] CODICI = { "1", "2", "3", "4", "5", "6", "7", "99", "98" };

	// AltroModel non implementa SottoCategoriaModel
	private static String codice(DefaultComboBoxModel m) {
		return m instanceof AltroModel ? ((AltroModel) m).getCodice()
				: ((SottoCategoriaModel) m).getCodice();
	}

	// ogni voce di ogni sottocategoria ha un codice che inizia con quello della categoria
	@Test
	public void codiciCategorieESottocategorie() {
		CategoriaCreditoreModel cat = new CategoriaCreditoreModel();
		for (int i = 0; i < CODICI.length; i++) {
			assertEquals(CODICI[i], CategoriaCreditoreModel.getCodice(i));
			// Selecting by element makes the instance code follow the same index as the static
			// getCodice(i).
			cat.setSelectedItem(cat.getElementAt(i));
			assertEquals(CODICI[i], cat.getCodice());
			DefaultComboBoxModel sub = CategoriaCreditoreModel.getSottocategoria(i);
			assertTrue(sub.getSize() > 0);
			Set<String> visti = new HashSet<>();
			for (int j = 0; j < sub.getSize(); j++) {
				sub.setSelectedItem(sub.getElementAt(j));
				String s = codice(sub);
				assertTrue(i + "/" + j + ": " + s, s != null && s.startsWith(CODICI[i]));
				// HashSet.add returns false on a repeat, so a duplicate code inside one
				// subcategory fails here with that code as message.
				assertTrue(s, visti.add(s));
			}
			// A value not in the list must give no code rather than keep the code of the last real
			// selection.
			sub.setSelectedItem("xyz");
			assertNull(codice(sub));
		}
		assertEquals("99", codice(CategoriaCreditoreModel.getSottocategoria(7)));
		assertEquals("98", codice(CategoriaCreditoreModel.getSottocategoria(8)));
		assertNull(CategoriaCreditoreModel.getCodice("xyz"));
		// Index 9 is one past the last category; both ends out of range give null instead of
		// throwing.
		assertNull(CategoriaCreditoreModel.getSottocategoria(9));
		assertNull(CategoriaCreditoreModel.getSottocategoria(-1));
	}

	@Test
	public void isPersona() {
		// Index 0 must be the goods-supplier model and index 1 the service-supplier model; the
		// casts fail otherwise.
		FornitoriDiBeniModel b = (FornitoriDiBeniModel) CategoriaCreditoreModel.getSottocategoria(0);
		b.setSelectedItem("Artigiano");
		assertTrue(b.isPersona());
		b.setSelectedItem("Cooperativa");
		assertFalse(b.isPersona());
		FornitoreDiServiziModel s = (FornitoreDiServiziModel) CategoriaCreditoreModel.getSottocategoria(1);
		s.setSelectedItem("Agente");
		assertTrue(s.isPersona());
		s.setSelectedItem("Fornitore comune");
		assertFalse(s.isPersona());
		assertTrue(((LavoratoreDipendenteModel) CategoriaCreditoreModel.getSottocategoria(2)).isPersona());
		assertFalse(((StatoEnteLocaleModel) CategoriaCreditoreModel.getSottocategoria(6)).isPersona());
		assertFalse(((NonSpecificatoModel) CategoriaCreditoreModel.getSottocategoria(7)).isPersona());
	}

	// codici di tre lettere, tutti diversi
	@Test
	public void naturaGiuridica() {
		Set<String> visti = new HashSet<>();
		// Iterating VALORI checks every listed value, not only the two samples below.
		for (String v : NaturaGiuridicaModel.VALORI) {
			String c = NaturaGiuridicaModel.getCodice(v);
			assertTrue(v + ": " + c, c != null && c.matches("[A-Z]{3}"));
			assertTrue(c, visti.add(c));
		}
		assertEquals("PFI", NaturaGiuridicaModel.getCodice("Persona Fisica"));
		NaturaGiuridicaModel m = new NaturaGiuridicaModel();
		m.setSelectedItem("Pubblica Amm.ne");
		assertEquals("PAM", m.getCodice());
		assertNull(NaturaGiuridicaModel.getCodice("xyz"));
	}
}
