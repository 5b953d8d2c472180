package libreria.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento che accetta solo cifre, al massimo numeroMassimoCaratteri; numeroMinimoCaratteri e'
 * la lunghezza minima di un valore inserito, verificata dal controllo dei campi obbligatori.
 */
public class NumericDocument extends PlainDocument {

	private int numeroMassimoCaratteri = Integer.MAX_VALUE;
	private int numeroMinimoCaratteri = 0;

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null || getLength() + str.length() > numeroMassimoCaratteri)
			return;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) < '0' || str.charAt(i) > '9')
				return;
		}
		super.insertString(offs, str, a);
	}

	public void setNumeroMassimoCaratteri(int n) {
		numeroMassimoCaratteri = n;
	}

	public void setNumeroMinimoCaratteri(int n) {
		numeroMinimoCaratteri = n;
	}

	public int getNumeroMinimoCaratteri() {
		return numeroMinimoCaratteri;
	}

	/** Il testo di partenza del documento. */
	public void setDefaultValue(String valore) {
		try {
			remove(0, getLength());
			insertString(0, valore, null);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}
}
