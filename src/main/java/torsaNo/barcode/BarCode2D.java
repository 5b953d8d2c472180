package torsaNo.barcode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.nio.charset.StandardCharsets;
import javax.swing.JComponent;

import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;

/**
 * Componente che disegna un codice a barre bidimensionale <i>PDF417</i>.
 * La codifica del simbolo e' affidata a <i>ZXing</i>.
 */
public class BarCode2D extends JComponent {
	protected int PDFMode=0;			// 0 BINARY, 1 TEXT, 2 NUMERIC
	protected int barType=16;			// 16 = PDF417
	protected Color backColor=Color.white;
	protected Color barColor=Color.black;
	protected String code="";
	protected byte[] codeBinary;		// Se non nullo prevale su code
	protected double leftMarginCM=0.5;
	protected double topMarginCM=0.5;
	protected int PDFColumns=0;		// 0 = scelte dal codificatore
	protected int PDFRows=0;			// 0 = scelte dal codificatore
	protected int PDFECLevel=2;		// Da 0 a 8
	protected String PDFMacroAddresse;
	protected String PDFMacroFileName;
	protected String PDFMacroSender;
	protected String PDFMacroTimeStamp;
	protected int[] PDFMacroFileId=new int[3];
	protected long PDFMacroFileSize;
	protected int resolution=200;		// dpi
	protected int rotate=0;			// Conservato, non usato nel disegno

	/**
	 * Azzera i dati macro PDF417: appartengono al codice precedente.
	 */
	public void resetMacroPDF() {
		PDFMacroFileId=new int[3];
		PDFMacroFileName=null;
		PDFMacroFileSize=0;
		PDFMacroSender=null;
		PDFMacroTimeStamp=null;
		PDFMacroAddresse=null;
	}

	/**
	 * Codifica il testo corrente. Restituisce la matrice byte[riga][colonna] (1 = barra),
	 * oppure null se non c'e' nulla da codificare o la codifica fallisce.
	 */
	private byte[][] encode() {
		String text=codeBinary!=null ? new String(codeBinary, StandardCharsets.ISO_8859_1) : code;
		if(text==null || text.isEmpty()) return null;
		PDF417 pdf=new PDF417();
		pdf.setCompaction(PDFMode==1 ? Compaction.TEXT : PDFMode==2 ? Compaction.NUMERIC : Compaction.BYTE);
		// ISO-8859-1 e' la codifica predefinita del PDF417: nessun ECI viene scritto.
		pdf.setEncoding(StandardCharsets.ISO_8859_1);
		int minC=PDFColumns>0 ? PDFColumns : 1, maxC=PDFColumns>0 ? PDFColumns : 30;
		int minR=PDFRows>0 ? PDFRows : 3, maxR=PDFRows>0 ? PDFRows : 90;
		pdf.setDimensions(maxC, minC, maxR, minR);
		try {
			pdf.generateBarcodeLogic(text, PDFECLevel);
		}
		catch(WriterException | RuntimeException e) {
			// ZXing 3.5.3 in TEXT lancia ArrayIndexOutOfBoundsException sui caratteri oltre 127
			// e IllegalArgumentException per un livello di correzione fuori da 0..8.
			e.printStackTrace();
			return null;
		}
		// getMatrix non ripete le righe (una per riga del simbolo) ma le restituisce
		// dall'ultima alla prima: paint le disegna in ordine inverso.
		return pdf.getBarcodeMatrix().getMatrix();
	}

	private int moduleWidth() {
		return Math.max(1, resolution / 100);
	}

	private int marginPx(double cm) {
		return (int) Math.round(cm / 2.54 * resolution);
	}

	private Dimension sizeOf(byte[][] m) {
		int mw=moduleWidth();
		int w=(m==null || m.length==0) ? 0 : m[0].length * mw;
		int h=(m==null) ? 0 : m.length * 3 * mw;
		return new Dimension(w + 2 * marginPx(leftMarginCM), h + 2 * marginPx(topMarginCM));
	}

	public Dimension getPreferredSize() {
		return sizeOf(encode());
	}

	public void paint(Graphics g) {
		byte[][] m=encode();
		Dimension d=sizeOf(m);
		g.setColor(backColor);
		g.fillRect(0, 0, Math.max(getWidth(), d.width), Math.max(getHeight(), d.height));
		if(m==null) return;
		int mw=moduleWidth(), rh=3 * mw;
		int x0=marginPx(leftMarginCM), y0=marginPx(topMarginCM);
		g.setColor(barColor);
		for(int r=0; r<m.length; r++) {
			byte[] row=m[m.length - 1 - r];
			for(int c=0; c<row.length; c++) {
				if(row[c]==1) g.fillRect(x0 + c * mw, y0 + r * rh, mw, rh);
			}
		}
	}
}
