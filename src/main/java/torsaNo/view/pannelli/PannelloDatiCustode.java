/*
 * Holds the custodian's surname or company name, first name and tax code, with only the first
 * mandatory. It renders them as an HTML table and as a DatiCustode XML element, and is followed
 * directly by file generation.
 */
package torsaNo.view.pannelli;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;

/**
 * I dati del custode, per gli oggetti SIEC 510001 e 510002.
 */
public class PannelloDatiCustode extends PannelloTorsaNo {

	private MyTextField[] ivjCampi = new MyTextField[3];

	public PannelloDatiCustode(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		setName("DatiCustode");
		setLayout(null);
		ivjCampi[0] = creaCampo("CognomeDenominazione", "Cognome o denominazione", true, 0);
		ivjCampi[1] = creaCampo("Nome", "Nome", false, 1);
		ivjCampi[2] = creaCampo("CodiceFiscale", "Codice fiscale", false, 2);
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
		return "DATI DEL CUSTODE";
	}

	public String toHTML() {
		return creaHTML();
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		return creaXml(doc, "DatiCustode", false);
	}

	/**
	 * Unlike the barcode element, this one carries the field descriptions in desc attributes.
	 */
	public Element toXmlDatiInseriti(Element parent, Document doc) {
		return creaXml(doc, "DatiCustode", true);
	}
}
