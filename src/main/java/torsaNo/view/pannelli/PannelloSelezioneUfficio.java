/*
 * Pairs an office text field with a button that opens a two-level tree built from Uffici.xml: a
 * root labelled Uffici whose children are the offices. Choosing an office stores its tree path and
 * writes its text into the field. On save, the office object travels in the tag of the single
 * CampoSer. On restore, the text is rebuilt from that office rather than taken from the saved
 * value.
 */
package torsaNo.view.pannelli;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;

import libreria.model.AbstractTreeModel;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import torsaNo.persistent.CampoSer;
import torsaNo.uffici.Ufficio;
import torsaNo.utility.Utility;
import torsaNo.view.beans.MyTextField;

/**
 * Il campo "Ufficio" con un pulsante che sceglie l'ufficio dall'albero degli uffici di Uffici.xml.
 */
public class PannelloSelezioneUfficio extends PannelloTorsaNoErrore {

	private static final String RADICE = "Uffici";
	private MyTextField ivjUfficio = null;
	/**
	 * null until an office is chosen or restored; otherwise the root followed by the office.
	 */
	private TreePath path = null;

	public PannelloSelezioneUfficio() {
		super();
		initialize();
	}

	private void initialize() {
		setLayout(new BorderLayout());
		ivjUfficio = new MyTextField();
		ivjUfficio.setName("Ufficio");
		JButton scegli = new JButton("...");
		scegli.addActionListener(e -> scegliUfficio());
		add(ivjUfficio, BorderLayout.CENTER);
		add(scegli, BorderLayout.EAST);
	}

	private void scegliUfficio() {
		// Each press builds a new model and so reads Uffici.xml again; a read failure surfaces as
		// the model's IllegalStateException.
		JTree albero = new JTree(new UfficiTreeModel());
		int scelta = JOptionPane.showConfirmDialog(this, new JScrollPane(albero), "Selezione dell'ufficio", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE);
		// The field changes only on OK with an office selected; choosing the root, selecting
		// nothing or cancelling keeps the previous value.
		if (scelta == JOptionPane.OK_OPTION && albero.getSelectionPath() != null
				&& albero.getSelectionPath().getLastPathComponent() instanceof Ufficio)
			setUfficio((Ufficio) albero.getSelectionPath().getLastPathComponent());
	}

	private void setUfficio(Ufficio ufficio) {
		// A null office clears both the path and the text.
		path = (ufficio == null) ? null : new TreePath(new Object[] { RADICE, ufficio });
		ivjUfficio.setText(ufficio == null ? "" : ufficio.toString());
	}

	/** Il percorso fino all'ufficio scelto, null prima della scelta. */
	public TreePath getPath() {
		return path;
	}

	/**
	 * The field description becomes the text field's tooltip.
	 */
	public void setDescrizioneCampo(String descrizioneCampo) {
		ivjUfficio.setToolTipText(descrizioneCampo);
	}

	public void setDescrizione(String descrizione) {
		ivjUfficio.setDescrizione(descrizione);
	}

	public void setObbligatorio(boolean obbligatorio) {
		ivjUfficio.setObbligatorio(obbligatorio);
	}

	public void setEditable(boolean editable) {
		ivjUfficio.setEditable(editable);
	}

	public Object getCampo(int indice) {
		return ivjUfficio;
	}

	public int getNumeroCampi() {
		return 1;
	}

	/** Il testo del campo, con l'ufficio scelto nel tag. */
	public CampoSer[] getCampiSerPannello() {
		// The saved value is the field text; the tag is the chosen office, or null.
		return new CampoSer[] { new CampoSer(0, ivjUfficio.getName(), ivjUfficio.getText(), path == null ? null : path.getLastPathComponent()) };
	}

	public void setCampiSerPannello(CampoSer[] campi) {
		// Only the first entry's tag is read, and a null tag clears the field.
		setUfficio((Ufficio) campi[0].getTag());
	}

	/** L'albero degli uffici: la radice e, come foglie, gli uffici di Uffici.xml. */
	static class UfficiTreeModel extends AbstractTreeModel {

		private Ufficio[] uffici = null;

		UfficiTreeModel() {
			try {
				NodeList lista = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(Utility.getFileResourcesAsInputStream("Uffici.xml")).getElementsByTagName("Ufficio");
				// Every element named Ufficio anywhere in the file becomes an office, in document
				// order, built from its codice and descrizione attributes.
				uffici = new Ufficio[lista.getLength()];
				for (int i = 0; i < uffici.length; i++) {
					Element ufficio = (Element) lista.item(i);
					uffici[i] = new Ufficio(ufficio.getAttribute("codice"), ufficio.getAttribute("descrizione"));
				}
			} catch (Exception ex) {
				throw new IllegalStateException("File degli uffici non leggibile", ex);
			}
		}

		public Object getRoot() {
			return RADICE;
		}

		public Object getChild(Object parent, int index) {
			// Only the root has children, so the parent is not checked.
			return uffici[index];
		}

		public int getChildCount(Object parent) {
			// Offices have no children; only the root reports the number of offices.
			return RADICE.equals(parent) ? uffici.length : 0;
		}

		public boolean isLeaf(Object node) {
			return node instanceof Ufficio;
		}
	}
}
