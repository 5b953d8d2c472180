package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 *
 * Titolo: Nota Iscrizione Ruolo
 *
 */
public class NaturaGiuridicaModel extends DefaultComboBoxModel{
	/**
	 * There are 16 entries at positions 0-15. The position is the index getCodice switches on, so
	 * reordering changes the codes.
	 */
	public static final String[] VALORI = {"Persona Fisica",
										   "Societa'",
										   "Societa' di persone",
										   "Cooperativa",
										   "Consorzio",
										   "Condominio",
										   "Associazione",
										   "Comitato",
										   "Enti di Gestione",
										   "Ente Pubblico",
										   "Ente Religioso",
										   "Partito o Sindacato",
										   "Stato/Organizzaz. Estero",
										   "Ditta Individuale",
										   "Persona Giuridica",
										   "Pubblica Amm.ne"};

	public NaturaGiuridicaModel() {
		super(VALORI);
	}//Costruttore
	
	public String getCodice(){
		return getCodice(getSelectedIndex());
	}

	/**
	 * The codes are three-letter strings, not numbers. -1 or any index above 15 gives null.
	 */
	public static String getCodice(int i){
		switch(i){
			case 0:  return "PFI";//Persona Fisica
			case 1:  return "SOC";//Societa'
			case 2:  return "SOP";//Societa' di persone
			case 3:  return "COP";//Cooperativa
			case 4:  return "CON";//Consorzio
			case 5:  return "CND";//Condominio
			case 6:  return "ASS";//Associazione
			case 7:  return "COM";//Comitato
			case 8:  return "EDG";//Enti di Gestione
			case 9:  return "ENP";//Ente Pubblico
			case 10: return "EIS";//Ente Religioso
			case 11: return "PAS";//Partito o Sindacato
			case 12: return "OSE";//Stato/Organizzaz. Estero
			case 13: return "DIM";//Ditta Individuale
			case 14: return "PGI";//Persona Giuridica
			case 15: return "PAM";//Pubblica Amm.ne
			default: return null;
		}//endSwitch
	}//endMethod
	
	/**
	 * This is static: it looks the text up in VALORI without any model instance or selection.
	 */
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
}//EndClass
