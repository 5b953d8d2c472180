/*
 * Asks for the number and year of the challenged measure, both mandatory and numeric. The next
 * panel depends on whether the chosen subject also needs case-specific data.
 */
package torsaNo.view.pannelli;

import libreria.model.NumericDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;

/**
 * Il numero e l'anno del provvedimento impugnato, per gli oggetti che chiedono il grado del
 * procedimento.
 */
public class PannelloDatiGradoProcedimento extends PannelloTorsaNo {

	private MyTextField ivjNumero = null;
	private MyTextField ivjAnno = null;

	public PannelloDatiGradoProcedimento(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		setName("DatiGradoProcedimento");
		setLayout(null);
		ivjNumero = creaCampo("NumeroProvvedimento", "Numero del provvedimento impugnato", true, 0);
		NumericDocument numero = new NumericDocument();
		numero.setNumeroMassimoCaratteri(8);
		// The number field is capped at 8 characters.
		ivjNumero.setDocument(numero);
		ivjAnno = creaCampo("AnnoProvvedimento", "Anno del provvedimento impugnato", true, 1);
		NumericDocument anno = new NumericDocument();
		// The document caps the year at 4 characters, and getErrore enforces the 4-character
		// minimum. For example, "23" gives the "at least 4 digits" error, while an empty year is
		// first reported as mandatory.
		anno.setNumeroMassimoCaratteri(4);
		anno.setNumeroMinimoCaratteri(4);
		ivjAnno.setDocument(anno);
	}

	/** true se l'oggetto scelto chiede il grado del procedimento. */
	public static boolean isNecessario(TorsaNo owner) {
		return PannelloAttribuzioneRuoloMateriaOggetto.richiedePannello(owner, "GradoProcedimento");
	}

	public Object getCampo(int indice) {
		// Index 0 is the number; any other index is the year.
		return (indice == 0) ? ivjNumero : ivjAnno;
	}

	public int getNumeroCampi() {
		return 2;
	}

	public Class getClassePannelloSuccessivo() {
		// Case-specific data come next only when the chosen subject requires them; otherwise the
		// procedure goes straight to file generation.
		return PannelloDatiSpecificiCausa.isNecessario(owner) ? PannelloDatiSpecificiCausa.class : PannelloGenerazioneFiles.class;
	}

	public String getTitolo() {
		return "DATI DEL GRADO DEL PROCEDIMENTO";
	}

	public String toHTML() {
		return creaHTML();
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		return creaXml(doc, "DatiGradoProcedimento", false);
	}

	public Element toXmlDatiInseriti(Element parent, Document doc) {
		return creaXml(doc, "DatiGradoProcedimento", true);
	}
}
