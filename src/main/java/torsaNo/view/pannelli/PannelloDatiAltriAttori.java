package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

/**
 * Pannello per visualizzare l'inserimento degli attori e la lista degli attori
 * inseriti
 * <p>
 */

public class PannelloDatiAltriAttori extends PannelloDatiAltri {

	/**
	 * Separate from the superclass field of the same name, which getSistema here hides. It is
	 * still null while the superclass constructor runs, so setSistema then takes the owner's
	 * value, even an empty one.
	 */
	private String ivjNomeSistema = "";
	private String ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";


public PannelloDatiAltriAttori() {
	super();
	initialize();
}

public PannelloDatiAltriAttori(TorsaNo owner) {
	super(owner);
	initialize();
}

public PannelloDatiAltriAttori(final TorsaNo owner, final PannelloTorsaNo pannelloPrecedente) {
	super(owner, pannelloPrecedente);
	initialize();
}

public PannelloDatiAltriAttori(final TorsaNo owner, final PannelloTorsaNo pannelloPrecedente, final PannelloTorsaNo pannelloSuccessivo) {
	super(owner, pannelloPrecedente, pannelloSuccessivo);
	initialize();
}
/**
 * Restituisce la classe del pannello successivo di questo.
 * @return java.lang.Class
 */
public Class getClassePannelloSuccessivo() 
{
	return PannelloDatiAvvocato.class;

}

/**
 * Only SIEC gets a different label, and every other name, unknown ones included, gets the default.
 * Each of these getters also overwrites ivjTitolo, so it holds the text of the last call.
 */
protected String getStampaParte()
{
	if (ivjNomeSistema.equalsIgnoreCase("SICC"))
	{
		ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
	{
		ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
	{
		ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
	{
		ivjTitolo = "RICORRENTE/ESECUTANTE/CREDITORE PROCEDENTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("APC"))
	{
		ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
	}
	else
	{
		ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
	}
	return ivjTitolo;
}
public String getTitolo()
{
	if (ivjNomeSistema.equalsIgnoreCase("SICC"))
	{
		ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
	{
		ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
	{
		ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
	{
		ivjTitolo = "DATI DEGLI ALTRI RICORRENTI / ESECUTANTI / CREDITORI PROCEDENTI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("APC"))
	{
		ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
	}
	else
	{
		ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
	}
	return ivjTitolo;
}


protected String getTitoloDialog()
{
	if (ivjNomeSistema.equalsIgnoreCase("SICC"))
	{
		ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
	{
		ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
	{
		ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
	{
		ivjTitolo = "DATI DEL RICORRENTE / ESECUTANTE / CREDITORE PROCEDENTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("APC"))
	{
		ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
	}
	else
	{
		ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
	}
	return ivjTitolo;
}
	private static String getSistemaSelezionato(TorsaNo owner)
	{
	return owner.getSistemaCorrente();
	}
public void setSistema()
	{
	String nomeSistema = getSistemaSelezionato(owner);
		if (ivjNomeSistema == null || !nomeSistema.equalsIgnoreCase(ivjNomeSistema) &&
			!nomeSistema.equals(""))
			{
				// Only the first name, or a changed, non-empty one, retitles the table, and the
				// comparison ignores case.
				ivjNomeSistema = nomeSistema;
			//calcola titolo del pannello table
				setTitoloDialog(getTitoloDialog());
			}
}

public String getSistema()
{
	return ivjNomeSistema;
}
/**
 * Restituisce il tipo dei soggetti contenuti nel pannello table.
 * @return String
 */
protected String getTipoSoggetto()
{
	// Must not depend on instance fields, because the superclass calls it while building the
	// table, before this class's fields are initialized.
	return "AS";

}

/**
 * Initializes the panel
 */
private void initialize()
{
	setName("DatiAltriAttori");
	// Repeated here because this class's field initializers run after the superclass constructor
	// and reset the system name set during it.
	setSistema();
}
}
