/*
 * Parses an XML stream into a fixed array of Ruolo objects, each built from its Materia elements,
 * which are in turn built from their Oggetto elements. Each level takes the codice and descrizione
 * attributes, and objects also take pannelli. All parsing happens in the constructor; afterwards
 * callers only read roles by index and count.
 */
package torsaNo.ruoli;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
* <p>Title: Nota di iscrizione a ruolo.</p>
* I ruoli di un file Oggetti*.xml: Ruoli / Ruolo / Materia / Oggetto, ognuno con codice e
* descrizione; l'oggetto ha in pannelli quelli che richiede.
*/

public class FileRuoli {

  private Ruolo[] ruoli = null;

  public FileRuoli(InputStream input) {
    try {
      // getElementsByTagName searches all descendants, not just direct children, so every Ruolo
      // anywhere in the document becomes a role.
      NodeList listaRuoli = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(input).getElementsByTagName("Ruolo");
      ruoli = new Ruolo[listaRuoli.getLength()];
      for (int i = 0; i < ruoli.length; i++) {
        Element ruolo = (Element) listaRuoli.item(i);
        NodeList listaMaterie = ruolo.getElementsByTagName("Materia");
        Materia[] materie = new Materia[listaMaterie.getLength()];
        for (int j = 0; j < materie.length; j++) {
          Element materia = (Element) listaMaterie.item(j);
          NodeList listaOggetti = materia.getElementsByTagName("Oggetto");
          Oggetto[] oggetti = new Oggetto[listaOggetti.getLength()];
          for (int k = 0; k < oggetti.length; k++) {
            Element oggetto = (Element) listaOggetti.item(k);
            // DOM getAttribute returns an empty string for a missing attribute, so Oggetto always
            // receives a non-null pannelli string.
            oggetti[k] = new Oggetto(oggetto.getAttribute("codice"),
                oggetto.getAttribute("descrizione"), oggetto.getAttribute("pannelli"));
          }
          materie[j] = new Materia(materia.getAttribute("codice"), materia.getAttribute("descrizione"), oggetti);
        }
        ruoli[i] = new Ruolo(ruolo.getAttribute("codice"), ruolo.getAttribute("descrizione"), materie);
      }
      // The stream is closed here once every role is built, so callers must not reuse it.
      input.close();
    }
    catch (Exception ex) {
      // Any failure, such as a null stream or malformed XML, surfaces as an unchecked
      // IllegalStateException, so no half-built object is returned.
      throw new IllegalStateException("File dei ruoli non leggibile", ex);
    }
  }

  public Ruolo getRuolo(int indice) {
    return ruoli[indice];
  }

  public int getNumeroRuoli() {
    return ruoli.length;
  }

}
