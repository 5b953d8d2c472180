package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class StatoEnteLocaleModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * The position gives the code, 71-72, under category "7".
	 */
	public static final String[] VALORI = {"Stato",
										   "Ente locale"};

	public StatoEnteLocaleModel() {
		super(VALORI);
	}//Costruttore

	public String getCodice(){
		return getCodice(getSelectedIndex());
	}

	public String getCodice(int i){
		switch(i){
			case 0: return "71";//Stato
			case 1: return "72";//Ente locale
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
	 * Restituisce l'indice  presente in <i>VALORI[]</i>.
	 * @param selecetedItem L'elemento cercato.
	 */
	public static int getSelectedIndex(Object selecetedItem){
	  	for(int i=0; i < VALORI.length; i++){
  		 	if(VALORI[i].equals(selecetedItem)) return i;
	  	}//EndFor
 		return -1;
  	}//EndMethod

	/** Restituisce false in tutti i casi */
	public boolean isPersona(){
		return false;
	}//EndMethod
}//EndClass
