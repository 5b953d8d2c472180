package torsaNo.view.pannelli;

import javax.swing.JLabel;

import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.dialog.DialogDati;

/**
 * Pannello per visualizzare l'inserimento dei partecipi e la lista dei partecipi
 * inseriti
 * <p>
 */

public abstract class PannelloDatiAltri extends PannelloTorsaNo {

	/**
	 * Name given to the table component and the key toHTML uses to fetch it back, so both places
	 * must keep using this constant.
	 */
	public static final String DATI_ALTRI = "DatiAltri";
	private PannelloTable ivjPannelloTable = null;
	private JLabel ivjLabelObbligatori = null;
	private String ivjNomeSistema = "";

public PannelloDatiAltri() {
	super();
	initialize();
}

public PannelloDatiAltri(TorsaNo owner) {
	super(owner);
	// Read here, before initialize(), so the dialog built there gets the owner's system name.
	// Subclasses override setSistema, so for them this is the only place this field is set.
	ivjNomeSistema = owner.getSistemaCorrente();
	initialize();
}

public PannelloDatiAltri(final TorsaNo owner, final PannelloTorsaNo pannelloPrecedente) {
	super(owner, pannelloPrecedente);
	ivjNomeSistema = owner.getSistemaCorrente();
	initialize();
}

public PannelloDatiAltri(final TorsaNo owner, final PannelloTorsaNo pannelloPrecedente, final PannelloTorsaNo pannelloSuccessivo) {
	super(owner, pannelloPrecedente, pannelloSuccessivo);
	ivjNomeSistema = owner.getSistemaCorrente();
	initialize();
}

/**
 * Restituisce il campo specificato.
 * @param indice int
 * @return Object
 */
public Object getCampo(final int indice)
{
	// The index is ignored. This panel has a single field, the table, which matches
	// getNumeroCampi() returning 1.
	return getPannelloTable();

}
/**
 * Restituisce la label (contiene un messaggio relativo alla presenza dei campi
 * obbligatori ma può anche non essere utilizzata).
 * @return JLabel
 */
private JLabel getLabelObbligatori()
{
	if (ivjLabelObbligatori == null)
	{
		try
		{
			ivjLabelObbligatori = new JLabel();
			ivjLabelObbligatori.setName("Label1");
			ivjLabelObbligatori.setFont(new java.awt.Font("Arial", java.awt.Font.ITALIC, 12));
			ivjLabelObbligatori.setText("    *I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabelObbligatori.setForeground(java.awt.Color.black);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabelObbligatori;

}
/**
 * Restituisce il numero dei campi.
 * @return int
 */
public int getNumeroCampi()
{
	return 1;
}
/**
 * Restituisce il PannelloTable.
 * @return PannelloTable
 */
private PannelloTable getPannelloTable()
{
	if (ivjPannelloTable == null)
	{
		try
		{
			// Assigned before the setDialog call below goes through this getter again, so that
			// call returns this instance instead of recursing.
			ivjPannelloTable = new PannelloTable(getTipoSoggetto());
			ivjPannelloTable.setName(DATI_ALTRI);
			// The dialog gets the system name held now. setSistema in this class does not pass
			// later changes on to it.
			getPannelloTable().setDialog(new DialogDati(owner, getTitoloDialog(), getTipoSoggetto(), ivjNomeSistema));
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjPannelloTable;

}


/**
 * Questo metodo restituisce il titolo del tipo di partecipe (attore, appellante, 
 * convenuto, appellato, ricorrente, ecc..) da utilizzare per la stampa.
 * @return String
 */
protected abstract String getStampaParte();


/**
 * Questo metodo restituisce il tipo di soggetto in modo da enfatizzare la parte 
 * grafica del PannelloTable; il valore restituito identifica un particolare
 * sotto insieme di soggetti.
 * @return String
 */
protected abstract String getTipoSoggetto();


/**
 * Questo metodo restituisce il titolo del pannello (DialogDati) da visualizzare per
 * la definizione del singolo partecipe (attore, appellante, convenuto, appellato, 
 * ricorrente, ecc..).
 * @return String
 */
protected abstract String getTitoloDialog();


/**
 * Only prints the stack trace to standard output. Callers then carry on, and a failed getter
 * returns whatever its field holds at that point.
 */
private void handleException(final Throwable exception) {

	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes the panel
 */
private void initialize()
{
	try
	{
		setName("PannelloDatiAltri");
		// Runs before the table is built. Subclass overrides set the system name that
		// getTitoloDialog reads while the table's dialog is created.
		setSistema();
		this.setLayout(new java.awt.BorderLayout());
		setSize(678, 380);
		add(getPannelloTable(), "Center");
		add(getLabelObbligatori(), "South");

	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}

}
/**
 * Imposta il titolo del pannello table in base al soggetto che si vuole definire.
 */
public void setTitoloDialog(String titolo)
{
	getPannelloTable().setTitolo(titolo);
}

private static String getSistemaSelezionato(TorsaNo owner)
	{
	return owner.getSistemaCorrente();
}
public void setSistema()
{
	String nomeSistema = getSistemaSelezionato(owner);
	// An empty name from the owner keeps the current one. A name that differs only in case is not
	// stored.
	if (!nomeSistema.equalsIgnoreCase(ivjNomeSistema) && !nomeSistema.equals(""))
	{
		ivjNomeSistema = nomeSistema;
	}
}
public String getSistema()
{
	return ivjNomeSistema;
}

public String toHTML()
{
	StringBuffer sb = new StringBuffer();
	// The key matches the name given to the table in getPannelloTable.
	PannelloTable table = (PannelloTable)getCampo(DATI_ALTRI);
	// Null or no rows gives an empty string. Every row needs at least nine columns: indices 0 to 6
	// and 8 are printed, and 7 is not.
	String valori[][] = table.getValori();
	if (valori != null)
	{
		for (int i = 0; i < valori.length; i++)
		{
			sb.append("<table width=90% ALIGN=CENTER border=1>");
			sb.append("<tr><td>");
			sb.append("<table width=90% ALIGN=CENTER>");
			sb.append("<tr><td colspan=2>&nbsp;</td></tr>");
			sb.append("<tr><td><FONT face=Arial size=2><i><b>").append(getStampaParte()).append(
				" </b></i></FONT></td>");
			sb.append("<td><FONT face=Arial size=2><b>NATURA GIURIDICA </b>").append(
				valori[i][0]).append(
				"</FONT></td></tr>");
			sb.append("<td COLSPAN=2><FONT face=Arial size=2><b>COGNOME E NOME O DENOMINAZIONE </b>").append(
				valori[i][1]).append(" ").append(
				valori[i][2]).append(
				"</FONT></td></tr>");
			sb.append("<td><FONT face=Arial size=2><b>DATA E LUOGO DI NASCITA </b>").append(
				valori[i][3]).append(" ").append(
				valori[i][4]).append(
				"</FONT></td>");
			sb.append("<td><FONT face=Arial size=2><b>C.F. </b>").append(
				valori[i][8]).append(
				"</FONT></td></tr>");
			sb.append("<td><FONT face=Arial size=2><b>RESIDENZA O SEDE </b>").append(
				valori[i][5]).append(
				"&nbsp;").append(
				valori[i][6]).append(
				"&nbsp;").append(
				"</FONT></td></tr>");
			sb.append("<TR><td>&nbsp;</tr></td></TABLE>");
			sb.append("</tr></td></TABLE><BR>");
		}
	}
	return sb.toString();
}
public PannelloSer salvaDati()
{
	PannelloSer pannelloser = new PannelloSer();
	// Stores the class names of this panel and of its neighbours, left unset when a neighbour is
	// null, plus one field at index 0 holding the table rows.
	pannelloser.setMe(getClass().getName());
	if (getPannelloPrecedente() != null)
		pannelloser.setPannelloPrecedente(getPannelloPrecedente().getClass().getName());
	if (getPannelloSuccessivo() != null)
		pannelloser.setPannelloSuccessivo(getPannelloSuccessivo().getClass().getName());
	CampoSer campiser[] = new CampoSer[1];
	String[][] valori = getPannelloTable().getValori();
	campiser[0] = new CampoSer(0, getPannelloTable().getName(), "", valori);
	pannelloser.setCampi(campiser);
	return pannelloser;
}
public void caricaDati(PannelloSer dati)
{
	// Expects the layout written by salvaDati: a single field at index 0 whose tag is the
	// String[][] of rows.
	String[][] valori = (String[][])dati.getCampo(0).getTag();
	getPannelloTable().setValori(valori);
}
}
