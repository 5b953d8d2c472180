package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class LavoratoreDipendenteModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * The position gives the code, 31-33, under category "3". Keep the order aligned with
	 * getCodice.
	 */
	public static final String[] VALORI = {"Operaio",
										   "Impiegato",
										   "Dirigente"};

	public LavoratoreDipendenteModel() {
		super(VALORI);
	}//Costruttore
	
	public String getCodice(){
		return getCodice(getSelectedIndex());
	}
	
	public String getCodice(int i){
		switch(i){
 			case 0: return "31";//Operaio
			case 1: return "32";//Impiegato
			case 2: return "33";//Dirigente
			default: return null;
		}//endSwitch
	}//endMethod

	/** Restituisce true in tutti i casi */
	public boolean isPersona(){
		// This is true even with no selection, when getCodice returns null.
		return true;
	}//EndMethod
	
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
