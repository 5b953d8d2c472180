/*
 * Builds the dialog for entering one OSA report. DialogDati receives a private panel that keeps
 * its four fields (number, date, reason, lost points) in a fixed array and exposes them by index
 * through getCampo and getNumeroCampi.
 */
package torsaNo.view.pannelli.gdp;

import torsaNo.view.TorsaNo;
import torsaNo.view.dialog.DialogDati;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * La finestra dei dati di un verbale OSA: i campi nell'ordine delle colonne che PannelloDatiOSA
 * legge.
 */
public class DialogDatiVerbaleOSA extends DialogDati {

	public DialogDatiVerbaleOSA(TorsaNo owner) {
		super(owner, "DATI DEL VERBALE", new PannelloVerbale());
	}

	private static class PannelloVerbale extends PannelloTorsaNoErrore {

		/**
		 * Slot i holds field i; the array length is the field count that getNumeroCampi reports.
		 */
		private Object[] campi = new Object[4];

		PannelloVerbale() {
			setLayout(null);
			// The last argument of each creaCampo call repeats the slot index, keeping array order
			// and field order in step; PannelliGdpTest relies on this order when it finds
			// Motivazione third and PerditaPunti fourth.
			campi[0] = creaCampo("NumeroVerbale", "Numero verbale", false, 0);
			campi[1] = creaCampo("DataVerbale", "Data verbale", false, 1);
			campi[2] = creaCampo("Motivazione", "Motivazione", false, 2);
			campi[3] = creaCampo("PerditaPunti", "Perdita punti", false, 3);
		}

		public Object getCampo(int indice) {
			return campi[indice];
		}

		public int getNumeroCampi() {
			return campi.length;
		}
	}
}
