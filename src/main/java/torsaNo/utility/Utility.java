package torsaNo.utility;

import java.io.InputStream;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 */

public class Utility {

  /** La risorsa del classpath con questo nome, o null se manca. */
  public static InputStream getFileResourcesAsInputStream(String nome) {
    return Utility.class.getResourceAsStream("/" + nome);
  }

}
