package torsaNo.uffici;

import java.io.Serializable;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * Un ufficio giudiziario.
 */

public class Ufficio implements Serializable {

  private String codice = null;
  private String descrizione = null;

  public Ufficio(String codice, String descrizione) {
    this.codice = codice;
    this.descrizione = descrizione;
  }

  public String getCodice() {
    return codice;
  }

  public String toString(){
    return descrizione;
  }

}
