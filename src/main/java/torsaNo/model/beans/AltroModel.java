package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class AltroModel extends DefaultComboBoxModel {
	/**
	 * The list has one entry, the empty string. Only that entry maps to index 0 and code "98", the
	 * same code as "Altro" in CategoriaCreditoreModel.
	 */
	public static final String[] VALORI = {""};

	public AltroModel() {
		super(VALORI);
	}//Costruttore
	
	public String getCodice(){
		return getCodice(getSelectedIndex());
	}
	
	public static String getCodice(int i){
		switch(i){
			case 0: return "98";//Altri
			default: return null;
		}//endSwitch
	}//endMethod
	
	public static String getCodice(Object selecetedItem){
		return getCodice(getSelectedIndex(selecetedItem));
	}
	
	public int getSelectedIndex(){
		return getSelectedIndex(getSelectedItem());
	}
	
	/**
	 * Restituisce l'indice  presente in <i>VALORI[]</i>.
	 * @param selecetedItem L'elemento cercato.
	 */
	public static int getSelectedIndex(Object selecetedItem){
	  	for(int i=0; i < VALORI.length; i++){
  		 	if(VALORI[i].equals(selecetedItem)) return i;
	  	}//EndFor
 		// Not found, including a null selection, gives -1, which getCodice turns into null.
 		return -1;
  	}//EndMethod
  	
  	/** Restituisce false in tutti i casi.  */
  	public boolean isPersona(){
 		switch(getSelectedIndex()){
  		 	default: return false;
	  	}//EndSwitch
  	}//EndMethod
}//EndClass
