/*
 * Holds the fields of one SOAP response and fills them from a ksoap2 SoapObject, reading each
 * named property only when it is present. Scalar properties accept either a SoapPrimitive, parsed
 * from its text, or an already typed value; nested objects and lists are built by passing the
 * child SoapObject to their own constructors. The KvmSerializable methods expose the ten fields by
 * index, and getProperty, getPropertyInfo and getPropertyCount must agree on that order for ksoap2
 * to serialize them. setProperty ignores its input, so fields are filled only by this constructor
 * or by direct assignment.
 */
package com.seltenex.flashaccess.wcf;

import app.soap.CountryList;
import app.soap.HistoryList;
import app.soap.LocationList;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FlashMobileResponse implements KvmSerializable {

    public int code;
    public boolean codeSpecified;
    public CountryList countries;
    public FlashMobileCustomer customer;
    public String customerTextCode;
    public String description;
    public HistoryList history;
    public LocationList locations;
    public FlashMobileUSAePayCredentials uSAePayCredentials;
    public String uniqueID;

    public FlashMobileResponse() {}

    /**
     * A null argument or an absent property leaves the field at its default of 0, false or null.
     */
    public FlashMobileResponse (SoapObject soapObject) {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Code")) {
            Object obj = soapObject.getProperty("Code");
            // getClass().equals accepts only SoapPrimitive itself, not a subclass; parseInt throws
            // NumberFormatException on text that is not an integer.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                code = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Number) {
                code = (int) obj;
            }
        }
        if (soapObject.hasProperty("CodeSpecified")) {
            Object obj = soapObject.getProperty("CodeSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                // parseBoolean gives true only for "true" in any letter case; any other text gives
                // false.
                codeSpecified = Boolean.parseBoolean(j.toString());
            } else if (obj != null && obj instanceof Boolean) {
                codeSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("Countries")) {
            // A list value that is not a SoapObject, such as the primitive yielded for an empty
            // list, is treated as null; the same holds for History and Locations.
            SoapObject j = soapObject.getProperty("Countries") instanceof SoapObject ? (SoapObject) soapObject.getProperty("Countries") : null;
            countries = new CountryList(j);
        }
        if (soapObject.hasProperty("Customer")) {
            // Unlike the lists, this value is cast directly, so a property holding anything other
            // than a SoapObject throws ClassCastException.
            SoapObject j = (SoapObject) soapObject.getProperty("Customer");
            customer = new FlashMobileCustomer(j);
        }
        if (soapObject.hasProperty("CustomerTextCode")) {
            Object obj = soapObject.getProperty("CustomerTextCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                customerTextCode = j.toString();
            } else if (obj != null && obj instanceof String) {
                customerTextCode = (String) obj;
            }
        }
        if (soapObject.hasProperty("Description")) {
            Object obj = soapObject.getProperty("Description");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                description = j.toString();
            } else if (obj != null && obj instanceof String) {
                description = (String) obj;
            }
        }
        if (soapObject.hasProperty("History")) {
            SoapObject j = soapObject.getProperty("History") instanceof SoapObject ? (SoapObject) soapObject.getProperty("History") : null;
            history = new HistoryList(j);
        }
        if (soapObject.hasProperty("Locations")) {
            SoapObject j = soapObject.getProperty("Locations") instanceof SoapObject ? (SoapObject) soapObject.getProperty("Locations") : null;
            locations = new LocationList(j);
        }
        if (soapObject.hasProperty("USAePayCredentials")) {
            // Cast directly, as for Customer.
            SoapObject j = (SoapObject) soapObject.getProperty("USAePayCredentials");
            uSAePayCredentials = new FlashMobileUSAePayCredentials(j);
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
     * Indexes follow getPropertyInfo; primitive fields come back boxed, and any other index gives
     * null.
     */
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.code;
            case 1:
                return this.codeSpecified;
            case 2:
                return this.countries;
            case 3:
                return this.customer;
            case 4:
                return this.customerTextCode;
            case 5:
                return this.description;
            case 6:
                return this.history;
            case 7:
                return this.locations;
            case 8:
                return this.uSAePayCredentials;
            case 9:
                return this.uniqueID;
        }
        return null;
    }
    public int getPropertyCount() {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo.
        return 10;
    }
    /**
     * Fills info in place; the three lists are described as vectors and the two nested types by
     * their classes, and an unknown index leaves info unchanged.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Code";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodeSpecified";
                break;
            case 2:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Countries";
                break;
            case 3:
                info.type = FlashMobileCustomer.class;
                info.name = "Customer";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CustomerTextCode";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Description";
                break;
            case 6:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "History";
                break;
            case 7:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Locations";
                break;
            case 8:
                info.type = FlashMobileUSAePayCredentials.class;
                info.name = "USAePayCredentials";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UniqueID";
                break;
        }
    }

    /**
     * Incoming values are dropped.
     */
    @Override
    public void setProperty(int i, Object o) {

    }
}
