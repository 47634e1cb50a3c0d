// Stand-in for ksoap2-android's org.ksoap2.serialization.PropertyInfo (not served by any registry here):
// the name, type and value of one SOAP field.
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {
    public static final Class<?> OBJECT_CLASS = Object.class;
    public static final Class<?> STRING_CLASS = String.class;
    public static final Class<?> INTEGER_CLASS = Integer.class;
    public static final Class<?> BOOLEAN_CLASS = Boolean.class;
    public static final Class<?> VECTOR_CLASS = Vector.class;

    public String name;
    public String namespace;
    public Object type = OBJECT_CLASS;
    public Object value;

    public PropertyInfo() {
    }

    public PropertyInfo(String name, Object value) {
        this.name = name;
        this.value = value;
        if (value != null) {
            this.type = value.getClass();
        }
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
