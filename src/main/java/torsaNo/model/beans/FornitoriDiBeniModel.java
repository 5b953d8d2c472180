package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class FornitoriDiBeniModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/**
	 * The position gives the code, 11-15, under category "1". The same text "Artigiano" has a
	 * different code in FornitoreDiServiziModel.
	 */
	public static final String[] VALORI = {"Artigiano",
										   "Cooperativa",
										   "Coltivatore diretto",
										   "Fornitore comune",
										   "Altri"};

	public FornitoriDiBeniModel() {
		super(VALORI);
	}//Costruttore
	
	public String getCodice(){
		return getCodice(getSelectedIndex());
	}
	
	public String getCodice(int i){
		switch(i){
			case 0: return "11";//Artigiano 
			case 1: return "12";//Cooperativa 
			case 2: return "13";//Coltivatore diretto 
			case 3: return "14";//Fornitore comune 
			case 4: return "15";//Altri 
			default: return null;
		}//endSwitch
	}//endMethod
	
	/** Restituisce true se alla posizione 0 */
	public boolean isPersona(){
		// Only index 0 gives true. No selection gives -1 and so false.
		switch(getSelectedIndex()){
 			case 0: return true;//Artigiano
			default: return false;
		}//EndSwitch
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
