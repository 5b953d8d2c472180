package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**Modello per la gestione della categoria del creditore e delle relative sottocategorie.
 *
 */
public class CategoriaCreditoreModel extends DefaultComboBoxModel {
	/**
	 * getCodice and getSottocategoria both switch on the position in this array, so the three must
	 * stay in the same order.
	 */
	public static final String[] VALORI = {"Fornitore di beni",
						"Fornitore di servizi",
						"Lavoratore dipendente",
						"Lavoro autonomo",
						"Capitale di credito",
						"Ente previdenziale",
						"Stato ed ente locale",
						"Non specificato",
						"Altro"};

	public CategoriaCreditoreModel() {
		super(VALORI);
	}//Costruttore

	public String getCodice(){
		return getCodice(getSelectedIndex());
	}

	public static String getCodice(int i){
		switch(i){
			case 0: return "1";//Fornitore di beni
			case 1: return "2";//Fornitore di servizi
			case 2: return "3";//Lavoratore dipendente
			case 3: return "4";//Lavoro autonomo
			case 4: return "5";//Capitale di credito
			case 5: return "6";//Ente previdenziale
			case 6: return "7";//Stato ed ente locale
			// These two codes are not in sequence: position 7 is "99" and position 8 is "98".
			case 7: return "99";//Non specificato
			case 8: return "98";//Altro
			default: return null;
		}//endSwitch
	}//endMethod
	
	/**
	 * Each call builds a new model, so the selection in an earlier sub-model is not kept. -1 or an
	 * index above 8 gives null. Sub-codes begin with the category code, for example "5" gives
	 * 51-56.
	 */
	public static DefaultComboBoxModel getSottocategoria(int i){
		switch(i){
			case 0: return new FornitoriDiBeniModel();
			case 1: return new FornitoreDiServiziModel();
			case 2: return new LavoratoreDipendenteModel();
			case 3: return new LavoroAutonomoModel();
			case 4: return new CapitaleDiCreditoModel();
			case 5: return new EntePrevidenzialeModel();
			case 6: return new StatoEnteLocaleModel();
			case 7: return new NonSpecificatoModel();
			case 8: return new AltroModel();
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
  		 	// Matching is exact, so the displayed text and the lookup key are the same string.
  		 	if(VALORI[i].equals(selecetedItem)) return i;
	  	}//EndFor
 		return -1;
  	}//EndMethod

}//EndClass
