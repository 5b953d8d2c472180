/*
 * Holds the enforceable title and its date, with only the title mandatory. It renders them as an
 * HTML table and as a DatiTitolo XML element, and is followed directly by file generation.
 */
package torsaNo.view.pannelli;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;

/**
 * Il titolo esecutivo, per l'oggetto SIEC 610001.
 */
public class PannelloTitoli extends PannelloTorsaNo {

	private MyTextField[] ivjCampi = new MyTextField[2];

	public PannelloTitoli(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		setName("DatiTitolo");
		setLayout(null);
		ivjCampi[0] = creaCampo("Titolo", "Titolo esecutivo", true, 0);
		ivjCampi[1] = creaCampo("DataTitolo", "Data del titolo", false, 1);
	}

	public Object getCampo(int indice) {
		return ivjCampi[indice];
	}

	public int getNumeroCampi() {
		return ivjCampi.length;
	}

	public Class getClassePannelloSuccessivo() {
		return PannelloGenerazioneFiles.class;
	}

	public String getTitolo() {
		return "TITOLO ESECUTIVO";
	}

	public String toHTML() {
		return creaHTML();
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		return creaXml(doc, "DatiTitolo", false);
	}

	/**
	 * This entered-data version adds the field descriptions as desc attributes, which the barcode
	 * version leaves out.
	 */
	public Element toXmlDatiInseriti(Element parent, Document doc) {
		return creaXml(doc, "DatiTitolo", true);
	}
}
