package torsaNo.barcode;

import java.awt.Color;

/**
 * Bean che modella l'oggetto <i>BarCode2D</i> in una codifica
 * <i>Java Bean</i>.
 */
public class BarCodePDF417Bean extends BarCode2D {
	public int  PDFMacroSegment;		// Segmento attuale

	/**
	 * A fresh bean starts in BINARY mode with segment 0. The other fields keep whatever BarCode2D
	 * set.
	 */
	public BarCodePDF417Bean() {
		super();
		PDFMode=0;			// BINARY
		PDFMacroSegment=0;
		barType=16;			// PDF417
	}
	public Color getbackColor(){
		return backColor;
	}
	public Color getbarColor(){
		return barColor;
	}
	public String getCode() {
		return code;
	}
	public byte[] getCodeBinary(){
		return codeBinary;
	}
	public double getleftMarginCM(){
		return leftMarginCM;
	}	
	public String getName() {
		return "RBarCodePDF417";
	}
	/** Numero di colonne.
 */
	public int getPDFColumns(){
		return PDFColumns;
	}
	/** Livello di correzione degli errori. Varia da 0 a 8.
	*/
	public int getPDFECLevel(){
		return PDFECLevel;
	}	
	/**
	 * Indirizzi associati al codice a barre.
	 */
	public String getPDFMacroAddresse(){
			return PDFMacroAddresse;
		}
	/**
	 * Ricompone il file ID dalle sue tre cifre in base 900.
	 */
	public long getPDFMacroFileId(){
		// 810000 is 900*900. For example, digits {5, 2, 1} give 5 + 2*900 + 1*810000 = 811805. The
		// long literals make the sum long, so it cannot overflow int.
		return PDFMacroFileId[0]+PDFMacroFileId[1]*900L+PDFMacroFileId[2]*810000L;
	}	
	public String getPDFMacroFileName(){
		return PDFMacroFileName;
	}
	public long getPDFMacroFileSize(){
		return PDFMacroFileSize;
	}
	/**
	 * Il numero del segmento attualmente gestito.
	 */
	public int getPDFMacroSegment(){
		return PDFMacroSegment;
	}
	/**
	 * Nome del mittente del file.
	 */
	public String getPDFMacroSender(){
			return PDFMacroSender;
		}
	/**
	 * Data/ora associata al codice a barre.
	 */
	public String getPDFMacroTimeStamp(){
			return PDFMacroTimeStamp;
		}	
	public String getPDFMode(){
		// Any code other than 0, 1 or 2 reads back as "TEXT".
		if(PDFMode==0){
			return "BINARY";
		}
		else if(PDFMode==1){
			return "TEXT";	
		}
		else if(PDFMode==2){
			return "NUMERIC";
		}
		return "TEXT";	
	}
 	/** Numero di righe. Ogni riga ha un indicatore di riga. */
	public int getPDFRows(){
		return PDFRows;
	}
	public int getresolution(){
		return resolution;
	}
	public int getrotate(){
		return rotate;
	}
	public double gettopMarginCM(){
		return topMarginCM;
	}

	public void setbackColor(Color c){
		backColor=c;
	}
	public void setbarColor(Color c){
		barColor=c;
	}
	public void setCode(String c) {
		code=c;
		resetMacroPDF();
	}
	public void setCode(byte[] c) {
		codeBinary=c;
		resetMacroPDF();
	}
	public void setleftMarginCM(double d) {
		leftMarginCM=d;
	}
	public void setPDFColumns(int c){
		PDFColumns=c;
	}
	public void setPDFECLevel(int c){
		PDFECLevel=c;
	}
	/**
	 * Indirizzo del simbolo.
	 */
	public void setPDFMacroAddresse(String i){
			PDFMacroAddresse=i;
		}
	/**
	 * Scompone il file ID in tre cifre in base 900.
	 */
	public void setPDFMacroFileId(long i){
		// Only ids below 900^3 = 729000000 come back the same from getPDFMacroFileId, because %
		// 900 drops anything higher. For example, 811805 splits into 5, 2, 1. i / 900L already
		// truncates; floor only turns it into a double for % 900.0.
		PDFMacroFileId=new int[3];
		PDFMacroFileId[0]=(int)(i % 900L);
		PDFMacroFileId[1]=(int)(Math.floor(i / 900L) % 900.0);
		PDFMacroFileId[2]=(int)(Math.floor(i / 810000L) % 900.0);
	}	
	/**
	 * Nome del file associato.
	 */
	public void setPDFMacroFileName(String i){
			PDFMacroFileName=i;
		}
	public void setPDFMacroFileSize(long i){
		PDFMacroFileSize=i;
	}
	/**
	 * Il numero identificativo del segmento attualmente processato.
	 */
	public void setPDFMacroSegment(int i){
		PDFMacroSegment=i;
		}
	
	/**
	 * Nome del mittente associato.
	 */
	public void setPDFMacroSender(String i){
			PDFMacroSender=i;
		}
	
	public void setPDFMode(String m){
		// Case is ignored. An unknown name leaves PDFMode as it was. A null name throws
		// NullPointerException.
		m=m.toUpperCase();
		if(m.compareTo("BINARY")==0){
			PDFMode=0;
		}
		if(m.compareTo("TEXT")==0){
			PDFMode=1;
		}
		if(m.compareTo("NUMERIC")==0){
			PDFMode=2;
		}
	}
	public void setPDFRows(int r){
		PDFRows=r;
	}
	public void setresolution(int i){
		resolution=i;
	}
	public void setrotate(int i){
		rotate=i;
	}
	public void settopMarginCM(double d) {
		topMarginCM=d;
	}
	/**
	 * Date e timeStamp associati.
	 */
	public void setPDFMacroTimeStamp(String i){
			PDFMacroTimeStamp=i;
		}
}
