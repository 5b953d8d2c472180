/*
 * Shows the lawyer's nine data fields and fills them at construction from DatiAvvocato.xml when
 * that file exists. The save button writes them back through FileDatiAvvocato. The office read
 * from the file is kept in a field the panel does not display, so saving passes it through
 * unchanged. Loading and saving both rely on the field order of the array.
 */
package torsaNo.view.pannelli;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.avvocato.Avvocato;
import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.avvocato.Indirizzo;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;

/**
 * I dati dell'avvocato, letti all'avvio da DatiAvvocato.xml quando c'e' e salvati col pulsante
 * "Salva dati avvocato".
 */
public class PannelloDatiAvvocato extends PannelloTorsaNo {

	public static final String FILE_AVVOCATO = "DatiAvvocato.xml";
	/**
	 * Indices 5 to 8 are the street, postcode, city and province of the one address; indices 0 to
	 * 4 are personal data.
	 */
	private MyTextField[] ivjCampi = new MyTextField[9];
	/** L'ufficio letto dal file, che il pannello non mostra ma risalva. */
	private String ivjUfficio = "";

	public PannelloDatiAvvocato(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		setName("DatiAvvocato");
		setLayout(null);
		ivjCampi[0] = creaCampo(Avvocato.COGNOME, "Cognome", false, 0);
		ivjCampi[1] = creaCampo(Avvocato.NOME, "Nome", false, 1);
		ivjCampi[2] = creaCampo(Avvocato.CODICE_FISCALE, "Codice fiscale", false, 2);
		ivjCampi[3] = creaCampo(Avvocato.NUMERO_ISCRIZIONE_ALBO, "N. iscrizione all'albo", false, 3);
		ivjCampi[4] = creaCampo(Avvocato.CODICE_IDENTIFICATIVO, "Codice identificativo", false, 4);
		ivjCampi[5] = creaCampo("Via", "Via", false, 5);
		ivjCampi[6] = creaCampo(Avvocato.CAP, "CAP", false, 6);
		ivjCampi[7] = creaCampo(Avvocato.CITTA, "Citta'", false, 7);
		ivjCampi[8] = creaCampo(Avvocato.PROVINCIA, "Provincia", false, 8);
		JButton salva = new JButton("Salva dati avvocato");
		salva.setBounds(220, 260, 200, 24);
		salva.addActionListener(e -> salvaAvvocato());
		add(salva);
		// The existence check resolves the name against the current working directory, the same
		// relative name given to FileDatiAvvocato. Without the file, the fields stay empty.
		if (new File(new File("").getAbsolutePath(), FILE_AVVOCATO).exists())
			caricaAvvocato(new FileDatiAvvocato(FILE_AVVOCATO).getAvvocato());
	}

	private void caricaAvvocato(Avvocato avvocato) {
		if (avvocato == null)
			return;
		// Kept only so that salvaAvvocato can write it back.
		ivjUfficio = (String) avvocato.toMap().get(Avvocato.UFFICIO);
		Indirizzo indirizzo = avvocato.getIndirizzoSelezionato();
		// Value i goes into field i, so this order must match the field array.
		String[] valori = { avvocato.getCognome(), avvocato.getNome(), avvocato.getCodiceFiscale(), avvocato.getNumeroIscrizioneAlbo(),
				avvocato.getCodiceIdentificativo(), indirizzo.getDescrizione(), indirizzo.getCap(), indirizzo.getCitta(), indirizzo.getProvincia() };
		for (int i = 0; i < valori.length; i++)
			ivjCampi[i].setText(valori[i]);
	}

	private void salvaAvvocato() {
		// The single typed address becomes both the selected address and the only entry of the
		// address list.
		Indirizzo indirizzo = new Indirizzo(ivjCampi[5].getText(), ivjCampi[6].getText(), ivjCampi[7].getText(), ivjCampi[8].getText());
		try {
			new FileDatiAvvocato(FILE_AVVOCATO).setAvvocato(new Avvocato(ivjCampi[0].getText(), ivjCampi[1].getText(), ivjCampi[2].getText(),
					ivjCampi[3].getText(), ivjCampi[4].getText(), indirizzo, new Indirizzo[] { indirizzo }, ivjUfficio));
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Dati avvocato non salvati: " + ex.getMessage());
		}
	}

	public Object getCampo(int indice) {
		return ivjCampi[indice];
	}

	public int getNumeroCampi() {
		return ivjCampi.length;
	}

	/**
	 * After this panel the procedure moves on to PannelloDatiAltriConvenuti.
	 */
	public Class getClassePannelloSuccessivo() {
		return PannelloDatiAltriConvenuti.class;
	}

	public String getTitolo() {
		return "DATI DELL'AVVOCATO";
	}

	public String toHTML() {
		return creaHTML();
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		return creaXml(doc, "DatiAvvocato", false);
	}

	/**
	 * Same element as the barcode version, but each field description goes in a desc attribute.
	 */
	public Element toXmlDatiInseriti(Element parent, Document doc) {
		return creaXml(doc, "DatiAvvocato", true);
	}
}
