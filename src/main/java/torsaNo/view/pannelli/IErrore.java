package torsaNo.view.pannelli;

/**
 * Un pannello che sa dire se i suoi dati hanno un errore, e quale.
 */
public interface IErrore {

	public boolean hasErrore();

	public String getErrore();
}
