package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.persistent.CampoSer;
import torsaNo.utility.Costanti;
import torsaNo.view.beans.MyTextField;

/**
 * Pannello con campi numerati (getCampo, getNumeroCampi) che controlla i campi obbligatori e li
 * salva e ricarica. I pannelli con dati ridefiniscono toHTML, toXmlCodiceBarre, toXmlDatiInseriti
 * e getTitolo.
 */
public abstract class PannelloTorsaNoErrore extends JPanel implements IErrore {

	public PannelloTorsaNoErrore() {
		super();
	}

	public abstract Object getCampo(int indice);

	public abstract int getNumeroCampi();

	/**
	 * Il campo con questo nome, o null.
	 */
	public Object getCampo(String nome) {
		for (int i = 0; i < getNumeroCampi(); i++) {
			Object campo = getCampo(i);
			if (campo instanceof Component && nome.equals(((Component) campo).getName()))
				return campo;
		}
		return null;
	}

	/**
	 * Il testo di un campo di testo, la voce scelta di una combo, "true" o "false" di una casella.
	 */
	public String getValoreCampo(String nome) {
		return getValore(getCampo(nome));
	}

	private static String getValore(Object campo) {
		if (campo instanceof JTextComponent)
			return ((JTextComponent) campo).getText();
		if (campo instanceof JComboBox)
			return String.valueOf(((JComboBox) campo).getSelectedItem());
		if (campo instanceof AbstractButton)
			return String.valueOf(((AbstractButton) campo).isSelected());
		return null;
	}

	public boolean hasErrore() {
		return getErrore().length() > 0;
	}

	/**
	 * Il primo errore: un campo obbligatorio vuoto, un numero piu' corto del minimo o l'errore di
	 * un pannello contenuto; "" se non ce ne sono.
	 */
	public String getErrore() {
		for (int i = 0; i < getNumeroCampi(); i++) {
			Object campo = getCampo(i);
			if (campo instanceof MyTextField) {
				MyTextField testo = (MyTextField) campo;
				String valore = testo.getText().trim();
				if (testo.isObbligatorio() && valore.length() == 0)
					return "Il campo " + testo.getDescrizione() + " e' obbligatorio";
				if (testo.getDocument() instanceof NumericDocument && valore.length() > 0
						&& valore.length() < ((NumericDocument) testo.getDocument()).getNumeroMinimoCaratteri())
					return "Il campo " + testo.getDescrizione() + " deve avere almeno "
							+ ((NumericDocument) testo.getDocument()).getNumeroMinimoCaratteri() + " cifre";
			} else if (campo instanceof IErrore && ((IErrore) campo).hasErrore())
				return ((IErrore) campo).getErrore();
		}
		return "";
	}

	/**
	 * Un CampoSer per campo, col valore del campo; un pannello contenuto salva i suoi campi nel tag.
	 */
	public CampoSer[] getCampiSerPannello() {
		CampoSer[] campi = new CampoSer[getNumeroCampi()];
		for (int i = 0; i < campi.length; i++) {
			Object campo = getCampo(i);
			String nome = (campo instanceof Component) ? ((Component) campo).getName() : null;
			Object tag = (campo instanceof PannelloTorsaNoErrore) ? ((PannelloTorsaNoErrore) campo).getCampiSerPannello() : null;
			campi[i] = new CampoSer(i, nome, getValore(campo), tag);
		}
		return campi;
	}

	public void setCampiSerPannello(CampoSer[] campi) {
		for (int i = 0; i < campi.length; i++) {
			Object campo = getCampo(campi[i].getIndice());
			String valore = campi[i].getValore();
			if (campo instanceof JTextComponent)
				((JTextComponent) campo).setText(valore);
			else if (campo instanceof JComboBox)
				((JComboBox) campo).setSelectedItem(valore);
			else if (campo instanceof AbstractButton)
				((AbstractButton) campo).setSelected(Boolean.valueOf(valore).booleanValue());
			else if (campo instanceof PannelloTorsaNoErrore)
				((PannelloTorsaNoErrore) campo).setCampiSerPannello((CampoSer[]) campi[i].getTag());
		}
	}

	public String toHTML() {
		return "";
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		return null;
	}

	public Element toXmlDatiInseriti(Element parent, Document doc) {
		return null;
	}

	public String getTitolo() {
		return "";
	}

	/**
	 * Aggiunge, su un layout nullo, l'etichetta e il campo di testo della riga indicata.
	 */
	protected MyTextField creaCampo(String nome, String descrizione, boolean obbligatorio, int riga) {
		JLabel etichetta = new JLabel(obbligatorio ? descrizione + " *" : descrizione);
		etichetta.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
		etichetta.setForeground(obbligatorio ? Costanti.COLOR_OBBLIGATORIO : Color.black);
		etichetta.setHorizontalAlignment(SwingConstants.RIGHT);
		etichetta.setBounds(10, 20 + riga * 26, 200, 20);
		MyTextField campo = new MyTextField();
		campo.setName(nome);
		campo.setDescrizione(descrizione);
		campo.setObbligatorio(obbligatorio);
		campo.setBounds(220, 20 + riga * 26, 330, 20);
		add(etichetta);
		add(campo);
		return campo;
	}

	/**
	 * Un elemento per ogni campo di testo, col suo nome e il testo; se desc, le descrizioni vanno
	 * nell'attributo desc.
	 */
	protected Element creaXml(Document doc, String radice, boolean desc) {
		String attributo = desc ? "desc" : null;
		Element dati = UtilityXML.createChild(doc, radice, attributo, getTitolo());
		for (int i = 0; i < getNumeroCampi(); i++) {
			if (getCampo(i) instanceof MyTextField) {
				MyTextField campo = (MyTextField) getCampo(i);
				dati.appendChild(UtilityXML.createChild(doc, campo.getName(), campo.getText().trim(), attributo, campo.getDescrizione()));
			}
		}
		return dati;
	}

	/**
	 * Una tabella col titolo del pannello e una riga per ogni campo di testo.
	 */
	protected String creaHTML() {
		StringBuffer sb = new StringBuffer("<table width=90% ALIGN=CENTER border=1>");
		sb.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append(getTitolo()).append("</b></i></FONT></td></tr>");
		for (int i = 0; i < getNumeroCampi(); i++) {
			if (getCampo(i) instanceof MyTextField) {
				MyTextField campo = (MyTextField) getCampo(i);
				sb.append("<tr><td><FONT face=Arial size=2><b>").append(campo.getDescrizione()).append("</b></FONT></td><td><FONT face=Arial size=2>")
						.append(campo.getText().trim()).append("</FONT></td></tr>");
			}
		}
		return sb.append("</TABLE><BR>").toString();
	}
}
