/*
 * Wizard step holding a JTree of the roles, materials and objects of the current system, with the
 * root hidden; a choice counts only when the selected node is an Oggetto. The selected path
 * becomes a ValoreSelezionato, which feeds validation, the HTML summary and both XML outputs. The
 * selection is saved and restored as child indices. richiedePannello lets code in this package ask
 * whether the chosen object needs a given panel. The next step is always PannelloDatiAltriAttori.
 */
package torsaNo.view.pannelli;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.persistent.CampoSer;
import torsaNo.ruoli.Materia;
import torsaNo.ruoli.Oggetto;
import torsaNo.ruoli.Ruolo;
import torsaNo.ruoli.TreeRuoloModel;
import torsaNo.view.TorsaNo;

/**
 * La scelta di ruolo, materia e oggetto dall'albero del sistema corrente.
 */
public class PannelloAttribuzioneRuoloMateriaOggetto extends PannelloTorsaNo {

	private JTree ivjAlbero = null;

	/** Il ruolo, la materia e l'oggetto scelti. */
	public static class ValoreSelezionato {
		private final Ruolo ruolo;
		private final Materia materia;
		private final Oggetto oggetto;

		ValoreSelezionato(Ruolo ruolo, Materia materia, Oggetto oggetto) {
			this.ruolo = ruolo;
			this.materia = materia;
			this.oggetto = oggetto;
		}

		public Oggetto getOggetto() {
			return oggetto;
		}
	}

	public PannelloAttribuzioneRuoloMateriaOggetto(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		// This name is what richiedePannello passes to owner.getPannello to find this panel.
		setName("AttribuzioneRuoloMateriaOggetto");
		setLayout(new BorderLayout());
		// The model is built once, from the system current when this panel is created; a reused
		// panel keeps this tree even if the system later changes.
		ivjAlbero = new JTree(new TreeRuoloModel(owner.getSistemaCorrente()));
		ivjAlbero.setName("RuoloMateriaOggetto");
		ivjAlbero.setRootVisible(false);
		ivjAlbero.setShowsRootHandles(true);
		add(new JScrollPane(ivjAlbero), BorderLayout.CENTER);
	}

	/** La scelta, o null finche' non e' scelto un oggetto. */
	public ValoreSelezionato getValoreSelezionato() {
		TreePath path = ivjAlbero.getSelectionPath();
		if (path == null || !(path.getLastPathComponent() instanceof Oggetto))
			return null;
		// Index 0 is the hidden root, so with an Oggetto last the path is root, Ruolo, Materia,
		// Oggetto; the casts rely on that depth.
		return new ValoreSelezionato((Ruolo) path.getPathComponent(1), (Materia) path.getPathComponent(2), (Oggetto) path.getLastPathComponent());
	}

	/** true se l'oggetto scelto nella finestra richiede il pannello con questo nome. */
	static boolean richiedePannello(TorsaNo owner, String pannello) {
		PannelloAttribuzioneRuoloMateriaOggetto attribuzione = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto");
		// False when this panel was never created or no object is chosen, so in either case the
		// named panel counts as not required.
		return attribuzione != null && attribuzione.getValoreSelezionato() != null
				&& attribuzione.getValoreSelezionato().getOggetto().richiedePannello(pannello);
	}

	public String getErrore() {
		// Only a missing object is reported; any chosen object gives an empty message.
		return getValoreSelezionato() == null ? "Si deve selezionare un oggetto" : "";
	}

	public Object getCampo(int indice) {
		// The tree is the only field, whatever index is asked for.
		return ivjAlbero;
	}

	public int getNumeroCampi() {
		return 1;
	}

	/** La scelta si salva come indici di ruolo, materia e oggetto nell'albero. */
	public CampoSer[] getCampiSerPannello() {
		TreePath path = ivjAlbero.getSelectionPath();
		int[] indici = null;
		if (path != null) {
			// One index per step below the root. For root, Ruolo, Materia, Oggetto that is three
			// indices; for example, [2, 0, 5] means third role, its first material, its sixth
			// object.
			indici = new int[path.getPathCount() - 1];
			for (int i = 0; i < indici.length; i++)
				indici[i] = ivjAlbero.getModel().getIndexOfChild(path.getPathComponent(i), path.getPathComponent(i + 1));
		}
		// The indices travel in the tag, with no text value; with no selection the tag is null.
		return new CampoSer[] { new CampoSer(0, ivjAlbero.getName(), null, indici) };
	}

	public void setCampiSerPannello(CampoSer[] campi) {
		int[] indici = (int[]) campi[0].getTag();
		// A null tag, meaning nothing was selected when saved, leaves the current selection as it
		// is.
		if (indici == null)
			return;
		TreePath path = new TreePath(ivjAlbero.getModel().getRoot());
		for (int i = 0; i < indici.length; i++)
			path = path.pathByAddingChild(ivjAlbero.getModel().getChild(path.getLastPathComponent(), indici[i]));
		ivjAlbero.setSelectionPath(path);
		ivjAlbero.scrollPathToVisible(path);
	}

	public Class getClassePannelloSuccessivo() {
		return PannelloDatiAltriAttori.class;
	}

	public String getTitolo() {
		return "ATTRIBUZIONE DI RUOLO, MATERIA E OGGETTO";
	}

	public String toHTML() {
		ValoreSelezionato valore = getValoreSelezionato();
		// Needs an object selected, since getValoreSelezionato returns null otherwise. Role and
		// material appear through their toString; the object shows its code and then its
		// description, which is what Oggetto.toString returns.
		return "<table width=90% ALIGN=CENTER border=1><tr><td><FONT face=Arial size=2><b>RUOLO </b>" + valore.ruolo
				+ "</FONT></td></tr><tr><td><FONT face=Arial size=2><b>MATERIA </b>" + valore.materia
				+ "</FONT></td></tr><tr><td><FONT face=Arial size=2><b>OGGETTO </b>" + valore.oggetto.getCodice() + " " + valore.oggetto
				+ "</FONT></td></tr></TABLE><BR>";
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		ValoreSelezionato valore = getValoreSelezionato();
		// The barcode version carries codes only, while toXmlDatiInseriti adds each description in
		// a desc attribute.
		Element dati = UtilityXML.createChild(doc, "RuoloMateriaOggetto");
		dati.appendChild(UtilityXML.createChild(doc, "Ruolo", valore.ruolo.getCodice()));
		dati.appendChild(UtilityXML.createChild(doc, "Materia", valore.materia.getCodice()));
		dati.appendChild(UtilityXML.createChild(doc, "Oggetto", valore.oggetto.getCodice()));
		return dati;
	}

	public Element toXmlDatiInseriti(Element parent, Document doc) {
		ValoreSelezionato valore = getValoreSelezionato();
		// Like the barcode version, it returns the element for the caller to attach rather than
		// appending it itself.
		Element dati = UtilityXML.createChild(doc, "RuoloMateriaOggetto", "desc", getTitolo());
		dati.appendChild(UtilityXML.createChild(doc, "Ruolo", valore.ruolo.getCodice(), "desc", valore.ruolo.getDescrizione()));
		dati.appendChild(UtilityXML.createChild(doc, "Materia", valore.materia.getCodice(), "desc", valore.materia.getDescrizione()));
		dati.appendChild(UtilityXML.createChild(doc, "Oggetto", valore.oggetto.getCodice(), "desc", valore.oggetto.getDescrizione()));
		return dati;
	}
}
