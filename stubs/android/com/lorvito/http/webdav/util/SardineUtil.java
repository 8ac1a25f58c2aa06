/*
 * Stand-in for the vendored sardine-android helper com.thegrizzlylabs.sardineandroid.util.SardineUtil
 * (re-packaged under com.lorvito.http.webdav.util): only the members the app calls.
 */
package com.lorvito.http.webdav.util;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class SardineUtil {
    private SardineUtil() {
    }

    /**
     * A new DOM element named by the qualified name (namespace, prefix:local).
     */
    public static Element createElement(QName key) {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        }
        String prefix = key.getPrefix();
        String name = prefix == null || prefix.isEmpty() ? key.getLocalPart() : prefix + ":" + key.getLocalPart();
        return document.createElementNS(key.getNamespaceURI(), name);
    }
}
