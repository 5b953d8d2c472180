package torsaNo.persistent;

import java.io.Serializable;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * L'applicazione salvata: il sistema scelto e i pannelli.
 */

public class NirSer implements Serializable {

  private String sistema = null;
  private PannelloSer[] pannelli = null;

  public String getSistema() {
    return sistema;
  }

  public void setSistema(String sistema) {
    this.sistema = sistema;
  }

  public PannelloSer[] getPannelli() {
    return pannelli;
  }

  public void setPannelli(PannelloSer[] pannelli) {
    this.pannelli = pannelli;
  }

  public PannelloSer getPannello(int indice) {
    return pannelli[indice];
  }

}
