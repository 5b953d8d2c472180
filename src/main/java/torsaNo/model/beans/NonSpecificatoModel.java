package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class NonSpecificatoModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * The list has one entry, the empty string, with code "99" like "Non specificato" in
	 * CategoriaCreditoreModel.
	 */
	public static final String[] VALORI = {""};

	public NonSpecificatoModel() {
		super(VALORI);
	}//Costruttore

	public String getCodice(){
		return getCodice(getSelectedIndex());
	}

	public static String getCodice(int i){
		switch(i){
			case 0: return "99";//Non specificato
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
 		return -1;
  	}//EndMethod

  	/** Restituisce false in tutti i casi.  */
  	public boolean isPersona(){
 		return false;
  	}//EndMethod
}//EndClass
