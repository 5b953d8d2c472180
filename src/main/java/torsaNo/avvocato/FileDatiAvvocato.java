/*
 * Loads an Avvocato from, and saves one to, an XML file named relative to the current working
 * directory. setAvvocato writes a DatiAvvocato root with seven children in fixed order: five text
 * fields, an addresses element and the default office. getAvvocato reads them back by index. Read
 * failures are printed and give a null result, while write failures are printed and rethrown.
 */
package torsaNo.avvocato;

import java.io.File;

import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileDatiAvvocato {

	private String file = null;

	public FileDatiAvvocato(String file) {
		this.file = file;
	}

	public Avvocato getAvvocato() {
		try {
			// new File("").getAbsolutePath() gives the working directory, so the stored name is
			// resolved against the directory the program was started in.
			Document xml = UtilityXML.readFile(new File(new File("")
					.getAbsolutePath()
					+ File.separator + file));
			Node root = xml.getFirstChild();
			// the data nodes are read by position, in the order written by setAvvocato
			NodeList dati = root.getChildNodes();
			// An element written without text has no first child, which getNodeValue turns into
			// "", so a null surname saved by setAvvocato comes back as an empty string.
			String cognome = getNodeValue(dati.item(0).getFirstChild());
			String nome = getNodeValue(dati.item(1).getFirstChild());
			String codiceFiscale = getNodeValue(dati.item(2).getFirstChild());
			String numeroIscrizioneAlbo = getNodeValue(dati.item(3)
					.getFirstChild());
			String codiceIdentificativo = getNodeValue(dati.item(4)
					.getFirstChild());
			// Reads the value of the first attribute node of the addresses element.
			String idDefault = getNodeValue(
					dati.item(5).getAttributes().item(0));
			String ufficio = getNodeValue((dati.item(6).getFirstChild()));
			int indice = -1;
			if (idDefault.length() > 0) 
				indice = Integer.parseInt(idDefault);
			// Builds one Indirizzo for each child of the addresses element; with no children, the
			// array is empty.
			Indirizzo[] indirizzi = new Indirizzo[dati.item(5).getChildNodes().getLength()];
			for (int i = 0; i < indirizzi.length; i++) {
				String via = null;
				String cap = null;
				String citta = null;
				String provincia = null;
				// Children map by position to via, cap, citta and provincia; a blank one, written as an
				// empty element, reads as "", and missing trailing children leave those values null.
				int numDatiDomicilio = dati.item(5).getChildNodes().item(i).getChildNodes().getLength();
				for (int j = 0; j < numDatiDomicilio; j++) {
					switch (j) {
					case 0:
						via = getNodeValue(dati.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
						break;
					case 1:
						cap = getNodeValue(dati.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
						break;
					case 2:
						citta = getNodeValue(dati.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
						break;
					case 3:
						provincia = getNodeValue(dati.item(5).getChildNodes().item(i).getChildNodes().item(j).getFirstChild());
						break;
					}
				}
				indirizzi[i] = new Indirizzo(via, cap, citta, provincia);
			}
			// The first address becomes the selected one; with none, null is passed and Avvocato
			// later supplies an empty placeholder.
			if(indirizzi.length > 0) {
				return new Avvocato(cognome, nome, codiceFiscale,
						numeroIscrizioneAlbo, codiceIdentificativo, indirizzi[0], indirizzi, ufficio);
			} else {
				return new Avvocato(cognome, nome, codiceFiscale,
						numeroIscrizioneAlbo, codiceIdentificativo, null, indirizzi, ufficio);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Absent nodes read as "" rather than null.
	 */
	private String getNodeValue(Node node) {
		if (node == null) {
			return "";
		} else {
			return node.getNodeValue();
		}
	}

	public void setAvvocato(Avvocato avvocato) throws Exception {
		try {
			// The order of the appends below fixes the indices getAvvocato uses: 0 to 4 are the
			// text fields, 5 the addresses and 6 the office.
			Document doc = UtilityXML.createDocument("DatiAvvocato");
			Element root = doc.getDocumentElement();
			root.appendChild(UtilityXML.createChild(doc, "CognomeAvvocato", avvocato.getCognome()));
			root.appendChild(UtilityXML.createChild(doc, "NomeAvvocato", avvocato.getNome()));
			root.appendChild(UtilityXML.createChild(doc, "CodiceFiscale", avvocato.getCodiceFiscale()));
			root.appendChild(UtilityXML.createChild(doc, "IscrizioneAlbo", avvocato.getNumeroIscrizioneAlbo()));
			root.appendChild(UtilityXML.createChild(doc, "CodiceAvvocato", avvocato.getCodiceIdentificativo()));
			// A null array throws below and the exception reaches the caller before the write, so
			// the existing file is left as it was.
			Indirizzo[] indirizzi = avvocato.getIndirizzi();
			Element elementIndirizzi = doc.createElement("IndirizziAvvocato");
			// IDs start at 1 and NextID is one past the last, so two addresses get IDs 1 and 2
			// with NextID 3; IDDefault is written as 1 every time.
			elementIndirizzi.setAttribute("IDDefault", "1");
			elementIndirizzi.setAttribute("NextID", String.valueOf(indirizzi.length+1));
			for (int i = 0; i < indirizzi.length; i++) {
				Element domicilio = UtilityXML.createChild(doc, "Indirizzo");
				domicilio.setAttribute("ID", String.valueOf(i+1));
				domicilio.appendChild(UtilityXML.createChild(doc, "Via", indirizzi[i].getDescrizione()));
				domicilio.appendChild(UtilityXML.createChild(doc, "Cap", indirizzi[i].getCap()));
				domicilio.appendChild(UtilityXML.createChild(doc, "Citta", indirizzi[i].getCitta()));
				domicilio.appendChild(UtilityXML.createChild(doc, "Provincia", indirizzi[i].getProvincia()));
				elementIndirizzi.appendChild(domicilio);
			}
			root.appendChild(elementIndirizzi);
			// The office is read through toMap's UfficioDefault key, which holds the value passed
			// to the Avvocato constructor.
			root.appendChild(UtilityXML.createChild(doc, "UfficioDefault", (String) avvocato.toMap().get(Avvocato.UFFICIO)));
			// FileOutputStream replaces any existing file, and this runs only after the whole
			// document is built.
			UtilityXML.writeFile(new File(new File("").getAbsolutePath() + File.separator + file), doc);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
