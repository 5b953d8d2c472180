package torsaNo.utility;

import java.awt.Color;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 */

public class Costanti {

  /** Colore dell'etichetta di un campo obbligatorio. */
  public static final Color COLOR_OBBLIGATORIO = new Color(132, 0, 0);

}
