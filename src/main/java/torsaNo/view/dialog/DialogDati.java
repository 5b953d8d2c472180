package torsaNo.view.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import torsaNo.persistent.CampoSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.pannelli.PannelloDati;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * Finestra modale dei dati di una riga: il pannello con OK e Annulla; OK e' rifiutato finche' il
 * pannello ha un errore.
 */
public class DialogDati extends JDialog {

	private PannelloTorsaNoErrore pannello = null;
	private boolean confermato = false;

	/** Finestra dei dati di una parte. */
	public DialogDati(TorsaNo owner, String titolo, String tipoSoggetto, String nomeSistema) {
		this(owner, titolo, new PannelloDati());
	}

	protected DialogDati(TorsaNo owner, String titolo, PannelloTorsaNoErrore pannello) {
		super(owner, titolo, true);
		this.pannello = pannello;
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			if (pannello.hasErrore()) {
				JOptionPane.showMessageDialog(this, pannello.getErrore(), getTitle(), JOptionPane.WARNING_MESSAGE);
			} else {
				confermato = true;
				setVisible(false);
			}
		});
		JButton annulla = new JButton("Annulla");
		annulla.addActionListener(e -> setVisible(false));
		JPanel pulsanti = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		pulsanti.add(ok);
		pulsanti.add(annulla);
		getContentPane().add(pannello, BorderLayout.CENTER);
		getContentPane().add(pulsanti, BorderLayout.SOUTH);
		setSize(620, 420);
		setLocationRelativeTo(owner);
	}

	/**
	 * Mostra la finestra col pannello riempito dalla riga (testi vuoti se null); true se confermata
	 * con OK.
	 */
	public boolean mostra(String[] riga) {
		if (riga == null) {
			riga = new String[pannello.getNumeroCampi()];
			Arrays.fill(riga, "");
		}
		setValori(riga);
		confermato = false;
		setVisible(true);
		return confermato;
	}

	/** I valori del pannello come riga, nell'ordine dei campi. */
	public String[] getValori() {
		CampoSer[] campi = pannello.getCampiSerPannello();
		String[] riga = new String[campi.length];
		for (int i = 0; i < riga.length; i++)
			riga[i] = campi[i].getValore();
		return riga;
	}

	/** Riempie il pannello da una riga, nell'ordine dei campi. */
	public void setValori(String[] riga) {
		CampoSer[] campi = new CampoSer[riga.length];
		for (int i = 0; i < riga.length; i++)
			campi[i] = new CampoSer(i, null, riga[i], null);
		pannello.setCampiSerPannello(campi);
	}

	/** Le descrizioni dei campi, le colonne della tabella. */
	public String[] getIntestazioni() {
		String[] intestazioni = new String[pannello.getNumeroCampi()];
		for (int i = 0; i < intestazioni.length; i++) {
			Object campo = pannello.getCampo(i);
			intestazioni[i] = (campo instanceof MyTextField) ? ((MyTextField) campo).getDescrizione() : ((Component) campo).getName();
		}
		return intestazioni;
	}
}
