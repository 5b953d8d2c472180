package torsaNo.persistent;

import java.io.Serializable;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * Dati serializzabili di un campo di un pannello.
 */

public class CampoSer implements Serializable {

  private int indice;
  private String nome = null;
  private String valore = null;
  private Object tag = null;

  public CampoSer(int indice, String nome, String valore, Object tag) {
    this.indice = indice;
    this.nome = nome;
    this.valore = valore;
    this.tag = tag;
  }

  public int getIndice() {
    return indice;
  }

  public String getNome() {
    return nome;
  }

  public String getValore() {
    return valore;
  }

  public Object getTag() {
    return tag;
  }

}
