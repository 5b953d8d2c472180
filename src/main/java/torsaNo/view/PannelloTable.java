/*
 * Panel with a read-only, single-selection table whose rows change only through a DialogDati. Add
 * opens the dialog empty and appends the row; Modify opens it on the selected row and replaces
 * that row in place; Delete removes the selected row. setDialog must be called before any button
 * is pressed or setTitolo is called, since it supplies both the dialog and the column headers.
 * getValori and setValori move the whole table as a String matrix.
 */
package torsaNo.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import torsaNo.view.dialog.DialogDati;

/**
 * Tabella di righe inserite con la sua finestra di dati: Aggiungi, Modifica ed Elimina.
 */
public class PannelloTable extends JPanel {

	private JTable ivjTabella = null;
	private DefaultTableModel ivjModello = null;
	private DialogDati dialog = null;

	public PannelloTable() {
		super(new BorderLayout());
		// Cells are never edited inline, so every change goes through the dialog and its OK-time
		// error check.
		ivjModello = new DefaultTableModel() {
			public boolean isCellEditable(int riga, int colonna) {
				return false;
			}
		};
		ivjTabella = new JTable(ivjModello);
		ivjTabella.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JButton aggiungi = new JButton("Aggiungi");
		aggiungi.addActionListener(e -> {
			if (dialog.mostra(null))
				ivjModello.addRow(dialog.getValori());
		});
		JButton modifica = new JButton("Modifica");
		modifica.addActionListener(e -> {
			int riga = ivjTabella.getSelectedRow();
			// Copies the whole table to pass one row; the dialog opens filled with that row and
			// reports true only on OK.
			if (riga >= 0 && dialog.mostra(getValori()[riga])) {
				// Removing and then inserting at the same index keeps the edited row in its
				// position.
				ivjModello.removeRow(riga);
				ivjModello.insertRow(riga, dialog.getValori());
			}
		});
		JButton elimina = new JButton("Elimina");
		elimina.addActionListener(e -> {
			if (ivjTabella.getSelectedRow() >= 0)
				ivjModello.removeRow(ivjTabella.getSelectedRow());
		});
		JPanel pulsanti = new JPanel(new FlowLayout());
		pulsanti.add(aggiungi);
		pulsanti.add(modifica);
		pulsanti.add(elimina);
		add(new JScrollPane(ivjTabella), BorderLayout.CENTER);
		add(pulsanti, BorderLayout.SOUTH);
	}

	/** tipoSoggetto: il gruppo di soggetti della tabella (AS attori, CS convenuti). */
	public PannelloTable(String tipoSoggetto) {
		// tipoSoggetto is ignored; this builds the same panel as the no-argument constructor.
		this();
	}

	/** La finestra che inserisce e modifica una riga; le sue intestazioni danno le colonne. */
	public void setDialog(DialogDati dialog) {
		this.dialog = dialog;
		ivjModello.setColumnIdentifiers(dialog.getIntestazioni());
	}

	/** Il titolo della finestra dei dati. */
	public void setTitolo(String titolo) {
		dialog.setTitle(titolo);
	}

	public String[][] getValori() {
		// With no rows the result is a zero-length array.
		String[][] valori = new String[ivjModello.getRowCount()][ivjModello.getColumnCount()];
		for (int i = 0; i < valori.length; i++) {
			for (int j = 0; j < valori[i].length; j++)
				valori[i][j] = (String) ivjModello.getValueAt(i, j);
		}
		return valori;
	}

	/** null svuota la tabella. */
	public void setValori(String[][] valori) {
		// Clearing first means the rows passed in replace the table rather than being added to it.
		ivjModello.setRowCount(0);
		for (int i = 0; valori != null && i < valori.length; i++)
			ivjModello.addRow(valori[i]);
	}

	public boolean isValorizzato() {
		return ivjModello.getRowCount() > 0;
	}
}
