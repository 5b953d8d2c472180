package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class CapitaleDiCreditoModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * The position of each entry is the index getCodice switches on, so reordering changes codes.
	 * The codes 51-56 begin with "5", the code of "Capitale di credito".
	 */
	public static final String[] VALORI = {"Istituto di credito",
										   "Leasing",
										   "Societa' finanziaria",
										   "Factoring",
										   "Stato (contributi in c/capitale/esercizio)",
										   "Altri"};

	public CapitaleDiCreditoModel() {
		super(VALORI);
	}//Costruttore
	
	public String getCodice(){
		return getCodice(getSelectedIndex());
	}


	public String getCodice(int i){
		switch(i){
			case 0: return "51";//Istituto di credito
			case 1: return "52";//Leasing
			case 2: return "53";//Societa' finanziaria
			case 3: return "54";//Factoring
			case 4: return "55";//Stato (contributi in c/capitale/esercizio)
			case 5: return "56";//Altri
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
  		 	// Strings are compared by content. Anything not in VALORI gives -1, and then getCodice
  		 	// returns null.
  		 	if(VALORI[i].equals(selecetedItem)) return i;
	  	}//EndFor
 		return -1;
  	}//EndMethod

	/** Restituisce false in tutti i casi */
	public boolean isPersona(){
		switch(getSelectedIndex()){
 			default: return false;
		}//EndSwitch
	}//EndMethod
}//EndClass
