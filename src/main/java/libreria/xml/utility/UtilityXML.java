/*
 * Builds, queries, loads and saves W3C DOM documents. The createChild and createChildCDATASection
 * overloads all pass their work to the two array-based versions. Those create the element, set
 * each attribute pair whose name and value are both non-null, then add the content. The lookup
 * helpers return the first name match or null, and the value readers turn missing nodes into empty
 * strings. Files are parsed with the Xerces DOM parser and written with the Xerces serializer.
 */
package libreria.xml.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.impl.xs.dom.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UtilityXML {

	public static Element createChild(Document doc, String nome) {
		// The casts select the overload taking single attribute strings, whose one-slot arrays
		// hold nulls and so add no attribute.
		return createChild(doc, nome, (String) null, (String) null, (String) null);
	}

	public static Element createChild(Document doc, String nome, String valore) {
		return createChild(doc, nome, valore, (String) null, (String) null);
	}

	public static Element createChild(Document doc, String nome,
			String valore, String[] nomiAttribute, String[] valoriAttribute) {
		Element element = doc.createElement(nome);
		// Pairs are matched by index, so the values array must be at least as long as the names
		// array.
		if (nomiAttribute != null && valoriAttribute != null) {
			for (int i = 0; i < nomiAttribute.length; i++) {
				if (nomiAttribute[i] != null && valoriAttribute[i] != null)
					element.setAttribute(nomiAttribute[i], valoriAttribute[i]);
			}
		}
		// A null or whitespace-only value leaves the element empty: "  " produces no text node, so
		// readers find no first child.
		if (valore != null && valore.trim().length() > 0) {
			Text text = doc.createTextNode(valore);
			element.appendChild(text);
		}
		return element;
	}

	public static Element createChild(Document doc, String nome,
			String nomeAttribute, String valoreAttribute) {
		return createChild(doc, nome, null, nomeAttribute, valoreAttribute);
	}

	public static Element createChild(Document doc, String nome,
			String valore, String nomeAttribute, String valoreAttribute) {
		return createChild(doc, nome, valore, new String[] { nomeAttribute },
				new String[] { valoreAttribute });
	}

	public static Element createChildCDATASection(Document doc, String nome,
			String valore) {
		// The cast selects the array overload; with both arrays null, no attribute is set.
		return createChildCDATASection(doc, nome, valore, (String[]) null, (String[]) null);
	}

	public static Element createChildCDATASection(Document doc, String nome,
			String valore, String[] nomiAttribute, String[] valoriAttribute) {
		Element element = doc.createElement(nome);
		if (nomiAttribute != null && valoriAttribute != null) {
			for (int i = 0; i < nomiAttribute.length; i++) {
				if (nomiAttribute[i] != null && valoriAttribute[i] != null)
					element.setAttribute(nomiAttribute[i], valoriAttribute[i]);
			}
		}
		// Unlike createChild, the section is appended without checking the value, so an empty
		// string still gives the element a child.
		element.appendChild(doc.createCDATASection(valore));
		return element;
	}

	public static Element createChildCDATASection(Document doc, String nome,
			String valore, String nomeAttribute, String valoreAttribute) {
		return createChildCDATASection(doc, nome, valore,
				new String[] { nomeAttribute },
				new String[] { valoreAttribute });
	}

	public static Document createDocument(String root)
			throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		DOMImplementation impl = builder.getDOMImplementation();
		// The document has no namespace and no doctype, and its document element takes the given
		// name.
		return impl.createDocument(null, root, null);
	}

	/**
	 * Does a case-sensitive linear scan and returns the first attribute whose name matches, or
	 * null.
	 */
	public static Node getAttributeByName(NamedNodeMap map, String name) {
		for (int i = 0; i < map.getLength(); i++) {
			if (map.item(i).getNodeName().equals(name)) {
				return map.item(i);
			}
		}
		return null;
	}

	public static Node getChildByName(NodeList list, String name) {
		for (int i = 0; i < list.getLength(); i++) {
			if (list.item(i).getNodeName().equals(name)) {
				return list.item(i);
			}
		}
		return null;
	}

	public static String getFirstNodeValue(Document document, String nomeNodo) {
		return getNodeValue(document, nomeNodo, 0);
	}

	public static HashMap getListaAttributi(Document dom, String nomeNodo,
			int indNodo) {
		HashMap map = new HashMap();
		// Takes the indNodo-th element with that tag in document order, which must exist. Each
		// attribute value is read from the attribute node's first child.
		Node nodo = dom.getElementsByTagName(nomeNodo).item(indNodo);
		if (nodo.hasAttributes()) {
			NamedNodeMap nnm = nodo.getAttributes();
			// The map is replaced by one sized to the attribute count; without attributes, the
			// empty map from above is returned.
			map = new HashMap(nnm.getLength());
			for (int i = 0; i < nnm.getLength(); i++) {
				String nomeAttr = nnm.item(i).getNodeName();
				String valoreAttr = nnm.item(i).getFirstChild().getNodeValue();
				map.put(nomeAttr, valoreAttr);
			}
		}
		return map;
	}

	public static String getNodeValue(Document document, String nomeNodo,
			int indOccorrenza) {
		try {
			NodeList nodeList = document.getElementsByTagName(nomeNodo);
			// An index past the end, or an element with no first child, raises inside the try and
			// ends in the catch, so these cases also read as "".
			if (nodeList.getLength() < indOccorrenza)
				return "";
			Node nodo = nodeList.item(indOccorrenza);
			return nodo.getFirstChild().getNodeValue();
		} catch (Exception ex) {
			return "";
		}
	}

	public static Document readFile(File file) throws IOException, SAXException {
		DOMParser dom = new DOMParser();
		try (FileInputStream input = new FileInputStream(file)) {
			// Try-with-resources closes the stream after parsing, and the built document stays
			// available from the parser.
			dom.parse(new org.xml.sax.InputSource(input));
		}
		return (dom.getDocument());
	}

	public static void writeFile(File file, Document doc) throws IOException {
		try (FileOutputStream fos = new FileOutputStream(file)) {
			// Uses output method xml, ISO-8859-1 encoding and no indentation, so no whitespace
			// text nodes appear between elements; FileDatiAvvocato relies on this when reading
			// children by position.
			OutputFormat of = new OutputFormat("xml", "ISO-8859-1", false);
			XMLSerializer serializer = new XMLSerializer(fos, of);
			serializer.serialize(doc);
		}
	}

}
