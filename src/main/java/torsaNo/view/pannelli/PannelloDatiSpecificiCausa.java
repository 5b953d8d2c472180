package torsaNo.view.pannelli;

import java.awt.BorderLayout;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.persistent.CampoSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.gdp.PannelloDatiOSA;
import torsaNo.view.pannelli.gdp.PannelloDatiRD;
import torsaNo.view.pannelli.gdp.PannelloDatiSigilli;

/**
 * I dati specifici della causa: contiene il pannello che l'oggetto scelto chiede (OSA, RD o
 * Sigilli) e gli passa campi, errori, salvataggio e stampa.
 */
public class PannelloDatiSpecificiCausa extends PannelloTorsaNo {

	private PannelloTorsaNoErrore sottoPannello = null;
	private String tipo = null;

	public PannelloDatiSpecificiCausa(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		setName("DatiSpecificiCausa");
		setLayout(new BorderLayout());
		scegliSottoPannello();
	}

	/** OSA, RD o Sigilli: i dati che l'oggetto scelto chiede. */
	private String getTipoRichiesto() {
		if (PannelloAttribuzioneRuoloMateriaOggetto.richiedePannello(owner, "OSA"))
			return "OSA";
		return PannelloAttribuzioneRuoloMateriaOggetto.richiedePannello(owner, "RD") ? "RD" : "Sigilli";
	}

	private void scegliSottoPannello() {
		if (sottoPannello != null)
			remove(sottoPannello);
		tipo = getTipoRichiesto();
		if (tipo.equals("OSA"))
			sottoPannello = new PannelloDatiOSA(owner);
		else if (tipo.equals("RD"))
			sottoPannello = new PannelloDatiRD();
		else
			sottoPannello = new PannelloDatiSigilli();
		add(sottoPannello, BorderLayout.CENTER);
	}

	/** Mostrato di nuovo dopo il cambio dell'oggetto, prende il pannello che l'oggetto chiede ora. */
	public void addNotify() {
		if (!getTipoRichiesto().equals(tipo))
			scegliSottoPannello();
		super.addNotify();
	}

	/** true se l'oggetto scelto chiede i dati OSA, RD o Sigilli. */
	public static boolean isNecessario(TorsaNo owner) {
		return PannelloAttribuzioneRuoloMateriaOggetto.richiedePannello(owner, "OSA")
				|| PannelloAttribuzioneRuoloMateriaOggetto.richiedePannello(owner, "RD")
				|| PannelloAttribuzioneRuoloMateriaOggetto.richiedePannello(owner, "Sigilli");
	}

	public Object getCampo(int indice) {
		return sottoPannello.getCampo(indice);
	}

	public int getNumeroCampi() {
		return sottoPannello.getNumeroCampi();
	}

	public boolean hasErrore() {
		return sottoPannello.hasErrore();
	}

	public String getErrore() {
		return sottoPannello.getErrore();
	}

	public CampoSer[] getCampiSerPannello() {
		return sottoPannello.getCampiSerPannello();
	}

	public void setCampiSerPannello(CampoSer[] campi) {
		sottoPannello.setCampiSerPannello(campi);
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		return sottoPannello.toXmlCodiceBarre(parent, doc);
	}

	public Element toXmlDatiInseriti(Element parent, Document doc) {
		return sottoPannello.toXmlDatiInseriti(parent, doc);
	}

	/** Le righe del pannello contenuto, in una tabella col titolo. */
	public String toHTML() {
		return "<table width=90% ALIGN=CENTER border=1><tr><td colspan=4><FONT face=Arial size=2><i><b>" + getTitolo()
				+ "</b></i></FONT></td></tr>" + sottoPannello.toHTML() + "</TABLE><BR>";
	}

	public String getTitolo() {
		return sottoPannello.getTitolo().length() > 0 ? sottoPannello.getTitolo() : "DATI SPECIFICI DELLA CAUSA";
	}

	public Class getClassePannelloSuccessivo() {
		return PannelloGenerazioneFiles.class;
	}
}
