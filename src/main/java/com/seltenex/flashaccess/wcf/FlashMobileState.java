/*
 * Holds three string properties of one SOAP record, read from a ksoap2 SoapObject and exposed to
 * ksoap2 by index through KvmSerializable. The constructor takes a SoapPrimitive's text or a
 * String value; getProperty and getPropertyInfo share the order Code, Name, UniqueID, and
 * setProperty discards its input.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FlashMobileState implements KvmSerializable {

    public String code;
    public String name;
    public String uniqueID;

    public FlashMobileState() {}

    /**
     * A null argument or an absent property leaves the field null, and a value that is neither a
     * SoapPrimitive nor a String is skipped.
     */
    public FlashMobileState(SoapObject soapObject) {
        if (soapObject == null)
            return;

        if (soapObject.hasProperty("Code")) {
            Object obj = soapObject.getProperty("Code");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                code = j.toString();
            } else if (obj != null && obj instanceof String) {
                code = (String) obj;
            }
        }
        if (soapObject.hasProperty("Name")) {
            Object obj = soapObject.getProperty("Name");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                name = j.toString();
            } else if (obj != null && obj instanceof String) {
                name = (String) obj;
            }
        }
        if (soapObject.hasProperty("UniqueID")) {
            Object obj = soapObject.getProperty("UniqueID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                uniqueID = j.toString();
            } else if (obj != null && obj instanceof String) {
                uniqueID = (String) obj;
            }
        }
    }

    /**
     * The index order must match getPropertyInfo; any other index gives null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        switch (propertyIndex) {
            case 0:
                return code;
            case 1:
                return name;
            case 2:
                return uniqueID;
        }
        return null;
    }

    /**
     * Equals the three indexes handled by getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 3;
    }

    /**
     * All three properties are typed as strings; an unknown index leaves info untouched.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Code";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Name";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UniqueID";
                break;
        }
    }

    /**
     * Ignores its arguments, so ksoap2 cannot fill this object through it.
     */
    @Override
    public void setProperty(int i, Object o) {

    }
}
