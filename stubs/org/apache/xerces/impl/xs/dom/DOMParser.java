/*
 * Stand-in, not the library's class. UtilityXML imports this DOMParser, which only xercesImpl 2.2.1
 * still has, and that release needs org.w3c.dom.ls.DocumentLS, a package that Java's own java.xml
 * module owns, so it cannot load on Java 9 or later. This empty subclass of the DOMParser of
 * xercesImpl 2.12.2 parses in its place.
 */
package org.apache.xerces.impl.xs.dom;

public class DOMParser extends org.apache.xerces.parsers.DOMParser {
}
