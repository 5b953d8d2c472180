/*
 * Lets the user pick one of six systems and keeps the window's current system equal to that
 * choice. A new choice also clears the link to the next panel. The choice appears as a Sistema
 * element in both XML outputs and as a line in the printout.
 */
package torsaNo.view.pannelli;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.view.TorsaNo;

/**
 * Il primo pannello: la scelta del sistema, tenuta allineata con quello della finestra.
 */
public class PannelloSelezioneSistema extends PannelloTorsaNo {

	public static final String[] SISTEMI = { "SICC", "SIL", "SIVG", "SIEC", "APC", "GDP" };
	private JComboBox ivjSistema = null;

	public PannelloSelezioneSistema(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		setName("SelezioneSistema");
		setLayout(null);
		JLabel etichetta = new JLabel("Sistema");
		etichetta.setBounds(10, 20, 200, 20);
		etichetta.setHorizontalAlignment(JLabel.RIGHT);
		ivjSistema = new JComboBox(SISTEMI);
		ivjSistema.setName("Sistema");
		ivjSistema.setBounds(220, 20, 150, 20);
		// A system already stored in the window is preselected. The window is then set from the
		// combo, so with nothing stored it receives the first entry, SICC.
		if (owner.getSistemaCorrente().length() > 0)
			ivjSistema.setSelectedItem(owner.getSistemaCorrente());
		owner.setSistemaCorrente((String) ivjSistema.getSelectedItem());
		// Con un altro sistema i pannelli che seguono vanno ricreati.
		ivjSistema.addItemListener(e -> {
			// A change fires DESELECTED for the old item and SELECTED for the new one, so
			// filtering on SELECTED updates the window once per change.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				owner.setSistemaCorrente((String) e.getItem());
				setPannelloSuccessivo(null);
			}
		});
		add(etichetta);
		add(ivjSistema);
	}

	public Object getCampo(int indice) {
		// The index is ignored because the combo is the only field.
		return ivjSistema;
	}

	public int getNumeroCampi() {
		return 1;
	}

	public Class getClassePannelloSuccessivo() {
		return PannelloAttribuzioneRuoloMateriaOggetto.class;
	}

	public String getTitolo() {
		return "SELEZIONE DEL SISTEMA";
	}

	public String toHTML() {
		return "<p ALIGN=CENTER><FONT face=Arial size=2><b>SISTEMA </b>" + ivjSistema.getSelectedItem() + "</FONT></p>";
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		return UtilityXML.createChild(doc, "Sistema", (String) ivjSistema.getSelectedItem());
	}

	public Element toXmlDatiInseriti(Element parent, Document doc) {
		// Unlike the barcode element, this one carries a desc attribute.
		return UtilityXML.createChild(doc, "Sistema", (String) ivjSistema.getSelectedItem(), "desc", "Sistema");
	}
}
