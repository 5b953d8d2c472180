/*
 * Holds one check box recording whether there were physical injuries, placed at fixed coordinates
 * in a panel with no layout manager. Its state is exported three ways: "true"/"false" in the
 * barcode XML, "Si"/"No" in the entered-data XML and "SI"/"NO" in an HTML table row.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.Font;

import javax.swing.BorderFactory;

import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiRD extends torsaNo.view.pannelli.PannelloTorsaNoErrore
{

   /**
    * Equals the name that getlesioni gives the check box.
    */
   public static final String LESIONI = "Lesioni";

	
private javax.swing.JCheckBox ivjLesioni = null;

public PannelloDatiRD() 
{
	initialize();
	


 
  
}
public int getNumeroCampi() {
	return 1;
}
public java.lang.Object getCampo(int indice) {
	switch (indice) {
		// Only index 0 exists, matching getNumeroCampi. Any other index falls through to null.
		case 0:	return getlesioni();
	}
	return null;
}
/**
 * Restituisce la casella di spunta delle lesioni fisiche.
 * @return javax.swing.JCheckBox
 */
 private javax.swing.JCheckBox getlesioni() {
	if (ivjLesioni == null) {
		try {
			ivjLesioni = new javax.swing.JCheckBox();
			ivjLesioni.setName("Lesioni");
			// These absolute bounds take effect only because initialize sets a null layout.
			ivjLesioni.setBounds(188, 56, 390, 22);
			ivjLesioni.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLesioni.setText("  Indicare con la spunta se vi sono state lesioni fisiche");
		} 
		
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLesioni;
}


public String getTitolo()
{
	return "DATI SPECIFICI RISARCIMENTO DANNO";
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
		
		setName("PannelloRisarcimentoDanno");
		setLayout(null);
		setSize(678, 380);
		add(getlesioni(), getlesioni().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Called outside the try, so the border is set even if adding the check box failed.
	setBorder(BorderFactory.createEmptyBorder());
}



public String toHTML() 
{
	StringBuffer sb=new StringBuffer();
	
	sb.append("<tr><td><font face=Arial size=2><b>Lesioni fisiche</b></td>");
	// Two empty cells pad the row to four columns, the same width as the rows built by the other
	// panels.
	sb.append("<td><font face=Arial size=2>"+((getlesioni().isSelected())?"SI":"NO")+"</td><td></td><td></td></tr>");
		

	return sb.toString();
}

public Element toXmlCodiceBarre(Element parent, Document doc) 
{
	
	// preparazione dell'Xml
	Element dati=  UtilityXML.createChild(doc,"DatiAggiuntiviRD");
	
	boolean lesioni=(getlesioni().isSelected());	//al momento i dati aggiuntivi sono solo info che riguarda lesioni Personali
	
	
	// Boolean.toString writes "true" or "false", unlike the "Si"/"No" text used by
	// toXmlDatiInseriti.
	dati.appendChild(UtilityXML.createChild(doc,"LesioniPersonali",Boolean.toString(lesioni)));	
	
	return dati;
}

public Element toXmlDatiInseriti(Element parent, Document doc) 
{
	
	// preparazione dell'Xml
	Element dati=  UtilityXML.createChild(doc,"DatiAggiuntiviRD","desc","Dati specifici della causa");
	
	// Same check box state as toXmlCodiceBarre, written as "Si"/"No" with a desc attribute under a
	// root that also has a desc.
	dati.appendChild(UtilityXML.createChild(doc,"LesioniPersonali",(getlesioni().isSelected() ? "Si" : "No"),"desc","Lesioni Fisiche"));	//al momento i dati aggiuntivi sono solo info che riguarda lesioni Personali
	
	
	
	return dati;
	
}


	
}
