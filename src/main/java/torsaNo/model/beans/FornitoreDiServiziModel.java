package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class FornitoreDiServiziModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * The position gives the code, 21-28, under category "2". "Artigiano" here maps to 21, not to
	 * the 11 it has in FornitoriDiBeniModel.
	 */
	public static final String[] VALORI = {"Artigiano",
										   "Cooperativa",
										   "Societa' fornitrice utenze varie",
										   "Fornitore comune",
										   "Agente",
										   "Procacciatore di affari",
										   "Mediatore",
										   "Altri"};

	public FornitoreDiServiziModel() {
		super(VALORI);
	}//Costruttore
	
	public String getCodice(){
		return getCodice(getSelectedIndex());
	}

	public boolean isPersona(){
		// Only Artigiano, Agente, Procacciatore di affari and Mediatore give true. Every other
		// entry gives false, and so does -1 when nothing is selected.
		switch(getSelectedIndex()){
 			case 0: return true;//Artigiano
 			case 4: return true;//Agente
 			case 5: return true;//Procacciatore di affari
 			case 6: return true;//Mediatore
			default: return false;
		}//EndSwitch
	}//EndMethod

	public String getCodice(int i){
		switch(i){
			case 0: return "21";//Artigiano
			case 1: return "22";//Cooperativa
			case 2: return "23";//Societa' fornitrice utenze varie
			case 3: return "24";//Fornitore comune
			case 4: return "25";//Agente
			case 5: return "26";//Procacciatore di affari
			case 6: return "27";//Mediatore
			case 7: return "28";//Altri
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
}//EndClass
