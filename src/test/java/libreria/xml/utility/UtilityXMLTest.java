/*
 * Round-trips an XML document through UtilityXML. It builds a root with plain, attributed, blank
 * and CDATA children and writes it to a temporary file. It then checks that the raw bytes decode
 * as ISO-8859-1. Finally it reads the file back and checks text values, attribute maps and the
 * empty results for blank or absent elements.
 */
package libreria.xml.utility;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UtilityXMLTest {

	// costruisce, scrive in ISO-8859-1 e rilegge (working dir = target/lavoro)
	@Test
	public void scritturaELettura() throws Exception {
		Document doc = UtilityXML.createDocument("radice");
		Element r = doc.getDocumentElement();
		r.appendChild(UtilityXML.createChild(doc, "voce", "città"));
		r.appendChild(UtilityXML.createChild(doc, "voce", "perché", "tipo", "è"));
		r.appendChild(UtilityXML.createChild(doc, "vuoto", "   "));
		// The name and value arrays pair by position, so x gets 1 and y gets 2, which is the map
		// checked after reading; the CDATA keeps the < and & unescaped as text.
		r.appendChild(UtilityXML.createChildCDATASection(doc, "nota", "a < b & c",
				new String[] { "x", "y" }, new String[] { "1", "2" }));
		// Created in the working directory rather than the system temp folder; deleteOnExit
		// removes it when the JVM ends.
		File f = File.createTempFile("utilityxml", ".xml", new File("."));
		f.deleteOnExit();
		UtilityXML.writeFile(f, doc);
		// i byte sono ISO-8859-1 (à = 0xE0), non UTF-8
		String testo = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(testo, testo.contains("città"));

		Document d = UtilityXML.readFile(f);
		assertEquals("città", UtilityXML.getFirstNodeValue(d, "voce"));
		// Index 1 picks the second voce element counting from zero, the one that also carries the
		// tipo attribute.
		assertEquals("perché", UtilityXML.getNodeValue(d, "voce", 1));
		assertEquals("a < b & c", UtilityXML.getFirstNodeValue(d, "nota"));
		Map<String, String> att = new HashMap<>();
		att.put("x", "1");
		att.put("y", "2");
		assertEquals(att, UtilityXML.getListaAttributi(d, "nota", 0));
		assertEquals(Map.of("tipo", "è"), UtilityXML.getListaAttributi(d, "voce", 1));
		// nessun attributo: la coppia con nome null e' saltata
		assertTrue(UtilityXML.getListaAttributi(d, "voce", 0).isEmpty());
		// elemento senza testo e elemento mancante danno ""
		assertEquals("", UtilityXML.getFirstNodeValue(d, "vuoto"));
		assertEquals("", UtilityXML.getFirstNodeValue(d, "manca"));
	}
}
