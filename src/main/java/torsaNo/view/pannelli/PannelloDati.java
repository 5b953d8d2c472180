/*
 * Collects a party's legal nature in a combo box plus nine text fields, and lets the user save the
 * current values as a habitual party or refill the panel from a saved one. Field 0 is the combo
 * and fields 1 to 9 are the text fields, in that order. The inherited error and save logic reads
 * the fields through getCampo and getNumeroCampi. The panel has no owner or neighbours, so it can
 * sit inside another panel, which stores these fields in the tag of its own entry.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import torsaNo.model.beans.NaturaGiuridicaModel;
import torsaNo.persistent.SerializationManager;
import torsaNo.view.beans.MyTextField;

/**
 * I dati di una parte, nell'ordine di ParteSer, con il salvataggio e la scelta delle parti
 * abituali.
 */
public class PannelloDati extends PannelloTorsaNoErrore {

	private JComboBox ivjNaturaGiuridica = null;
	/**
	 * Text field i here is field i + 1 of the panel and column i + 1 of each saved habitual party
	 * row.
	 */
	private MyTextField[] ivjCampi = new MyTextField[9];

	public PannelloDati() {
		super();
		initialize();
	}

	private void initialize() {
		setName("PannelloDati");
		setLayout(null);
		setSize(600, 340);
		JLabel etichetta = new JLabel("Natura giuridica");
		etichetta.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
		etichetta.setForeground(Color.black);
		etichetta.setHorizontalAlignment(SwingConstants.RIGHT);
		etichetta.setBounds(10, 20, 200, 20);
		ivjNaturaGiuridica = new JComboBox(new NaturaGiuridicaModel());
		ivjNaturaGiuridica.setName("NaturaGiuridica");
		ivjNaturaGiuridica.setBounds(220, 20, 330, 20);
		add(etichetta);
		add(ivjNaturaGiuridica);
		// Rows start at 1 because row 0 (y = 20) holds the combo; row 9 lands at y = 20 + 9 * 26 =
		// 254, above the buttons at y = 290. Only this field is mandatory.
		ivjCampi[0] = creaCampo("CognomeDenominazione", "Cognome o denominazione", true, 1);
		ivjCampi[1] = creaCampo("Nome", "Nome", false, 2);
		ivjCampi[2] = creaCampo("DataNascita", "Data di nascita", false, 3);
		ivjCampi[3] = creaCampo("LuogoNascita", "Luogo di nascita", false, 4);
		ivjCampi[4] = creaCampo("Indirizzo", "Indirizzo", false, 5);
		ivjCampi[5] = creaCampo("Comune", "Comune", false, 6);
		ivjCampi[6] = creaCampo("Provincia", "Provincia", false, 7);
		ivjCampi[7] = creaCampo("CodiceFiscale", "Codice fiscale", false, 8);
		ivjCampi[8] = creaCampo("NumeroIscrizioneRegistro", "N. iscrizione registro", false, 9);
		JButton salva = new JButton("Salva come parte abituale");
		salva.setBounds(60, 290, 230, 24);
		// A failed save is reported in a dialog with the exception message.
		salva.addActionListener(e -> {
			try {
				SerializationManager.salvaParteAbituale(this);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, ex.getMessage());
			}
		});
		JButton parti = new JButton("Parti abituali...");
		parti.setBounds(310, 290, 230, 24);
		parti.addActionListener(e -> {
			try {
				sceltaParteAbituale();
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, "Parti abituali non lette: " + ex.getMessage());
			}
		});
		add(salva);
		add(parti);
	}

	/**
	 * L'elenco delle parti abituali: Usa riempie il pannello con quella scelta, Elimina la toglie
	 * dall'elenco.
	 */
	private void sceltaParteAbituale() throws Exception {
		// Each row holds the legal nature in column 0 and the nine text values in columns 1 to 9;
		// a list entry shows columns 1, 2 and 8.
		String[][] parti = SerializationManager.caricaPartiAbituali();
		String[] voci = new String[parti.length];
		for (int i = 0; i < parti.length; i++)
			voci[i] = parti[i][1] + " " + parti[i][2] + " - " + parti[i][8];
		JList lista = new JList(voci);
		Object[] scelte = { "Usa", "Elimina", "Chiudi" };
		int scelta = JOptionPane.showOptionDialog(this, new JScrollPane(lista), "Parti abituali",
				JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, scelte, scelte[0]);
		// The selection is read after the dialog closes; with nothing selected, no button changes
		// anything.
		int indice = lista.getSelectedIndex();
		if (indice < 0)
			return;
		// Usa copies column i + 1 into text field i, so the columns must follow the field order.
		// Elimina uses the tax code column as the key.
		if (scelta == 0) {
			ivjNaturaGiuridica.setSelectedItem(parti[indice][0]);
			for (int i = 0; i < ivjCampi.length; i++)
				ivjCampi[i].setText(parti[indice][i + 1]);
		} else if (scelta == 1 && !SerializationManager.eliminaParteAbituale(parti[indice][8]))
			JOptionPane.showMessageDialog(this, "Parte abituale non eliminata");
	}

	/**
	 * Index 0 is the combo; any other index n is text field n - 1, e.g. 3 gives DataNascita.
	 */
	public Object getCampo(int indice) {
		return (indice == 0) ? ivjNaturaGiuridica : ivjCampi[indice - 1];
	}

	public int getNumeroCampi() {
		return 10;
	}
}
