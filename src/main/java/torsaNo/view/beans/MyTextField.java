package torsaNo.view.beans;

import javax.swing.JTextField;

/**
 * Campo di testo con la descrizione che lo nomina nei messaggi di errore e l'indicazione se e'
 * obbligatorio.
 */
public class MyTextField extends JTextField {

	private String descrizione = "";
	private boolean obbligatorio = false;

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public boolean isObbligatorio() {
		return obbligatorio;
	}

	public void setObbligatorio(boolean obbligatorio) {
		this.obbligatorio = obbligatorio;
	}
}
