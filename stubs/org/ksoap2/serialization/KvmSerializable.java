// Stand-in for ksoap2-android's org.ksoap2.serialization.KvmSerializable (not served by any registry here):
// an object that exposes its SOAP fields by index.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    @SuppressWarnings("rawtypes")
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
