/*
 * Shows a single table of report rows (verbali) and turns its contents into two XML forms, an HTML
 * table and a serialisable value. Every method reaches the table through getVerbali, which builds
 * it on first use and attaches a DialogDatiVerbaleOSA created with the owner window. Each row is
 * read as four columns in a fixed order: number, date, reason and points lost. The panel is in
 * error exactly when the table holds no values. getCampiSerPannello and setCampiSerPannello store
 * and restore the whole table as one String[][] in a single CampoSer.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;

import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.pannelli.IErrore;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiOSA extends PannelloTorsaNoErrore implements IErrore {
    /**
     * Created lazily by getVerbali and then reused. It stays null if construction throws before
     * the assignment.
     */
    PannelloTable ivjVerbali = null;
    /**
     * Owner window handed to the row dialog. It must be set before getVerbali first runs.
     */
    TorsaNo _owner = null;



private void inizialize()
{

	// BorderLayout with the table in CENTER makes the table take all of the panel's space.
	setLayout(new BorderLayout());
	
	add(getVerbali(),BorderLayout.CENTER);
 
  
}

public PannelloDatiOSA(TorsaNo owner)
{
	// Assigned before inizialize because inizialize calls getVerbali, which builds the dialog from
	// _owner. Swapping the two lines would give the dialog a null owner.
	_owner = owner;
	inizialize();
	
}
/**
 * Restituisce la tabella dei verbali, creandola al primo accesso.
 */
private PannelloTable getVerbali() {
	if (ivjVerbali == null) {
		try {
			ivjVerbali = new PannelloTable();
			ivjVerbali.setName("Verbali");
			
			ivjVerbali.setDialog(new DialogDatiVerbaleOSA(_owner));
			ivjVerbali.setBorder(BorderFactory.createEtchedBorder());

		} catch (java.lang.Throwable ivjExc) {
			// A failure is only printed. The method then returns whatever was assigned, possibly
			// null or a partly configured table.
			handleException(ivjExc);
		}
	}
	return ivjVerbali;
}


// il pannello ha un solo campo: qualunque indice restituisce la tabella dei verbali
public Object getCampo(int indice) {
	return getVerbali();
}

private void handleException(Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}


public int getNumeroCampi() {
	// One field, matching getCampo, which returns the table for any index.
	return 1;
}

public Element toXmlCodiceBarre(Element parent, Document doc) 
{
	
	String valori[][];
	
	// Each row must have at least four cells, and each cell must be non-null because it is
	// trimmed.
	valori=getVerbali().getValori();
	
	// preparazione dell'Xml
	Element dati=  UtilityXML.createChild(doc,"DatiAggiuntiviOSA");
	
	// Emits one Verbale per row, in table order. An empty table gives an empty DatiAggiuntiviOSA
	// element. The result is returned, not appended to parent.
	for (int i=0;i<valori.length;i++)
		{
		
			Element verbale = UtilityXML.createChild(doc,"Verbale");
			
			
			String nrVerbale=valori[i][0].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"NumeroVerbale",nrVerbale));
			
			String dataVerbale=valori[i][1].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"DataVerbale",dataVerbale));
			
			String motivazioni=valori[i][2].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"Motivazione",motivazioni));
			
			String punti=valori[i][3].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"PerditaPunti",punti));
			
			
			
			// aggiungo il verbale ai dati
			dati.appendChild(verbale);
		}
	
	
	
	
	
	return dati;
}



public String toHTML() 
{
	String valori[][];
	
	valori=getVerbali().getValori();
	StringBuffer sb=new StringBuffer("");
	// With no rows the result is an empty string, not a header-only table.
	if (valori.length >0)
	{
		
		sb.append("<tr><td><font face=Arial size=2><i><b>Numero Verbale</i></b></td>");
		sb.append("<td><font face=Arial size=2><i><b>Data Verbale</i></b></font></td>");
		sb.append("<td><font face=Arial size=2><i><b>Motivazioni</i></b></font></td>");
		sb.append("<td><font face=Arial size=2><i><b>Perdita Punti</i></b></font></td></tr>");
	
		for (int i=0;i<valori.length;i++)
		{
			
			
			// Cells are inserted as they are, without the trim the XML methods apply.
			sb.append("<tr><td><font face=Arial size=2>"+valori[i][0]+"<font face=Arial size=2></td>");
			sb.append("<td><font face=Arial size=2>"+valori[i][1]+"<font face=Arial size=2></td>");
			sb.append("<td><font face=Arial size=2>"+valori[i][2]+"<font face=Arial size=2></td>");
			sb.append("<td><font face=Arial size=2>"+valori[i][3]+"<font face=Arial size=2></td></tr>");
		
		
		}
	}
	
	return sb.toString();
}

public Element toXmlDatiInseriti(Element parent, Document doc) 
{
	String valori[][];
	
	valori=getVerbali().getValori();
	
	//preparazione dell'Xml
	Element dati=  UtilityXML.createChild(doc,"DatiOSA","desc","Dati specifici della causa");
	
	for (int i=0;i<valori.length;i++)
		{
		
			// Same walk as toXmlCodiceBarre, but each element carries a desc attribute. For
			// example, the row {"12","x","3",...} becomes a DatiVerbale holding NumeroVerbale 12,
			// DataVerbale x and Motivazione 3, each with its desc attribute.
			Element verbale = UtilityXML.createChild(doc,"DatiVerbale","desc","Dati del Verbale");
			
			
			String nrVerbale=valori[i][0].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"NumeroVerbale",nrVerbale,"desc","Numero Verbale"));
			
			String dataVerbale=valori[i][1].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"DataVerbale",dataVerbale,"desc","Data Verbale"));
			
			String motivazioni=valori[i][2].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"Motivazione",motivazioni,"desc","Motivazione"));
			
			String punti=valori[i][3].trim();
			verbale.appendChild(UtilityXML.createChild(doc,"PerditaPunti",punti,"desc","Perdita Punti"));
			
			
			
			
			dati.appendChild(verbale);
		}
	
	
	
	
	
	return dati;
}


public boolean isValorizzato() {
	
	if (getVerbali().isValorizzato()) return true;
	
	return false;
}


public boolean hasErrore()
{
	// An error exists exactly when the table has no values. getErrore's message describes that
	// case.
	return !isValorizzato();

}




public java.lang.String getErrore()
{
	return "Si deve inserire almeno un Verbale";
	
}




public CampoSer[] getCampiSerPannello()
{
	
	CampoSer campi[]=new CampoSer[1];
	
	String valori[][];
	valori=getVerbali().getValori();
	
	 
	// Index 0, named after the table ("Verbali"), with the whole row array as its tag so
	// setCampiSerPannello can restore it.
	campi[0]=new CampoSer(0,getVerbali().getName(),"",valori);
	
	return campi;
}




public void setCampiSerPannello(CampoSer[] campi)
{
	// Reads only campi[0], and its tag must be a String[][] as written by getCampiSerPannello. An
	// empty array throws ArrayIndexOutOfBoundsException, and any other tag type throws
	// ClassCastException.
	getVerbali().setValori((String[][])campi[0].getTag());

	
}


}
