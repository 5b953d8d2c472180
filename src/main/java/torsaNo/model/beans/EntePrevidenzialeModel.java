package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class EntePrevidenzialeModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * Lookup compares these exact strings, display spelling included. The codes 61-64 begin with
	 * "6", the category code.
	 */
	public static final String[] VALORI = {"Inps",
										   "Inail",
										   "Enasarcoo",
										   "Altri"};

	public EntePrevidenzialeModel() {
		super(VALORI);
	}//Costruttore
	
	public String getCodice(){
		return getCodice(getSelectedIndex());
	}
	
	public String getCodice(int i){
		switch(i){
			case 0: return "61";//Inps
			case 1: return "62";//Inail
			case 2: return "63";//Enasarcoo
			case 3: return "64";//Altri
			default: return null;
		}//endSwitch
	}//endMethod
	
	/** Restituisce false in tutti i casi  */
	public boolean isPersona(){
		switch(getSelectedIndex()){
  			default: return false;
		}//EndSwitch
	}//EndMethod
	
	/**
	 * This is an instance method, but it only uses the static lookup, so any model instance gives
	 * the same result.
	 */
	public String getCodice(Object selecetedItem){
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
 		return -1;
  	}//EndMethod
}//EndClass
