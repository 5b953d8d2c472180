package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.gdp.PannellodatiRiassunzionecassazioneGDP;

/**
 * I dati della riassunzione per i sistemi diversi dal GDP: gli stessi del pannello del GDP.
 */
public class PannelloDatiRiassunzione extends PannellodatiRiassunzionecassazioneGDP {

	public PannelloDatiRiassunzione(TorsaNo owner) {
		super(owner);
		setName("DatiRiassunzione");
	}

	/** true se l'oggetto scelto chiede la riassunzione. */
	public static boolean isNecessario(TorsaNo owner) {
		return PannelloAttribuzioneRuoloMateriaOggetto.richiedePannello(owner, "Riassunzione");
	}

	public String getTitolo() {
		return "DATI DELLA RIASSUNZIONE";
	}
}
