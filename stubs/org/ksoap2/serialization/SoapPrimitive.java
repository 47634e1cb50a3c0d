// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive (not served by any registry here):
// the text value of a SOAP element that has no child elements.
package org.ksoap2.serialization;

public class SoapPrimitive {
    public final String namespace;
    public final String name;
    public final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
