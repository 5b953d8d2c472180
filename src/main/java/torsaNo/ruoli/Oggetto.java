package torsaNo.ruoli;

import java.io.Serializable;
import java.util.Arrays;

/**
* <p>Title: Nota di iscrizione a ruolo.</p>
* Un oggetto, con i pannelli aggiuntivi che richiede (GradoProcedimento, Riassunzione, OSA, RD,
* Sigilli).
*/

public class Oggetto implements Serializable {

  private String codice = null;
  private String descrizione = null;
  private String[] pannelli = null;

  /** pannelli: i nomi dei pannelli richiesti, separati da spazi. */
  public Oggetto(String codice, String descrizione, String pannelli) {
    this.codice = codice;
    this.descrizione = descrizione;
    this.pannelli = pannelli.trim().split("\\s+");
  }

  public String getCodice() {
    return codice;
  }

  public String getDescrizione() {
    return descrizione;
  }

  public boolean richiedePannello(String nome) {
    return Arrays.asList(pannelli).contains(nome);
  }

  public String toString(){
    return descrizione;
  }

}
