// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (not served by any
// registry here): writes the request SoapObject as SOAP 1.1 XML and reads a response into SoapObject /
// SoapPrimitive trees (or a SoapFault), using javax.xml DOM.
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Leaves out xsi:type attributes. */
    public boolean implicitTypes;
    /** Writes child elements in the method's namespace, as a .NET (WCF) service reads them. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The request as XML text. */
    public String write() {
        // The library writes the request through an XmlSerializer instead of returning it as text.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:v=\"").append(ENV).append("\"><v:Header />")
                .append("<v:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject request = (SoapObject) bodyOut;
            writeObject(xml, request, request.getNamespace());
        }
        xml.append("</v:Body></v:Envelope>");
        return xml.toString();
    }

    private void writeObject(StringBuilder xml, SoapObject object, String namespace) {
        xml.append('<').append(object.getName());
        if (namespace != null) {
            xml.append(" xmlns=\"").append(escape(namespace)).append('"');
        }
        xml.append('>');
        for (PropertyInfo info : object.properties) {
            Object value = info.value;
            if (value instanceof SoapObject) {
                SoapObject child = (SoapObject) value;
                writeObject(xml, new Renamed(child, info.name),
                        dotNet ? null : child.getNamespace());
                continue;
            }
            xml.append('<').append(info.name);
            if (!dotNet && namespace != null) {
                xml.append(" xmlns=\"\"");
            }
            if (value == null) {
                xml.append(" i:nil=\"true\" />");
                continue;
            }
            if (!implicitTypes) {
                xml.append(" i:type=\"d:").append(xsdType(value)).append('"');
            }
            xml.append('>').append(escape(value.toString())).append("</").append(info.name).append('>');
        }
        xml.append("</").append(object.getName()).append('>');
    }

    /** A child object written under its property name. */
    private static final class Renamed extends SoapObject {
        Renamed(SoapObject source, String name) {
            super(source.getNamespace(), name);
            properties.addAll(source.properties);
        }
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Double) return "double";
        return "string";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /** Reads a response envelope; bodyIn becomes the body's first element. */
    public void parse(byte[] response) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(response));
        } catch (Exception e) {
            // Unparsable XML becomes an IOException here; the library reads through an
            // XmlPullParser and lets its XmlPullParserException through.
            throw new IOException("Malformed SOAP response: "
                    + new String(response, StandardCharsets.UTF_8), e);
        }
        Element body = firstChild(document.getDocumentElement(), "Body");
        if (body == null) {
            throw new IOException("SOAP response has no Body");
        }
        Element first = firstChild(body, null);
        if (first == null) {
            bodyIn = new SoapObject(null, "Body");
        } else if ("Fault".equals(localName(first))) {
            bodyIn = new SoapFault(text(firstChild(first, "faultcode")),
                    text(firstChild(first, "faultstring")), text(firstChild(first, "faultactor")));
        } else {
            bodyIn = read(first);
        }
    }

    /**
     * An element with child elements (or none and no text) becomes a SoapObject, one with text a
     * SoapPrimitive, one marked xsi:nil a null.
     */
    private static Object read(Element element) {
        if ("true".equals(element.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        boolean hasChildElements = firstChild(element, null) != null;
        String text = element.getTextContent();
        if (!hasChildElements && text != null && !text.isEmpty()) {
            return new SoapPrimitive(element.getNamespaceURI(), localName(element), text);
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), localName(element));
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                object.addProperty(localName((Element) n), read((Element) n));
            }
        }
        return object;
    }

    static Element firstChild(Element parent, String localName) {
        if (parent == null) return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(localName((Element) n)))) {
                return (Element) n;
            }
        }
        return null;
    }

    static String localName(Element element) {
        return element.getLocalName() != null ? element.getLocalName() : element.getTagName();
    }

    private static String text(Element element) {
        return element == null ? null : element.getTextContent();
    }
}
