/*
 * Exercises BarCodePDF417Bean both as a bean and as a painted component. Mode names are accepted
 * in any letter case, with BINARY as the default. The macro file id round-trips only below a
 * limit, and either setCode overload clears the macro data but not the segment. Painting the same
 * code twice must give identical pixels, while changing the mode or the error correction level
 * must change them.
 */
package torsaNo.barcode;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class BarCodePDF417BeanTest {

	@Test
	public void modo() {
		BarCodePDF417Bean b = new BarCodePDF417Bean();
		assertEquals("BINARY", b.getPDFMode());
		b.setPDFMode("text");
		assertEquals("TEXT", b.getPDFMode());
		b.setPDFMode("Numeric");
		assertEquals("NUMERIC", b.getPDFMode());
		// nome sconosciuto: il modo resta quello di prima
		b.setPDFMode("boh");
		assertEquals("NUMERIC", b.getPDFMode());
	}

	// tre cifre in base 900
	@Test
	public void macroFileId() {
		BarCodePDF417Bean b = new BarCodePDF417Bean();
		b.setPDFMacroFileId(811805);
		assertEquals(811805, b.getPDFMacroFileId());
		b.setPDFMacroFileId(728999999L);
		assertEquals(728999999L, b.getPDFMacroFileId());
		// 900 to the third power is 729000000, so 728999999 is the largest id that three base-900
		// digits hold; 729000005 is past it and must not come back unchanged.
		b.setPDFMacroFileId(729000005L);
		assertNotEquals(729000005L, b.getPDFMacroFileId());
	}

	// setCode (String e byte[]) azzera i dati macro, non il segmento
	@Test
	public void setCodeAzzeraMacro() {
		BarCodePDF417Bean b = new BarCodePDF417Bean();
		// Two rounds cover both setCode overloads with the same macro values set beforehand.
		for (int k = 0; k < 2; k++) {
			b.setPDFMacroFileId(811805);
			b.setPDFMacroSender("s");
			b.setPDFMacroFileName("f");
			b.setPDFMacroTimeStamp("t");
			b.setPDFMacroAddresse("a");
			b.setPDFMacroFileSize(10);
			b.setPDFMacroSegment(3);
			if (k == 0)
				b.setCode("abc");
			else
				b.setCode(new byte[] { 'x' });
			assertEquals(0, b.getPDFMacroFileId());
			assertNull(b.getPDFMacroSender());
			assertNull(b.getPDFMacroFileName());
			assertNull(b.getPDFMacroTimeStamp());
			assertNull(b.getPDFMacroAddresse());
			assertEquals(0, b.getPDFMacroFileSize());
			assertEquals(3, b.getPDFMacroSegment());
		}
	}

	// pixel del simbolo, preceduti dalla larghezza
	private static int[] disegna(BarCodePDF417Bean b) {
		Dimension d = b.getPreferredSize();
		b.setSize(d);
		BufferedImage img = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		b.paint(g);
		g.dispose();
		// One extra slot: p[0] holds the width and getRGB fills from offset 1 with scan size
		// width, so comparing two arrays also compares their widths.
		int[] p = new int[d.width * d.height + 1];
		p[0] = d.width;
		img.getRGB(0, 0, d.width, d.height, p, 1, d.width);
		// il simbolo c'e' davvero: almeno una barra nera
		assertTrue(java.util.Arrays.stream(p, 1, p.length).anyMatch(x -> (x & 0xFFFFFF) == 0));
		return p;
	}

	// modo e livello di correzione cambiano il simbolo disegnato
	@Test
	public void modoELivelloCambianoIlSimbolo() {
		BarCodePDF417Bean b = new BarCodePDF417Bean();
		b.setCode("ABCDEFGHIJ KLMNOP 0123");
		int[] binario = disegna(b);
		// Painting must be deterministic: a second call on unchanged state gives the same pixels.
		assertArrayEquals(binario, disegna(b));
		b.setPDFMode("TEXT");
		int[] testo = disegna(b);
		assertFalse(java.util.Arrays.equals(binario, testo));
		b.setPDFECLevel(5);
		assertFalse(java.util.Arrays.equals(testo, disegna(b)));
	}
}
