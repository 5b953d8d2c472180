/*
 * A fixed-position form of five text fields, each with a right-aligned label, holding name,
 * forename, tax code, address and a bankruptcy number. initialize, called from the constructor,
 * adds every component through lazy getters that build each one on first call. getCampo exposes
 * the fields by index 0 to 4, in the order of the name constants. toHTML, toXmlCodiceBarre and
 * toXmlDatiInseriti each read the trimmed text of all five fields in that same order. Of the five,
 * only the surname/denomination field is marked mandatory.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Costanti;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiSigilli extends torsaNo.view.pannelli.PannelloTorsaNoErrore
{
	/**
	 * Each value equals the setName value of the matching text field.
	 */
	public static final  String  COGNOME_DENOMINAZIONE="CognomeDenominazione";
	public static final  String  NOME="Nome";
	public static final  String  CODICEFISCALE="Codicefiscale";
	public static final  String  INDIRIZZO_SEDE="IndirizzoSede";
	public static final  String  NR_FALLIMENTO="NrFallimento";
	



/**
 * Text fields built lazily by their getters. Each stays null if its construction throws.
 */
private   MyTextField ivjCognomeDenominazione=null;
private   MyTextField ivjNome=null;
private   MyTextField ivjCodicefiscale=null;
private   MyTextField ivjIndirizzoSede=null;
private   MyTextField ivjNrfallimento=null;

/**
 * Labels, named with an "lbl" prefix. Unlike the text fields, they are not reachable through
 * getCampo.
 */
private javax.swing.JLabel ivjLabelCodiceFiscale = null;
private javax.swing.JLabel ivjLabelCognomeDenominazione = null;
private javax.swing.JLabel ivjLabelNome = null;
private javax.swing.JLabel ivjLabelIndirizzoSede = null;
private javax.swing.JLabel ivjLabelNrFallimento = null;


public PannelloDatiSigilli() 
{
	initialize();
}
public Object getCampo(int indice) {
	// The index order matches the constant order. Any index outside 0 to 4 returns null, and
	// getNumeroCampi reports 5 to match.
	switch (indice) 
		{
		case 0:	return getCognomeDenominazione();
		case 1:	return getNome();
		case 2:	return getCodiceFiscale();
		case 3:	return getIndirizzoSede();
		case 4:	return getNrFallimento();
		
		}
	return null;
}
/**
 * Return the LabelCodiceFiscale property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelCodiceFiscale() {
	if (ivjLabelCodiceFiscale == null) {
		try {
			ivjLabelCodiceFiscale = new javax.swing.JLabel();
			ivjLabelCodiceFiscale.setName("lblCodicefiscale");
			ivjLabelCodiceFiscale.setText("Cofice Fiscale");
			// Labels sit at x=10 with width 168, ending at x=178. The fields start at x=188,
			// leaving a 10-pixel gap. Rows are 24 pixels apart: labels at y 59, 83, 107, 131, 155
			// and fields at y 56, 80, 104, 128, 152. The 3-pixel offset lines up their centres,
			// since a 14-high label at 59 and a 20-high field at 56 both centre on 66.
			ivjLabelCodiceFiscale.setBounds(10, 107, 168, 14);
			ivjLabelCodiceFiscale.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelCodiceFiscale.setForeground(java.awt.Color.black);
			ivjLabelCodiceFiscale.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCodiceFiscale;
}
/**
 * Return the LabelCognomeDenominazione property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelCognomeDenominazione() {
	if (ivjLabelCognomeDenominazione == null) {
		try {
			ivjLabelCognomeDenominazione = new javax.swing.JLabel();
			ivjLabelCognomeDenominazione.setName("lblCognomeDenominazione");
			ivjLabelCognomeDenominazione.setText("Cognome o Denominazione *");
			ivjLabelCognomeDenominazione.setBounds(10, 59, 168, 14);
			ivjLabelCognomeDenominazione.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			// This is the only label coloured with COLOR_OBBLIGATORIO. It pairs with the asterisk
			// in its text and with setObbligatorio(true) on its field.
			ivjLabelCognomeDenominazione.setForeground(Costanti.COLOR_OBBLIGATORIO);
			ivjLabelCognomeDenominazione.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCognomeDenominazione;
}
/**
 * Return the LabelNome property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNome() {
	if (ivjLabelNome == null) {
		try {
			ivjLabelNome = new javax.swing.JLabel();
			ivjLabelNome.setName("lblNome");
			ivjLabelNome.setText("Nome");
			ivjLabelNome.setBounds(10, 83, 168, 14);
			ivjLabelNome.setForeground(java.awt.Color.black);
			ivjLabelNome.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelNome.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNome;
}
/**
 * Return the LabelIndirizzoSede property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelIndirizzoSede() {
	if (ivjLabelIndirizzoSede == null) {
		try {
			ivjLabelIndirizzoSede = new javax.swing.JLabel();
			ivjLabelIndirizzoSede.setName("lblIndirizzoSede");
			ivjLabelIndirizzoSede.setText("Indirizzo Sede");
			ivjLabelIndirizzoSede.setBounds(10, 131, 168, 14);
			ivjLabelIndirizzoSede.setForeground(java.awt.Color.black);
			ivjLabelIndirizzoSede.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelIndirizzoSede.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelIndirizzoSede;
}
/**
 * Return the LabelNrFallimento property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNrFallimento() {
	if (ivjLabelNrFallimento == null) {
		try {
			ivjLabelNrFallimento = new javax.swing.JLabel();
			ivjLabelNrFallimento.setName("lblNrFallimento");
			ivjLabelNrFallimento.setText("Numero Fallimento");
			ivjLabelNrFallimento.setBounds(10, 155, 168, 14);
			ivjLabelNrFallimento.setForeground(java.awt.Color.black);
			ivjLabelNrFallimento.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelNrFallimento.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNrFallimento;
}


public int getNumeroCampi() {
	// Must equal the number of cases in getCampo.
	return 5;
}


private   MyTextField getCodiceFiscale() {
	if (ivjCodicefiscale == null) {
		try {
			ivjCodicefiscale = new MyTextField();
			ivjCodicefiscale.setName("Codicefiscale");
			// The tax code and bankruptcy number fields are 154 wide. The other three fields are
			// 365 wide.
			ivjCodicefiscale.setBounds(188,104, 154, 20);
			ivjCodicefiscale.setDescrizione("Codice Fiscale");
		} 
		
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCodicefiscale;
}
/**
 * Return the CognomeDenominazione property value.
 * @return MyTextField
 */
private   MyTextField getCognomeDenominazione() {
	if (ivjCognomeDenominazione == null) {
		try {
			ivjCognomeDenominazione = new MyTextField();
			ivjCognomeDenominazione.setName("CognomeDenominazione");
			ivjCognomeDenominazione.setBounds(188,56, 365, 20);
			ivjCognomeDenominazione.setDescrizione("Cognome/Denominazione società");
			// The only field flagged as mandatory in this panel.
			ivjCognomeDenominazione.setObbligatorio(true);
		} 
		
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCognomeDenominazione;
}
/**
 * Return the Nome property value.
 * @return MyTextField
 */
private   MyTextField getNome() {
	if (ivjNome == null) {
		try {
			ivjNome = new  MyTextField();
			ivjNome.setName("Nome");
			ivjNome.setBounds(188,80, 365, 20);
			ivjNome.setDescrizione("Parte 2^");
		} 
		
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNome;
}
/**
 * Return the IndirizzoSede property value.
 * @return MyTextField
 */
private   MyTextField getIndirizzoSede() {
	if (ivjIndirizzoSede == null) {
		try {
			ivjIndirizzoSede = new   MyTextField();
			ivjIndirizzoSede.setName("IndirizzoSede");
			ivjIndirizzoSede.setBounds(188,128, 365, 20);
			ivjIndirizzoSede.setDescrizione("Indirizzo Sede");
		} 
		
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIndirizzoSede;
}
/**
 * Return the NrFallimento property value.
 * @return MyTextField
 */
private   MyTextField getNrFallimento() {
	if (ivjNrfallimento == null) {
		try {
			ivjNrfallimento = new   MyTextField();
			ivjNrfallimento.setName("NrFallimento");
			ivjNrfallimento.setBounds(188,152, 154, 20);
			ivjNrfallimento.setDescrizione("Serie");
		} 
		
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNrfallimento;
}


public String getTitolo()
{
	return "DATI SPECIFICI APPOSIZIONE SIGILLLI";
}


private void handleException(Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
	
		setName("PannelloApposizioneSigilli");
		// The null layout makes every setBounds call in the getters decide placement. The 678x380
		// size matches PannelloDatiRD.
		setLayout(null);
		setSize(678, 380);
		// This is where each getter first runs and builds its component. Fields are added before
		// labels, which fixes the container's child order.
		add(getCognomeDenominazione(), getCognomeDenominazione().getName());
		add(getNome(), getNome().getName());
		add(getCodiceFiscale(), getCodiceFiscale().getName());
		add(getIndirizzoSede(), getIndirizzoSede().getName());
		add(getNrFallimento(), getNrFallimento().getName());
		add(getLabelCognomeDenominazione(), getLabelCognomeDenominazione().getName());
		add(getLabelNome(), getLabelNome().getName());
		add(getLabelCodiceFiscale(), getLabelCodiceFiscale().getName());
		add(getLabelIndirizzoSede(), getLabelIndirizzoSede().getName());
		add(getLabelNrFallimento(), getLabelNrFallimento().getName());
		
	} 
	
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	// Outside the try, so the border is applied even if one of the add calls failed.
	setBorder(BorderFactory.createEmptyBorder());
}


public String toHTML() 
{
	StringBuffer sb=new StringBuffer();
	
	sb.append("<tr><td><font face=Arial size=2><b>Cognome/Denominazione Società</b></td>");
	// Each row holds a bold caption and the trimmed field text, padded with two empty cells to
	// four columns.
	sb.append("<td><font face=Arial size=2>"+getCognomeDenominazione().getText().trim()+"</td><td></td><td></td></tr>");
	
	sb.append("<tr><td><font face=Arial size=2><b>Nome</b></td>");
	sb.append("<td><font face=Arial size=2>"+getNome().getText().trim()+"</td><td></td><td></td></tr>");
	
	sb.append("<tr><td><font face=Arial size=2><b>Codice Fiscale</b></td>");
	sb.append("<td><font face=Arial size=2>"+getCodiceFiscale().getText().trim()+"</td><td></td><td></td></tr>");
	
	sb.append("<tr><td><font face=Arial size=2><b>Indirizzo Sede</b></td>");
	sb.append("<td><font face=Arial size=2>"+getIndirizzoSede().getText().trim()+"</td><td></td><td></td></tr>");
	
	sb.append("<tr><td><font face=Arial size=2><b>Numero Fallimento</b></td>");
	sb.append("<td><font face=Arial size=2>"+getNrFallimento().getText().trim()+"</td><td></td><td></td></tr>");
	
	return sb.toString();
}

public Element toXmlCodiceBarre(Element parent, Document doc) 
{
	
	// preparazione dell'Xml
	Element dati=  UtilityXML.createChild(doc,"DatiAggiuntiviSigilli");
	
	
	// Text is trimmed before it becomes element content. Elements are appended in the same order
	// as getCampo's indexes.
	String cognomedenominaz=getCognomeDenominazione().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"CognomeDenominazione",cognomedenominaz));	
	
	String nome=getNome().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"Nome",nome));
	
	String codicefiscale=getCodiceFiscale().getText().trim();
	// Element names follow the field names except here and at NumeroFallimento, where the field is
	// named Codicefiscale and NrFallimento.
	dati.appendChild(UtilityXML.createChild(doc,"CodiceFiscale",codicefiscale));
	
	String indirizzosede=getIndirizzoSede().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"IndirizzoSede",indirizzosede));
	
	String numerofallimento=getNrFallimento().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"NumeroFallimento",numerofallimento));
	
	
	
	return dati;
}

public Element toXmlDatiInseriti(Element parent, Document doc) 
{
	
	// preparazione dell'Xml
	Element dati=  UtilityXML.createChild(doc,"DatiAggiuntiviSigilli","desc","Dati specifici della causa");
	
	
	String cognomedenominaz=getCognomeDenominazione().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"CognomeDenominazione",cognomedenominaz,"desc","Cognome o Denominazione"));	
	
	String nome=getNome().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"Nome",nome,"desc","Nome"));
	
	String codicefiscale=getCodiceFiscale().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"CodiceFiscale",codicefiscale,"desc","Codice Fiscale"));
	
	String indirizzosede=getIndirizzoSede().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"IndirizzoSede",indirizzosede,"desc","Indirizzo Sede"));
	
	String numerofallimento=getNrFallimento().getText().trim();
	dati.appendChild(UtilityXML.createChild(doc,"NumeroFallimento",numerofallimento,"desc","Numero Fallimento"));
	
	
	
	return dati;
}

}
