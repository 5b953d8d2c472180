/*
 * Serializable node holding a code, a description and an array of Oggetto children; TreeRuoloModel
 * uses it as the parent of leaf Oggetto nodes, and toString gives the description shown for it.
 */
package torsaNo.ruoli;

import java.io.Serializable;

/**
* <p>Title: Nota di iscrizione a ruolo.</p>
*/

public class Materia implements Serializable {

  private String codice = null;
  private String descrizione = null;
  private Oggetto[] oggetti = null;

  public Materia(String codice, String descrizione, Oggetto[] oggetti) {
    this.codice = codice;
    this.descrizione = descrizione;
    this.oggetti = oggetti;
  }

  public String getCodice() {
    return codice;
  }

  public String getDescrizione() {
    return descrizione;
  }

  public int getNumeroOggetti() {
    // Throws NullPointerException if built with a null array.
    return oggetti.length;
  }

  public Oggetto getOggetto(int indice) {
    // indice must range from 0 to getNumeroOggetti() - 1.
    return oggetti[indice];
  }

  public String toString(){
    return descrizione;
  }

}
