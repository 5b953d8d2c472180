package torsaNo.persistent;

import java.io.Serializable;

import torsaNo.view.pannelli.PannelloDati;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * Dati serializzabili di una parte.
 */

public class ParteSer implements Serializable {

  private String cognomeDenominazione = null;
  private String naturaGiuridica  = null;
  private String nome = null;
  private String dataNascita = null;
  private String luogoNascita = null;
  private String comune = null;
  private String indirizzo = null;
  private String provincia  = null;
  private String codiceFiscale = null;
  private String numeroIscrizioneRegistro  = null;

  public ParteSer() {
  }

  public ParteSer(PannelloDati pannello) {
    this.naturaGiuridica = pannello.getValoreCampo("NaturaGiuridica");
    this.cognomeDenominazione = pannello.getValoreCampo("CognomeDenominazione");
    this.nome = pannello.getValoreCampo("Nome");
    this.dataNascita = pannello.getValoreCampo("DataNascita");
    this.luogoNascita = pannello.getValoreCampo("LuogoNascita");
    this.indirizzo = pannello.getValoreCampo("Indirizzo");
    this.comune = pannello.getValoreCampo("Comune");
    this.provincia = pannello.getValoreCampo("Provincia");
    this.codiceFiscale = pannello.getValoreCampo("CodiceFiscale");
    this.numeroIscrizioneRegistro = pannello.getValoreCampo("NumeroIscrizioneRegistro");
  }

  /**
   * @return La proprietà codiceFiscale.
   */
  public String getCodiceFiscale(){
    return codiceFiscale;
  }

  /**
   * @return La proprietà cognomeDenominazione.
   */
  public String getCognomeDenominazione(){
    return cognomeDenominazione;
  }

  /**
   * @return La proprietà comune.
   */
  public String getComune(){
    return comune;
  }

  /**
   * @return La proprietà dataNascita.
   */
  public String getDataNascita(){
    return dataNascita;
  }

  /**
   * @return La proprietà indirizzo.
   */
  public String getIndirizzo(){
    return indirizzo;
  }

  /**
   * @return La proprietà luogoNascita.
   */
  public String getLuogoNascita(){
    return luogoNascita;
  }

  /**
   * @return La proprietà naturaGiuridica.
   */
  public String getNaturaGiuridica(){
    return naturaGiuridica;
  }

  /**
   * @return La proprietà nome.
   */
  public String getNome(){
    return nome;
  }

  /**
   * @return La proprietà numeroIscrizioneRegistro.
   */
  public String getNumeroIscrizioneRegistro(){
    return numeroIscrizioneRegistro;
  }

  /**
   * @return La proprietà provincia.
   */
  public String getProvincia(){
    return provincia;
  }

  /**
   * Genera un vettore dei campi inseriti dall'utente
   */
  public String[] toArray(){
    String[]campi = new String[10];
    campi[0] = this.naturaGiuridica;
    campi[1] = this.cognomeDenominazione;
    campi[2] = this.nome;
    campi[3] = this.dataNascita;
    campi[4] = this.luogoNascita;
    campi[5] = this.indirizzo;
    campi[6] = this.comune;
    campi[7] = this.provincia;
    campi[8] = this.codiceFiscale;
    campi[9] = this.numeroIscrizioneRegistro;
    return campi;
  }

}
