/*
 * Saves and restores the whole application state as one serialized object at a chosen path, and
 * keeps a separate serialized table of habitual parties in the file "partiAbituali" under the
 * working directory. Salva collects each panel's saved data, plus the current system, into a
 * NirSer. Carica reads it back, rebuilds the panels by reflection starting from the
 * system-selection panel and following each panel's successor name, links them in both directions,
 * registers them in the owner's map and only then calls caricaApplicazione. The party methods all
 * read through getPartiAbituali, which upgrades old entries, and write back through salvafile,
 * which rewrites the whole table.
 */
package torsaNo.persistent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDati;
import torsaNo.view.pannelli.PannelloTorsaNo;

/**
 * <p>Title: Nota di iscrizione a ruolo.</p>
 * Salvataggio e caricamento dell'applicazione e delle parti abituali.
 *
 */

public class SerializationManager {

  public static void Salva (TorsaNo owner, String path) throws IOException{
    // The array is filled in the map's iteration order, not in panel-chain order; Carica does not
    // depend on this order because it follows successor names instead.
    Iterator keys = owner.getPannelli().keySet().iterator();
    PannelloSer[] pannelli2ser = new PannelloSer[owner.getPannelli().keySet().size()];
    NirSer applicazione = new NirSer();
    applicazione.setSistema(owner.getSistemaCorrente());
    int k = 0;
    while (keys.hasNext()){
      String key = (String)keys.next();
      PannelloTorsaNo pannello = (PannelloTorsaNo)owner.getPannelli().get(key);
      pannelli2ser[k] = pannello.salvaDati();
      k++;
    }
    applicazione.setPannelli(pannelli2ser);

    // FileOutputStream truncates any existing file at path, and try-with-resources closes both
    // streams even if writing fails.
    try (FileOutputStream file = new FileOutputStream(path);
      ObjectOutputStream out = new ObjectOutputStream(file)) {
      out.writeObject(applicazione);
      out.flush();
    }
  }

  public static void Carica (TorsaNo owner, String path) throws IOException, ReflectiveOperationException{
    NirSer application = null;
    try (FileInputStream file = new FileInputStream(path);
      ObjectInputStream input = new ObjectInputStream(file)) {
      application = (NirSer)input.readObject();
    }
    catch (StreamCorruptedException ex){
      throw ex;
    }

    owner.setSistemaCorrente(application.getSistema());
    // Indexing by the class name from getMe lets each successor name stored in a PannelloSer be
    // resolved to its data.
    HashMap appoPannelli = new HashMap();
    for (int i = 0; i < application.getPannelli().length; i++){
      appoPannelli.put(application.getPannello(i).getMe(), application.getPannello(i));
    }

    // The chain always starts from this panel; if it is missing, no panel is rebuilt but
    // caricaApplicazione is still called, and entries not reachable through successor names are
    // ignored.
    PannelloSer appoPannelloSer = (PannelloSer)appoPannelli.get("torsaNo.view.pannelli.PannelloSelezioneSistema");
    PannelloTorsaNo pannelloCorrente = null;
    String keyPannello = "";
    // The loop stops when a successor name has no entry in the map.
    while (appoPannelloSer != null) {
      pannelloCorrente = generaPannello(appoPannelloSer, owner);
      // keyPannello is empty only on the first pass, so from the second panel on, the previously
      // built panel is linked to the current one in both directions.
      if (!keyPannello.equalsIgnoreCase("")){
        ((PannelloTorsaNo)owner.getPannelli().get(keyPannello)).
        setPannelloSuccessivo(pannelloCorrente);
        pannelloCorrente.setPannelloPrecedente(((PannelloTorsaNo)owner.getPannelli().get(keyPannello)));
      }
      // The key is the simple class name, e.g. "torsaNo.view.pannelli.PannelloSelezioneSistema"
      // gives "PannelloSelezioneSistema".
      keyPannello = getNomePannello(pannelloCorrente.getClass().getName());
      owner.getPannelli().put(keyPannello, pannelloCorrente);
      appoPannelloSer = (PannelloSer)appoPannelli.get(appoPannelloSer.getPannelloSuccessivo());
    }

    // ... adesso ho generato tutti i pannelli. Posso "caricare" l'applicazione ...
    owner.caricaApplicazione();

  }

  /**
   * The panel class must have a public constructor taking a TorsaNo, otherwise a
   * ReflectiveOperationException reaches Carica; the saved data is applied after construction.
   */
  private static PannelloTorsaNo generaPannello(PannelloSer pannelloSer, TorsaNo owner) throws ReflectiveOperationException{
    PannelloTorsaNo pannelloNir = null;
    String nomePannello = pannelloSer.getMe();
    Class c = Class.forName(nomePannello);

    Constructor costruttore = c.getConstructor(new Class[]{TorsaNo.class});
    pannelloNir = (PannelloTorsaNo) costruttore.newInstance(new Object[]{owner});
    pannelloNir.caricaDati(pannelloSer);
    return pannelloNir;
  }

  public static String getNomePannello(String nomeclasse){
    // With no dot, lastIndexOf returns -1, so the whole string is returned.
    return nomeclasse.substring(nomeclasse.lastIndexOf(".") + 1);
  }

  public static void salvaParteAbituale(PannelloDati pannelloDatiParte)throws Exception{
  	ParteSerNew parte = new ParteSerNew(pannelloDatiParte);
  	Hashtable hm = getPartiAbituali();
  	// Parties are keyed by fiscal code, so a second party with the same code is refused and the
  	// file is not touched.
  	if (hm.containsKey(parte.getCodiceFiscale()))
			throw new Exception("Parte già presente nell'elenco");
  	else{
  		hm.put(parte.getCodiceFiscale(),parte);
  		salvafile(hm);
  	}
  }
  
  private static Hashtable getPartiAbituali() throws IOException, ClassNotFoundException{
  	Hashtable parti = null;
    try (FileInputStream file = new FileInputStream(getAppPath() + "partiAbituali");
      ObjectInputStream input = new ObjectInputStream(file)) {
      parti = (Hashtable)input.readObject();
      parti = checkVersion(parti);
    }
    catch (FileNotFoundException ex){
    	// A missing file yields an empty table, so the first save creates the file; other read
    	// errors propagate.
    	return new Hashtable();
    }
    return parti;
  }
  
  private static String getAppPath(){
		return System.getProperty("user.dir") + System.getProperty("file.separator");
  }
  
  /**
   * An empty table gives a zero-length array; row order follows the table's iteration order.
   */
  public static String[][] caricaPartiAbituali() throws IOException, ClassNotFoundException {
  	Hashtable hm = getPartiAbituali();
  	String[][] parti = new String[hm.size()][12];
  	int i = 0;
  	Iterator iter = hm.keySet().iterator();
  	while (iter.hasNext()){
  		Object key = iter.next();
  		// Each preallocated 12-slot row is replaced by the array from toArray.
  		parti[i]=((ParteSerNew)(hm.get(key))).toArray();
  		i++;
  	}
  	return parti;
  }
  
  /**
   * Any failure is printed and reported as false; removing an absent key still rewrites the file
   * and returns true.
   */
  public static boolean eliminaParteAbituale(Object key){
  	try {
  		Hashtable hm = getPartiAbituali();
  		hm.remove(key);
  		salvafile(hm);
  	}
  	catch (Exception ex) {
  		System.out.println(ex.getMessage());
  		return false;
  	}
  	return true;
  }
  
  /**
   * Converte le parti salvate col vecchio formato (ParteSer) nel formato ParteSerNew.
   */
  private static Hashtable checkVersion(Hashtable parti){
  	// Entries of any other type are dropped, and the converted table is only written to disk by a
  	// later salvafile.
  	Hashtable tmp = new Hashtable();
  	Iterator iter = parti.keySet().iterator();
  	while (iter.hasNext()){
  		Object key = iter.next();
  		if(parti.get(key) instanceof ParteSer)
  			tmp.put(key,new ParteSerNew((ParteSer)parti.get(key)));
  		else if (parti.get(key) instanceof ParteSerNew)
  			tmp.put(key, parti.get(key));
  	}
  	return tmp;
  }

  /**
   * The whole table is written, replacing the previous file contents.
   */
  private static void salvafile(Hashtable hm) throws IOException{
    try (FileOutputStream file = new FileOutputStream(getAppPath() + "partiAbituali");
      ObjectOutputStream out = new ObjectOutputStream(file)) {
      out.writeObject(hm);
      out.flush();
    }
  }
}
