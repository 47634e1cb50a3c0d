/*
 * Turns a ksoap2 SoapObject reply into up to three list fields and exposes them back to ksoap2
 * through the KvmSerializable index protocol. The parsing constructor looks up each child by its
 * property name. getProperty, getPropertyCount and getPropertyInfo describe the same three slots
 * in the same order (0 Countries, 1 Makes, 2 States), so the indexes in all three methods must
 * stay aligned with one another.
 */
package com.seltenex.flashaccess.wcf;

import app.soap.CountryList;
import app.soap.MakeList;
import app.soap.StateList;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Answer of the anonymous ICustomer calls (GetCountries, GetCountryStates, GetVehicleMakes):
 * each call fills one of the three lists.
 */
public class FlashMobileAnonymousResponse implements KvmSerializable {

    public CountryList countries;
    public MakeList makes;
    public StateList states;

    public FlashMobileAnonymousResponse() {}

    /**
     * A null reply leaves all three lists null. A list is built only when its property name is
     * present, so a missing list stays null rather than empty.
     */
    public FlashMobileAnonymousResponse(SoapObject soapObject) {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Countries")) {
            // A child that is present but is not a SoapObject, such as a primitive, is handed to
            // the list constructor as null rather than cast, which would throw ClassCastException.
            SoapObject j = soapObject.getProperty("Countries") instanceof SoapObject ? (SoapObject) soapObject.getProperty("Countries") : null;
            countries = new CountryList(j);
        }
        if (soapObject.hasProperty("Makes")) {
            SoapObject j = soapObject.getProperty("Makes") instanceof SoapObject ? (SoapObject) soapObject.getProperty("Makes") : null;
            makes = new MakeList(j);
        }
        if (soapObject.hasProperty("States")) {
            SoapObject j = soapObject.getProperty("States") instanceof SoapObject ? (SoapObject) soapObject.getProperty("States") : null;
            states = new StateList(j);
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return countries;
            case 1:
                return makes;
            case 2:
                return states;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This count must equal the number of cases in getProperty and getPropertyInfo; ksoap2
        // walks indexes 0 to count minus 1.
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                // All three slots are declared as vectors, matching the list types of the fields
                // at the same index.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Countries";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Makes";
                break;
            case 2:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "States";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
