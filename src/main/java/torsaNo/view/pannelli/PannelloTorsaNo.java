package torsaNo.view.pannelli;

import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;

/**
 * Un passo della procedura guidata: conosce la finestra, il pannello precedente e il successivo,
 * e la classe del pannello che lo segue.
 */
public abstract class PannelloTorsaNo extends PannelloTorsaNoErrore {

	protected TorsaNo owner = null;
	private PannelloTorsaNo pannelloPrecedente = null;
	private PannelloTorsaNo pannelloSuccessivo = null;

	public PannelloTorsaNo() {
		super();
	}

	public PannelloTorsaNo(TorsaNo owner) {
		this(owner, null, null);
	}

	public PannelloTorsaNo(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
		this(owner, pannelloPrecedente, null);
	}

	public PannelloTorsaNo(TorsaNo owner, PannelloTorsaNo pannelloPrecedente, PannelloTorsaNo pannelloSuccessivo) {
		super();
		this.owner = owner;
		this.pannelloPrecedente = pannelloPrecedente;
		this.pannelloSuccessivo = pannelloSuccessivo;
	}

	public PannelloTorsaNo getPannelloPrecedente() {
		return pannelloPrecedente;
	}

	public void setPannelloPrecedente(PannelloTorsaNo pannelloPrecedente) {
		this.pannelloPrecedente = pannelloPrecedente;
	}

	public PannelloTorsaNo getPannelloSuccessivo() {
		return pannelloSuccessivo;
	}

	public void setPannelloSuccessivo(PannelloTorsaNo pannelloSuccessivo) {
		this.pannelloSuccessivo = pannelloSuccessivo;
	}

	/**
	 * La classe del pannello che segue questo; null per l'ultimo.
	 */
	public abstract Class getClassePannelloSuccessivo();

	/**
	 * La classe di questo pannello e dei vicini, e i suoi campi.
	 */
	public PannelloSer salvaDati() {
		PannelloSer pannelloser = new PannelloSer();
		pannelloser.setMe(getClass().getName());
		if (pannelloPrecedente != null)
			pannelloser.setPannelloPrecedente(pannelloPrecedente.getClass().getName());
		if (pannelloSuccessivo != null)
			pannelloser.setPannelloSuccessivo(pannelloSuccessivo.getClass().getName());
		pannelloser.setCampi(getCampiSerPannello());
		return pannelloser;
	}

	public void caricaDati(PannelloSer dati) {
		setCampiSerPannello(dati.getCampi());
	}
}
