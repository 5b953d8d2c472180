package torsaNo.view;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import torsaNo.ruoli.Oggetto;
import torsaNo.view.pannelli.PannelloTorsaNo;

/**
 * Per i test: percorre la procedura come un utente, coi pulsanti della finestra.
 */
public class Procedura {

	public final TorsaNo finestra = new TorsaNo();

	/** Sceglie il sistema e l'oggetto col codice dato, e va avanti fino all'albero compreso. */
	public Procedura(String sistema, String codiceOggetto) {
		((JComboBox) pannello("PannelloSelezioneSistema").getCampo(0)).setSelectedItem(sistema);
		clic("Avanti");
		if (codiceOggetto != null)
			scegli(codiceOggetto).clic("Avanti");
	}

	/** Sceglie nell'albero l'oggetto col codice dato. */
	public Procedura scegli(String codiceOggetto) {
		JTree albero = (JTree) pannello("PannelloAttribuzioneRuoloMateriaOggetto").getCampo(0);
		albero.setSelectionPath(cerca(albero.getModel(), new TreePath(albero.getModel().getRoot()), codiceOggetto));
		return this;
	}

	private static TreePath cerca(TreeModel model, TreePath path, String codice) {
		Object nodo = path.getLastPathComponent();
		if (nodo instanceof Oggetto && ((Oggetto) nodo).getCodice().equals(codice))
			return path;
		for (int i = 0; i < model.getChildCount(nodo); i++) {
			TreePath trovato = cerca(model, path.pathByAddingChild(model.getChild(nodo, i)), codice);
			if (trovato != null)
				return trovato;
		}
		return null;
	}

	/** Il pannello creato con questo nome semplice di classe. */
	public PannelloTorsaNo pannello(String classe) {
		return (PannelloTorsaNo) finestra.getPannelli().get(classe);
	}

	/** Il pannello mostrato ora: il solo che sta nella finestra. */
	public PannelloTorsaNo corrente() {
		for (Object pannello : finestra.getPannelli().values())
			if (((Component) pannello).getParent() != null)
				return (PannelloTorsaNo) pannello;
		return null;
	}

	public Procedura clic(String testo) {
		clic(finestra, testo);
		return this;
	}

	/** Preme il pulsante visibile con questo testo dentro il contenitore. */
	public static void clic(Container contenitore, String testo) {
		AbstractButton pulsante = pulsante(contenitore, testo);
		if (pulsante == null)
			throw new AssertionError("nessun pulsante " + testo);
		pulsante.doClick();
	}

	public static AbstractButton pulsante(Container contenitore, String testo) {
		for (Component c : contenitore.getComponents()) {
			if (c instanceof AbstractButton && c.isVisible() && testo.equals(((AbstractButton) c).getText()))
				return (AbstractButton) c;
			if (c instanceof Container) {
				AbstractButton trovato = pulsante((Container) c, testo);
				if (trovato != null)
					return trovato;
			}
		}
		return null;
	}
}
