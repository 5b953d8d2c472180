/*
 * Serializable holder of one address, set only through the constructor. Its getters return street,
 * postal code, city and province unchanged, with getDescrizione returning the street.
 */
package torsaNo.avvocato;

import java.io.Serializable;

/**
 * Un indirizzo dell'avvocato: la descrizione e' la via.
 */
public class Indirizzo implements Serializable {

	private String via = null;
	private String cap = null;
	private String citta = null;
	private String provincia = null;

	public Indirizzo(String via, String cap, String citta, String provincia) {
		this.via = via;
		this.cap = cap;
		this.citta = citta;
		this.provincia = provincia;
	}

	/**
	 * Returns the street alone; the other parts have their own getters.
	 */
	public String getDescrizione() {
		return via;
	}

	public String getCap() {
		return cap;
	}

	public String getCitta() {
		return citta;
	}

	public String getProvincia() {
		return provincia;
	}
}
