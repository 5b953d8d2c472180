/*
 * On Genera, walks back through the chain of previous panels. From each panel it collects an
 * entered-data XML element, a barcode XML element and an HTML fragment, and writes them to three
 * files in the working directory. The barcode document is serialized and encoded as a PDF417
 * symbol, which is saved as an image and shown in the panel. As the last panel, it has no fields
 * and no next panel.
 */
package torsaNo.view.pannelli;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import libreria.xml.utility.UtilityXML;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import torsaNo.barcode.BarCodePDF417Bean;
import torsaNo.barcode.RImageCreator;
import torsaNo.view.TorsaNo;

/**
 * L'ultimo pannello: "Genera" scrive nella cartella di lavoro DatiInseriti.xml, Stampa.html e
 * CodiceBarre.png dai pannelli della procedura, e mostra il codice a barre.
 */
public class PannelloGenerazioneFiles extends PannelloTorsaNo {

	public static final String DATI_INSERITI = "DatiInseriti.xml";
	public static final String STAMPA = "Stampa.html";
	public static final String CODICE_BARRE = "CodiceBarre.png";
	private JLabel ivjCodiceBarre = null;

	public PannelloGenerazioneFiles(TorsaNo owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		setName("GenerazioneFiles");
		setLayout(new BorderLayout());
		JButton genera = new JButton("Genera");
		// Any failure is printed and shown in a dialog; files already written stay on disk.
		genera.addActionListener(e -> {
			try {
				genera();
			} catch (Exception ex) {
				ex.printStackTrace();
				JOptionPane.showMessageDialog(this, "Generazione non riuscita: " + ex.getMessage());
			}
		});
		ivjCodiceBarre = new JLabel("", JLabel.CENTER);
		add(genera, BorderLayout.NORTH);
		add(new JScrollPane(ivjCodiceBarre), BorderLayout.CENTER);
	}

	private void genera() throws Exception {
		ArrayList pannelli = new ArrayList();
		// Inserting each panel at the front yields procedure order, from the first panel to this
		// one.
		for (PannelloTorsaNo pannello = this; pannello != null; pannello = pannello.getPannelloPrecedente())
			pannelli.add(0, pannello);
		Document datiInseriti = UtilityXML.createDocument("DatiInseriti");
		Document codiceBarre = UtilityXML.createDocument("CodiceBarre");
		StringBuffer html = new StringBuffer("<html><head><meta http-equiv=Content-Type content=\"text/html; charset=UTF-8\">"
				+ "<title>Nota di iscrizione a ruolo</title></head><body><h3 ALIGN=CENTER>NOTA DI ISCRIZIONE A RUOLO</h3>");
		for (int i = 0; i < pannelli.size(); i++) {
			PannelloTorsaNo pannello = (PannelloTorsaNo) pannelli.get(i);
			// aggiungi skips null elements. Every panel appends its HTML, which is empty for
			// panels that do not override toHTML.
			aggiungi(datiInseriti, pannello.toXmlDatiInseriti(datiInseriti.getDocumentElement(), datiInseriti));
			aggiungi(codiceBarre, pannello.toXmlCodiceBarre(codiceBarre.getDocumentElement(), codiceBarre));
			html.append(pannello.toHTML());
		}
		UtilityXML.writeFile(new File(DATI_INSERITI), datiInseriti);
		FileOutputStream stampa = new FileOutputStream(STAMPA);
		// The HTML is encoded as UTF-8, matching the charset in its meta tag.
		stampa.write(html.append("</body></html>").toString().getBytes("UTF-8"));
		stampa.close();

		BarCodePDF417Bean bean = new BarCodePDF417Bean();
		bean.setCode(serializza(codiceBarre));
		// The symbol is drawn in a square sized to its larger preferred side; e.g. 300 by 120
		// gives 300 by 300.
		int lato = Math.max(bean.getPreferredSize().width, bean.getPreferredSize().height);
		bean.setSize(lato, lato);
		RImageCreator creator = new RImageCreator();
		Image immagine = creator.getImage(lato, lato);
		bean.paint(creator.getGraphics());
		// The same image is saved as PNG and then shown as the label's icon.
		ImageIO.write((RenderedImage) immagine, "png", new File(CODICE_BARRE));
		ivjCodiceBarre.setIcon(new ImageIcon(immagine));
	}

	private static void aggiungi(Document doc, Element dati) {
		if (dati != null)
			doc.getDocumentElement().appendChild(dati);
	}

	/** Il documento come lo scrive UtilityXML.writeFile. */
	private static String serializza(Document doc) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Serialized as ISO-8859-1 without indenting, then decoded with that charset so the string
		// holds exactly the serialized characters.
		new XMLSerializer(out, new OutputFormat("xml", "ISO-8859-1", false)).serialize(doc);
		return out.toString("ISO-8859-1");
	}

	public Object getCampo(int indice) {
		return null;
	}

	public int getNumeroCampi() {
		return 0;
	}

	public Class getClassePannelloSuccessivo() {
		// null marks this as the last panel.
		return null;
	}

	public String getTitolo() {
		return "GENERAZIONE DEI FILE";
	}
}
