package torsaNo.view.pannelli;

import torsaNo.ruoli.Oggetto;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.gdp.PannellodatiRiassunzionecassazioneGDP;

/**
 * Pannello per visualizzare l'inserimento dei convenuti e la lista dei convenuti
 * inseriti
 * <p>
 */
public class PannelloDatiAltriConvenuti extends PannelloDatiAltri {

	/**
	 * Separate from the superclass field of the same name. It is null during the superclass
	 * constructor, when setSistema takes the owner's name even if empty, and is reset by this
	 * class's initializers afterwards, which is why initialize() calls setSistema again.
	 */
	private String ivjNomeSistema = "";
	private String ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";

public PannelloDatiAltriConvenuti(final TorsaNo owner) {
	super(owner);
	initialize();
}

public PannelloDatiAltriConvenuti(final TorsaNo owner, final PannelloTorsaNo pannelloPrecedente) {
	super(owner, pannelloPrecedente);
	initialize();
}

public PannelloDatiAltriConvenuti(final TorsaNo owner, final PannelloTorsaNo pannelloPrecedente, final PannelloTorsaNo pannelloSuccessivo) {
	super(owner, pannelloPrecedente, pannelloSuccessivo);
	initialize();
}
/**
 * Restituisce la classe del pannello successivo di questo.
 * @return java.lang.Class
 */
public Class getClassePannelloSuccessivo()
{
	// Checked in this order: the first panel that reports itself necessary is chosen, and
	// PannelloGenerazioneFiles is the fallback.
	if (PannelloDatiGradoProcedimento.isNecessario(owner)) {
		return PannelloDatiGradoProcedimento.class;
	} else if (PannelloDatiRiassunzione.isNecessario(owner)) {
		// Reads the owner's current system directly rather than ivjNomeSistema, so the choice
		// follows the owner even if this panel's copy is stale.
		if(owner.getSistemaCorrente().equalsIgnoreCase("GDP"))
		{
		
		return PannellodatiRiassunzionecassazioneGDP.class;
		}else
		{ 
		return PannelloDatiRiassunzione.class;
		}
		
	} else if (PannelloDatiSpecificiCausa.isNecessario(owner)) {
		return PannelloDatiSpecificiCausa.class;
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
	{
		// Reached only for SIEC when none of the three panels above is needed. Codes 510001 and
		// 510002 lead to PannelloDatiCustode, 610001 leads to PannelloTitoli, and any other code
		// falls through to the fallback.
		Oggetto oggettoSelezionato = getOggettoSelezionato(owner);
		String codice = oggettoSelezionato.getCodice();
		if (codice.equals("510001") || codice.equals("510002"))
			{
			//Custode
			return PannelloDatiCustode.class;
		}else if(codice.equals("610001"))
		{
			return PannelloTitoli.class;
		}
	}
	return PannelloGenerazioneFiles.class;
}

/**
 * Only SIEC gets a different label, and all other names, unknown ones included, get the default.
 * The side effect on ivjTitolo is shared with getTitolo and getTitoloDialog.
 */
protected String getStampaParte()
{
	if (ivjNomeSistema.equalsIgnoreCase("SICC"))
	{
		ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
	{
		ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
	{
		ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
	{
		ivjTitolo = "RESISTENTE/ESECUTATO/DEBITORE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("APC"))
	{
		ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
	}
	else
	{
		ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
	}
	return ivjTitolo;
}
public String getTitolo()
{
	if (ivjNomeSistema.equalsIgnoreCase("SICC"))
	{
		ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
	{
		ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
	{
		ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
	{
		ivjTitolo = "DATI DEGLI ALTRI RESISTENTI / ESECUTATI / DEBITORI";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("APC"))
	{
		ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
	}
	else
	{
		ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
	}
	return ivjTitolo;
}
protected String getTitoloDialog()
{
	if (ivjNomeSistema.equalsIgnoreCase("SICC"))
	{
		ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
	{
		ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
	{
		ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
	{
		ivjTitolo = "DATI DEL RESISTENTE / ESECUTATO / DEBITORE";
	}
	else if (ivjNomeSistema.equalsIgnoreCase("APC"))
	{
		ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
	}
	else
	{
		ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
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
		// Only the first name, or a changed, non-empty one, updates the field and retitles the
		// table, and the comparison ignores case.
		if (ivjNomeSistema == null || !nomeSistema.equalsIgnoreCase(ivjNomeSistema) &&
			!nomeSistema.equals(""))
			{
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
 * Restituisce l'oggetto selezionato nella gestione Attribuzione Ruolo.
 * @return Oggetto
 * @param owner view.TorsaNo
 */
private static Oggetto getOggettoSelezionato(TorsaNo owner) {
	// The cast and chained calls assume the owner holds a panel of this type under that name, with
	// a value selected. Otherwise this throws at run time.
	PannelloAttribuzioneRuoloMateriaOggetto attribuzioneRuoloMateriaOggetto = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto");
	return attribuzioneRuoloMateriaOggetto.getValoreSelezionato().getOggetto();

}
/**
 * Restituisce il tipo dei soggetti contenuti nel pannello table.
 * @return String
 */
protected String getTipoSoggetto()
{
	// Must not depend on instance fields, because the superclass calls it while building the
	// table, before this class's fields are initialized.
	return "CS";

}
/**
 * Initializes the panel
 */
private void initialize()
{
	setName("DatiAltriConvenuti");
	// Repeated because the field initializers of this class ran after the superclass constructor
	// and discarded the name set during it.
	setSistema();
}
}
