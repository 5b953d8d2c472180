package torsaNo.model.beans;

/**
 * Modello di una sottocategoria del creditore: il codice della voce scelta e se indica una persona.
 */
public interface SottoCategoriaModel {

	public String getCodice();

	public boolean isPersona();
}
