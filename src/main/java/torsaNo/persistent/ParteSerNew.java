package torsaNo.persistent;

import java.io.Serializable;

import torsaNo.view.pannelli.PannelloDati;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * Dati serializzabili di una parte abituale, nel formato attuale: i dieci valori di ParteSer,
 * nello stesso ordine.
 */

public class ParteSerNew implements Serializable {

  private String[] valori = null;

  public ParteSerNew(PannelloDati pannello) {
    this(new ParteSer(pannello));
  }

  public ParteSerNew(ParteSer parte) {
    this.valori = parte.toArray();
  }

  public String getCodiceFiscale(){
    return valori[8];
  }

  /**
   * Genera un vettore dei campi inseriti dall'utente
   */
  public String[] toArray(){
    return valori.clone();
  }

}
