/*
 * Serializable node holding a code, a description and an array of Materia children; TreeRuoloModel
 * uses it as the level below the FileRuoli root, and toString gives the description shown for it.
 */
package torsaNo.ruoli;

import java.io.Serializable;

/**
* <p>Title: Nota di iscrizione a ruolo.</p>
*/

public class Ruolo implements Serializable {

  private String codice = null;
  private String descrizione = null;
  private Materia[] materie = null;

  public Ruolo(String codice, String descrizione, Materia[] materie) {
    this.codice = codice;
    this.descrizione = descrizione;
    this.materie = materie;
  }

  public String getCodice() {
    return codice;
  }

  public String getDescrizione() {
    return descrizione;
  }

  public Materia getMateria(int indice) {
    // indice must range from 0 to getNumeroMaterie() - 1.
    return materie[indice];
  }

  public int getNumeroMaterie() {
    // Throws NullPointerException if built with a null array.
    return materie.length;
  }

  public String toString(){
    return descrizione;
  }

}
