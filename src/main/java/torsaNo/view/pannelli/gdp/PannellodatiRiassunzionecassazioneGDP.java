/*
 * Swing wizard panel that collects the office of origin and the number and year of the case file
 * to be resumed, then writes them out as XML. initialize places the lazily built label and field
 * components at fixed coordinates. getCampo and getNumeroCampi expose the three input fields by
 * index. toXmlDatiInseriti and toXmlCodiceBarre turn the same values into two XML shapes: a
 * descriptive one, and a compact one carrying the office code. getClassePannelloSuccessivo picks
 * the next wizard step.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.uffici.Ufficio;
import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.pannelli.PannelloDatiSpecificiCausa;
import torsaNo.view.pannelli.PannelloGenerazioneFiles;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloSelezioneUfficio;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannellodatiRiassunzionecassazioneGDP extends PannelloTorsaNo {

	/**
	 * These strings are the component names given with setName. The two field names are also
	 * passed to getValoreCampo in the XML methods, and UFFICIO is reused as an XML element name.
	 */
	public static final String UFFICIO = "UfficioProvenienza";
	public static final String NUMERO_RIASSUNZIONE = "NumeroRiassunzione";
	public static final String ANNO_RIASSUNZIONE = "AnnoRiasunzione";

	private JLabel labelUfficio = null;
	private PannelloSelezioneUfficio ufficio = null;

	private JLabel labelNumeroAnno = null;
	private JLabel labelNumeroRiassunzione = null;
	private MyTextField numeroRiassunzione = null;
	private MyTextField annoRiassunzione = null;

	/**
	 * This is the default constructor
	 */
	public PannellodatiRiassunzionecassazioneGDP() {
		super();
		initialize();
	}

	public PannellodatiRiassunzionecassazioneGDP(TorsaNo owner) {
		super(owner);
		initialize();
	}

	public PannellodatiRiassunzionecassazioneGDP(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
		super(owner, pannelloPrecedente);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		try {
			this.setName("DatiRiassunzioneGDP");
			// With a null layout only the setBounds calls below decide placement, inside the fixed
			// 678 by 380 size.
			this.setLayout(null);
			this.setSize(678, 380);
			// Each getter builds its component on the first call and returns that same instance
			// afterwards, so calling it twice per line adds one component under its own name.
			this.add(getLabelUfficio(), getLabelUfficio().getName());
			this.add(getUfficio(), getUfficio().getName());
			this.add(getLabelNumeroRiassunzione(), getLabelNumeroRiassunzione().getName());
			this.add(getNumeroRiassunzione(), getNumeroRiassunzione().getName());
			this.add(getAnnoRiassunzione(), getAnnoRiassunzione().getName());
			this.add(getLabelNumeroAnno(), getLabelNumeroAnno().getName());

		} catch (java.lang.Throwable e) {
			// A failure while building is printed and swallowed, so the panel can appear with some
			// components missing; the border below is set in any case.
			handleException(e);
		}
		this.setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Indices 0, 1 and 2 map to office, number and year in on-screen order; any other index
	 * returns null. Keep this in step with getNumeroCampi.
	 */
	public Object getCampo(int indice) {
		switch (indice) {
		case 0:
			return getUfficio();
		case 1:
			return getNumeroRiassunzione();
		case 2:
			return getAnnoRiassunzione();
		default:
			break;
		}
		return null;
	}

	/**
	 * Must equal the number of cases handled in getCampo.
	 */
	public int getNumeroCampi() {
		return 3;

	}

	/**
	 * This method initializes LabelNumeroAnno
	 */
	private JLabel getLabelNumeroAnno() {
		if (labelNumeroAnno == null) {
			try {
				labelNumeroAnno = new JLabel();
				labelNumeroAnno.setName("Label3");
				labelNumeroAnno.setFont(new Font("dialog", Font.PLAIN, 12));
				labelNumeroAnno.setText("(numero / anno)");
				// Placed just right of the year field, which ends at x 354 (308 + 46).
				labelNumeroAnno.setBounds(360, 44, 100, 14);
				labelNumeroAnno.setForeground(Color.black);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return labelNumeroAnno;
	}

	/**
	 * This method initializes LabelUfficio
	 */
	private JLabel getLabelUfficio() {
		if (labelUfficio == null) {
			try {
				labelUfficio = new JLabel();
				labelUfficio.setName("LabelUfficio");
				labelUfficio.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
				labelUfficio.setText("Ufficio di Provenienza");
				labelUfficio.setBounds(15, 18, 200, 14);
				// Uses the colour for mandatory fields, matching setObbligatorio(true) on the
				// office selector.
				labelUfficio.setForeground(Costanti.COLOR_OBBLIGATORIO);
				labelUfficio.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return labelUfficio;
	}

	/**
	 * This method initializes Ufficio
	 */
	private PannelloSelezioneUfficio getUfficio() {
		if (ufficio == null) {
			try {
				ufficio = new PannelloSelezioneUfficio();
				ufficio.setName(UFFICIO);
				ufficio.setDescrizioneCampo(UFFICIO);
				ufficio.setBounds(230, 15, 360, 22);
				// Set read-only and marked mandatory, with a description used for this field.
				ufficio.setEditable(false);
				ufficio.setDescrizione("Ufficio di Provenienza");
				ufficio.setObbligatorio(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}

		}
		return ufficio;
	}

	/**
	 * This method initializes LabelNumeroRiassunzione
	 */
	private JLabel getLabelNumeroRiassunzione() {
		if (labelNumeroRiassunzione == null) {
			try {
				labelNumeroRiassunzione = new JLabel();
				labelNumeroRiassunzione.setName("LabelNumeroRiassunzione");
				labelNumeroRiassunzione.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
				labelNumeroRiassunzione.setText("N.RG. Fascicolo da Riassumere");
				labelNumeroRiassunzione.setBounds(15, 44, 200, 14);
				labelNumeroRiassunzione.setForeground(Costanti.COLOR_OBBLIGATORIO);

				labelNumeroRiassunzione.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return labelNumeroRiassunzione;
	}

	/**
	 * This method initializes NumeroRiassunzione
	 */
	private MyTextField getNumeroRiassunzione() {
		if (numeroRiassunzione == null) {
			try {
				// Numeric document with an empty default and at most 8 characters, so a file
				// number such as 12345678 fits but a ninth digit is not accepted.
				NumericDocument documentNumero = new NumericDocument();
				documentNumero.setDefaultValue("");
				documentNumero.setNumeroMassimoCaratteri(8);
				numeroRiassunzione = new MyTextField();
				numeroRiassunzione.setName(NUMERO_RIASSUNZIONE);
				numeroRiassunzione.setDocument(documentNumero);
				// Number at x 230 to 296 and year at x 308, both aligned with the label row at y
				// 44.
				numeroRiassunzione.setBounds(230, 42, 66, 20);
				numeroRiassunzione.setHorizontalAlignment(SwingConstants.RIGHT);
				numeroRiassunzione.setDescrizione("N. RG. Fascicolo da Riassumere");
				numeroRiassunzione.setObbligatorio(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return numeroRiassunzione;
	}

	/**
	 * This method initializes AnnoRiassunzione
	 */
	private MyTextField getAnnoRiassunzione() {
		if (annoRiassunzione == null) {
			try {
				NumericDocument documentAnno = new NumericDocument();
				documentAnno.setDefaultValue("");
				// Minimum and maximum are both 4, which asks for a four-digit year such as 2019.
				documentAnno.setNumeroMassimoCaratteri(4);
				documentAnno.setNumeroMinimoCaratteri(4); // si fa' la
				// validazione sull'anno
				// minimo

				annoRiassunzione = new MyTextField();
				annoRiassunzione.setName(ANNO_RIASSUNZIONE);
				annoRiassunzione.setDocument(documentAnno);
				annoRiassunzione.setBounds(308, 42, 46, 20);
				annoRiassunzione.setHorizontalAlignment(SwingConstants.RIGHT);
				annoRiassunzione.setDescrizione("N. RG. Riassunzione");
				annoRiassunzione.setObbligatorio(true);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return annoRiassunzione;
	}

	/**
	 * Only prints the trace to standard output; callers carry on after it.
	 */
	private void handleException(Throwable e) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		e.printStackTrace(System.out);
	}

	public Element toXmlDatiInseriti(Element parent, Document doc) {
		// Root element of the descriptive XML, with a desc attribute that gives a readable label.
		Element dati = UtilityXML.createChild(doc, "DatiRiassunzioneCassazione", "desc", "Dati Riassunzione da Sentenza Cassazione");

		// The office value is read with the key "Ufficio". It is written both as CDATA content and
		// as the ID attribute of the element.
		String ufficio = getUfficio().getValoreCampo("Ufficio");
		dati.appendChild(UtilityXML.createChildCDATASection(doc, UFFICIO, ufficio, new String[] { "ID", "desc" }, new String[] { ufficio,
				"Ufficio di Provenienza" }));
		String numeroRiass = getValoreCampo(NUMERO_RIASSUNZIONE), annoRiass = getValoreCampo(ANNO_RIASSUNZIONE);
		// Number and year are joined with a slash, so "123" and "2019" give "123/2019".
		dati.appendChild(UtilityXML.createChild(doc, "NumRiassunzione", numeroRiass + "/" + annoRiass, "desc", "N. RG. Fascicoll da riassumere"));

		return dati;
	}

	public Element toXmlCodiceBarre(Element parent, Document doc) {
		// Compact variant with no desc attributes, built from the same inputs as
		// toXmlDatiInseriti.
		Element dati = UtilityXML.createChild(doc, "DatiRiassunzioneCassazione");

		// Casts the last component of the selector's path to Ufficio and writes its code instead
		// of the displayed value, so a selection must already exist.
		Ufficio ufficioSelezionato = (Ufficio) getUfficio().getPath().getLastPathComponent();
		dati.appendChild(UtilityXML.createChild(doc, UFFICIO, ufficioSelezionato.getCodice()));
		String numeroRiass = getValoreCampo(NUMERO_RIASSUNZIONE),
		annoRiass = getValoreCampo(ANNO_RIASSUNZIONE);
		dati.appendChild(UtilityXML.createChild(doc, "NumRiassunzione", numeroRiass + "/" + annoRiass));
		return dati;
	}

	public Class getClassePannelloSuccessivo() {
		// Returns the class, not an instance. The specific-data panel comes next only when
		// isNecessario reports it is needed for this owner; otherwise the wizard goes straight to
		// file generation.
		if (PannelloDatiSpecificiCausa.isNecessario(owner)) {
			return PannelloDatiSpecificiCausa.class;
		} else {
			return PannelloGenerazioneFiles.class;
		}

	}

	public String getTitolo() {
		return "Dati Riassunzione Cassazione GDP";
	}

}
