/*
 * Holds the unique ID of a customer's car, read from a ksoap2 SoapObject and handed back to ksoap2
 * as a single string property named UniqueID at index 0.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A car registered to a customer.
 */
public class FlashMobileCar implements KvmSerializable {

    public String uniqueID;

    public FlashMobileCar() {}

    public FlashMobileCar(SoapObject soapObject) {
        // With a null SoapObject, or one without UniqueID, the car keeps a null uniqueID.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("UniqueID")) {
            Object obj = soapObject.getProperty("UniqueID");
            // The ID may arrive as a SoapPrimitive, whose toString gives its text, or already as a
            // String. Any other type, or null, leaves uniqueID null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                uniqueID = j.toString();
            } else if (obj != null && obj instanceof String) {
                uniqueID = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return uniqueID;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // There is one property only: any index other than 0 reads as null and leaves info
        // untouched.
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UniqueID";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
