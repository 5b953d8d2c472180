package torsaNo.persistent;

import java.io.Serializable;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * Dati serializzabili di un pannello: la sua classe, le classi dei pannelli vicini e i campi.
 */

public class PannelloSer implements Serializable {

  private String me = null;
  private String pannelloPrecedente = null;
  private String pannelloSuccessivo = null;
  private CampoSer[] campi = null;

  public String getMe() {
    return me;
  }

  public void setMe(String me) {
    this.me = me;
  }

  public String getPannelloPrecedente() {
    return pannelloPrecedente;
  }

  public void setPannelloPrecedente(String pannelloPrecedente) {
    this.pannelloPrecedente = pannelloPrecedente;
  }

  public String getPannelloSuccessivo() {
    return pannelloSuccessivo;
  }

  public void setPannelloSuccessivo(String pannelloSuccessivo) {
    this.pannelloSuccessivo = pannelloSuccessivo;
  }

  public CampoSer getCampo(int indice) {
    return campi[indice];
  }

  public CampoSer[] getCampi() {
    return campi;
  }

  public void setCampi(CampoSer[] campi) {
    this.campi = campi;
  }

}
