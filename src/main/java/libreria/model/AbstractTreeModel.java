package libreria.model;

import java.util.Vector;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Base dei modelli ad albero in sola lettura: tiene i listener e trova l'indice di un figlio
 * scorrendo getChild.
 */
public abstract class AbstractTreeModel implements TreeModel {

	private Vector listeners = new Vector();

	public void addTreeModelListener(TreeModelListener l) {
		listeners.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		listeners.remove(l);
	}

	public int getIndexOfChild(Object parent, Object child) {
		for (int i = 0; i < getChildCount(parent); i++) {
			if (getChild(parent, i).equals(child))
				return i;
		}
		return -1;
	}

	/** L'albero non si modifica: il valore nuovo e' ignorato. */
	public void valueForPathChanged(TreePath path, Object newValue) {
	}
}
