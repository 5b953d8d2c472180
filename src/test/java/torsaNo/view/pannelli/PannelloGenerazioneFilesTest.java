/*
 * Drives one procedure from party entry to file generation and checks the three outputs. It fills
 * the parties table, moves on three panels, fills the report table with two rows, moves to the
 * generation panel and presses "Genera". It then parses the data XML, reads the print file as
 * UTF-8 and decodes the PDF417 image with ZXing to check its XML text. Accented values in each
 * output test the handling of characters.
 */
package torsaNo.view.pannelli;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import libreria.xml.utility.UtilityXML;

import org.junit.Test;
import org.w3c.dom.Document;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import torsaNo.view.PannelloTable;
import torsaNo.view.Procedura;

public class PannelloGenerazioneFilesTest {

	@Test
	public void generaIFileEIlCodiceSiRilegge() throws Exception {
		Procedura p = new Procedura("GDP", "810001");
		((PannelloTable) p.corrente().getCampo(0)).setValori(new String[][] { { "Persona Fisica", "Verdi", "Luca", "", "", "Via Po 3", "Città di Castello", "PG", "VRDLCU", "" } });
		// clic returns the procedure, so steps chain; three steps reach the panel whose first
		// field is the report table.
		p.clic("Avanti").clic("Avanti").clic("Avanti");
		((PannelloTable) p.corrente().getCampo(0)).setValori(new String[][] { { "V1", "01/03/2024", "Velocità", "3" }, { "V2", "02/03/2024", "Sosta", "0" } });
		p.clic("Avanti");
		// Old outputs are deleted so every check reads files from this run only.
		for (String nome : new String[] { PannelloGenerazioneFiles.DATI_INSERITI, PannelloGenerazioneFiles.STAMPA, PannelloGenerazioneFiles.CODICE_BARRE })
			new File(nome).delete();
		Procedura.clic(p.corrente(), "Genera");

		Document dati = UtilityXML.readFile(new File(PannelloGenerazioneFiles.DATI_INSERITI));
		assertEquals(1, dati.getElementsByTagName("DatiOSA").getLength());
		// One DatiVerbale element is expected per table row, here 2.
		assertEquals(2, dati.getElementsByTagName("DatiVerbale").getLength());
		assertEquals("810001", UtilityXML.getFirstNodeValue(dati, "Oggetto"));
		String html = new String(Files.readAllBytes(new File(PannelloGenerazioneFiles.STAMPA).toPath()), "UTF-8");
		assertTrue(html.contains("Verdi Luca") && html.contains("Città di Castello") && html.contains("Velocità") && html.endsWith("</html>"));

		BufferedImage immagine = ImageIO.read(new File(PannelloGenerazioneFiles.CODICE_BARRE));
		// getRGB packs pixels row by row with a scan length of the image width, the layout
		// RGBLuminanceSource reads.
		int[] pixel = immagine.getRGB(0, 0, immagine.getWidth(), immagine.getHeight(), null, 0, immagine.getWidth());
		String codice = new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(immagine.getWidth(), immagine.getHeight(), pixel)))).getText();
		// The declaration may or may not be followed by a newline; both are accepted.
		assertTrue(codice, codice.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<CodiceBarre>") || codice.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><CodiceBarre>"));
		// Only the first report row is checked field by field, including its accented reason.
		assertTrue(codice, codice.contains("<DatiAggiuntiviOSA><Verbale><NumeroVerbale>V1</NumeroVerbale><DataVerbale>01/03/2024</DataVerbale><Motivazione>Velocità</Motivazione>"));
		assertTrue(codice.endsWith("</DatiAggiuntiviOSA></CodiceBarre>"));
	}
}
