/*
 * Holds two boolean and two string properties of one SOAP record, parsed from a ksoap2 SoapObject
 * and exposed by index for ksoap2 serialization. Booleans accept a SoapPrimitive's text through
 * Boolean.parseBoolean or a Boolean value, and strings accept a SoapPrimitive's text or a String.
 * getProperty and getPropertyInfo share one index order, and setProperty discards its input.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FlashMobileUSAePayCredentials implements KvmSerializable
{

    public boolean paymentSandbox;
    public boolean paymentSandboxSpecified;
    public String usaEpayKey;
    public String usaEpayPin;

    public FlashMobileUSAePayCredentials() {}

    /**
     * A null argument or an absent property leaves the booleans false and the strings null.
     */
    public FlashMobileUSAePayCredentials (SoapObject soapObject) {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("PaymentSandbox")) {
            Object obj = soapObject.getProperty("PaymentSandbox");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // Only the text "true", in any letter case, gives true; anything else, including
                // empty text, gives false.
                paymentSandbox = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                paymentSandbox = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("PaymentSandboxSpecified")) {
            Object obj = soapObject.getProperty("PaymentSandboxSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                paymentSandboxSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                paymentSandboxSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("UsaEpayKey")) {
            Object obj = soapObject.getProperty("UsaEpayKey");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                usaEpayKey = j.toString();
            } else if (obj != null && obj instanceof String) {
                usaEpayKey = (String) obj;
            }
        }
        if (soapObject.hasProperty("UsaEpayPin")) {
            Object obj = soapObject.getProperty("UsaEpayPin");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                usaEpayPin = j.toString();
            } else if (obj != null && obj instanceof String) {
                usaEpayPin = (String) obj;
            }
        }
    }

    /**
     * Booleans come back boxed; the order must match getPropertyInfo, and other indexes give null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index)
        {
            case 0:
                return paymentSandbox;
            case 1:
                return paymentSandboxSpecified;
            case 2:
                return usaEpayKey;
            case 3:
                return usaEpayPin;
        }
        return null;
    }

    /**
     * Must equal the four indexes handled by getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 4;
    }

    /**
     * Types here must fit what getProperty returns, boolean for 0 and 1 and String for 2 and 3; an
     * unknown index leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index)
        {
            case 0:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "PaymentSandbox";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "PaymentSandboxSpecified";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UsaEpayKey";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UsaEpayPin";
                break;
        }
    }

    /**
     * Drops incoming values, so fields change only through the constructor or direct assignment.
     */
    @Override
    public void setProperty(int i, Object o) {

    }
}
