package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class LavoroAutonomoModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * There is a single entry, position 0, with code "41" under category "4".
	 */
	public static final String[] VALORI = {"Libero professionista"};

	public LavoroAutonomoModel() {
		super(VALORI);
	}//Costruttore

	public String getCodice(){
		return getCodice(getSelectedIndex());
	}

	public String getCodice(int i){
		switch(i){
 			case 0: return "41";//Libero professionista
			default: return null;
		}//endSwitch
	}//endMethod
	
	public String getCodice(Object selecetedItem){
		return getCodice(getSelectedIndex(selecetedItem));
	}
	
	public int getSelectedIndex(){
		return getSelectedIndex(getSelectedItem());
	}

	/**
	 * Restituisce true in tutti i casi.
	 */
 	public boolean isPersona(){
		// This is true even with no selection, when getCodice returns null.
		return true;
	}//EndMethod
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
