package torsaNo.ruoli;

import libreria.model.AbstractTreeModel;

import torsaNo.utility.Utility;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * Per la gestione dell'albero degli oggetti.
 */

public class TreeRuoloModel extends AbstractTreeModel{

  private FileRuoli ruoli = null;

  public TreeRuoloModel(String nomeSistema) {
    if ("SICC".equals(nomeSistema))
    {
      ruoli = new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSicc.xml"));
    }
    else if ("SIL".equals(nomeSistema))
    {
      ruoli = new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSil.xml"));
    }
    else if ("SIVG".equals(nomeSistema))
    {
      ruoli = new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSivg.xml"));
    }
    else if ("SIEC".equals(nomeSistema))
    {
      ruoli = new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSiec.xml"));
    }
    else if ("APC".equals(nomeSistema))
    {
      ruoli = new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiApc.xml"));
    }
    else if ("GDP".equals(nomeSistema))
    {
      ruoli = new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiGdp.xml"));
    }
    else
    {
      ruoli = new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiAll.xml"));
    }
  }

  /**
   * Restituisce la radice dell'albero.
   * Il fileXml coi ruoli.
   * @return Object
   */
  public Object getRoot(){
    return ruoli;
  }

  /**
   * Restituisce i figli del nodo.
   * @param parent Object
   * @param index int
   * @return Object
   */
  public Object getChild(Object parent, int index){
    if (parent instanceof FileRuoli)
      return ( (FileRuoli) parent).getRuolo(index);
    else if (parent instanceof Ruolo)
      return ( (Ruolo) parent).getMateria(index);
    else if (parent instanceof Materia)
      return ( (Materia) parent).getOggetto(index);
    return "";
  }

  /**
   * restituisce il numero di figli del nodo..
   * @param parent Object
   * @return int
   */
  public int getChildCount(Object parent){
    if (parent instanceof FileRuoli)
      return ( (FileRuoli) parent).getNumeroRuoli();
    else if (parent instanceof Ruolo)
      return ( (Ruolo) parent).getNumeroMaterie();
    else if (parent instanceof Materia)
      return ( (Materia) parent).getNumeroOggetti();
    return 0;
  }

  /**
   * Indica se il nodo è foglia.
   * @param node Object
   * @return boolean
   */
  public boolean isLeaf(Object node){
      return (node instanceof Oggetto );
  }

}
