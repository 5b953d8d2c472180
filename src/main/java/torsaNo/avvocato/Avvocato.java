/*
 * Holds a lawyer's identity fields, address list and default office, and exposes them through
 * getters and a map keyed by the string constants.
 */
package torsaNo.avvocato;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Avvocato implements Serializable {

	/**
	 * These are the keys used by toMap: INDIRIZZO carries the selected address's description and
	 * INDIRIZZI the whole array.
	 */
	public static final String COGNOME = "Cognome";
	public static final String NOME = "Nome";
	public static final String CODICE_FISCALE = "CodiceFiscale";
	public static final String NUMERO_ISCRIZIONE_ALBO = "NumeroIscrizioneAlbo";
	public static final String CODICE_IDENTIFICATIVO = "CodiceIdentificativo";
	public static final String INDIRIZZO = "Indirizzo";
	public static final String INDIRIZZI = "Indirizzi";
	public static final String CAP = "Cap";
	public static final String CITTA = "Citta";
	public static final String PROVINCIA = "Provincia";
	public static final String UFFICIO = "UfficioDefault";

	private String cognome = null;
	private String nome = null;
	private String codiceFiscale = null;
	private String numeroIscrizioneAlbo = null;
	private String codiceIdentificativo = null;
	/**
	 * This may be null after construction; getIndirizzoSelezionato replaces a null with an empty
	 * placeholder on first access.
	 */
	private Indirizzo indirizzoSelezionato = null;
	private Indirizzo[] indirizzi = null;
	private String ufficioDefault = null;

	public String getCodiceFiscale() {
		return this.codiceFiscale;
	}

	public String getCodiceIdentificativo() {
		return this.codiceIdentificativo;
	}

	public String getCognome() {
		return this.cognome;
	}

	public Indirizzo[] getIndirizzi() {
		// Returns the stored array itself, so changes made through it are seen by this object.
		return this.indirizzi;
	}

	public Indirizzo getIndirizzoSelezionato() {
		// Lazily stores an Indirizzo built from four empty strings, so later calls return the same
		// placeholder and toMap can always ask it for a description.
		if (indirizzoSelezionato == null)
			indirizzoSelezionato = new Indirizzo("", "", "", "");
		return indirizzoSelezionato;
	}

	public String getNome() {
		return this.nome;
	}

	public String getNumeroIscrizioneAlbo() {
		return this.numeroIscrizioneAlbo;
	}

	public Map toMap() {
		HashMap map = new HashMap();
		map.put(COGNOME, cognome);
		map.put(NOME, nome);
		map.put(CODICE_FISCALE, codiceFiscale);
		map.put(NUMERO_ISCRIZIONE_ALBO, numeroIscrizioneAlbo);
		map.put(CODICE_IDENTIFICATIVO, codiceIdentificativo);
		map.put(INDIRIZZO, getIndirizzoSelezionato().getDescrizione());
		// The array reference goes into the map as is and may be null.
		map.put(INDIRIZZI, indirizzi);
		map.put(UFFICIO, ufficioDefault);
		return map;
	}

	public Avvocato(String cognome, String nome, String codiceFiscale,
			String numeroIscrizioneAlbo, String codiceIdentificativo,
			Indirizzo indirizzoSelezionato, Indirizzo[] indirizzi, String ufficio) {
		this.cognome = cognome;
		this.nome = nome;
		this.codiceFiscale = codiceFiscale;
		this.numeroIscrizioneAlbo = numeroIscrizioneAlbo;
		this.codiceIdentificativo = codiceIdentificativo;
		// All arguments are stored as given, nulls included; nothing ties the selected address to
		// the array.
		this.indirizzoSelezionato = indirizzoSelezionato;
		this.indirizzi = indirizzi;
		this.ufficioDefault = ufficio;
	}

}
