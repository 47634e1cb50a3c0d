/*
 * Maps one history record from a SOAP response onto public fields, and lets ksoap2 serialize those
 * fields again through the KvmSerializable contract. The SoapObject constructor reads each element
 * by name, converts it to the field's Java type and leaves any missing element at its default. For
 * writing, getProperty and getPropertyInfo describe the same sixteen fields by index 0 to 15, and
 * getPropertyCount bounds that range. The two index switches and the count must stay aligned, or
 * values go out under the wrong element name.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * ksoap2 walks indices from 0 to getPropertyCount() minus 1, calling getPropertyInfo for each
 * element's name and type and getProperty for its value.
 */
public class FlashMobileHistory implements KvmSerializable {
    /**
     * The amount and its Specified flag are read and returned as separate values, and nothing here
     * derives the flag from the amount, so a caller who sets amount must set amountSpecified
     * itself.
     */
    public double amount;
    public boolean amountSpecified;
    public String carColor;
    /**
     * The colour channels carColorR, carColorG and carColorB are plain ints, each paired with its
     * own Specified flag that defaults to false.
     */
    public  int carColorB;
    public boolean carColorBSpecified;
    public int carColorG;
    public boolean carColorGSpecified;
    public int carColorR;
    public boolean carColorRSpecified;
    public String carMake;
    public String carModel;
    public String carName;
    public String culture;
    public String locationAddress;
    public String locationName;
    public String uniqueID;

    /**
     * Leaves every field at its Java default (0, 0.0, false or null); a caller fills the fields
     * before handing the object to ksoap2.
     */
    public FlashMobileHistory()
    {
    }

    /**
     * Copies each element present in soapObject into the matching field, one block per field, in
     * the same order as the index switches below.
     */
    public FlashMobileHistory(SoapObject soapObject)
    {
        // A null response yields the same all-default object as the no-argument constructor.
        if (soapObject==null)
            return;
        // The presence check comes first so that an absent element leaves the field at its default
        // instead of reaching getProperty.
        if (soapObject.hasProperty("Amount"))
        {
            Object obj = soapObject.getProperty("Amount");
            // The test is an exact class match, so only a value whose class is SoapPrimitive
            // itself takes the text branch. Its text is parsed, so "12.5" becomes 12.5, and
            // non-numeric text throws NumberFormatException out of the constructor.
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                amount = Double.parseDouble(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                amount = (double) obj;
            }
        }
        if (soapObject.hasProperty("AmountSpecified"))
        {
            Object obj = soapObject.getProperty("AmountSpecified");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Boolean.parseBoolean yields true only for "true" in any letter case; "1", "yes"
                // or an empty string give false without throwing.
                amountSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                amountSpecified = (boolean) obj;
            }
        }
        // A string field takes the primitive's text as is. Any value that is neither a
        // SoapPrimitive nor a String leaves the field unchanged.
        if (soapObject.hasProperty("CarColor"))
        {
            Object obj = soapObject.getProperty("CarColor");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carColor = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                carColor = (String) obj;
            }
        }
        if (soapObject.hasProperty("CarColorB"))
        {
            Object obj = soapObject.getProperty("CarColorB");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Integer.parseInt accepts only whole-number text: "255" gives 255, while "12.0"
                // or an out-of-int-range value throws NumberFormatException.
                carColorB = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                carColorB = (int) obj;
            }
        }
        if (soapObject.hasProperty("CarColorBSpecified"))
        {
            Object obj = soapObject.getProperty("CarColorBSpecified");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carColorBSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                carColorBSpecified = (boolean) obj;
            }
        }
        // The green and red channels below follow the same parse rules as the blue channel above.
        if (soapObject.hasProperty("CarColorG"))
        {
            Object obj = soapObject.getProperty("CarColorG");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carColorG = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                carColorG = (int) obj;
            }
        }
        if (soapObject.hasProperty("CarColorGSpecified"))
        {
            Object obj = soapObject.getProperty("CarColorGSpecified");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carColorGSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                carColorGSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("CarColorR"))
        {
            Object obj = soapObject.getProperty("CarColorR");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carColorR = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                carColorR = (int) obj;
            }
        }
        if (soapObject.hasProperty("CarColorRSpecified"))
        {
            Object obj = soapObject.getProperty("CarColorRSpecified");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carColorRSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                carColorRSpecified = (boolean) obj;
            }
        }
        // The remaining string fields use the same two-branch pattern as carColor.
        if (soapObject.hasProperty("CarMake"))
        {
            Object obj = soapObject.getProperty("CarMake");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carMake = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                carMake = (String) obj;
            }
        }
        if (soapObject.hasProperty("CarModel"))
        {
            Object obj = soapObject.getProperty("CarModel");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carModel = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                carModel = (String) obj;
            }
        }
        if (soapObject.hasProperty("CarName"))
        {
            Object obj = soapObject.getProperty("CarName");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                carName = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                carName = (String) obj;
            }
        }
        if (soapObject.hasProperty("Culture"))
        {
            Object obj = soapObject.getProperty("Culture");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                culture = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                culture = (String) obj;
            }
        }
        if (soapObject.hasProperty("LocationAddress"))
        {
            Object obj = soapObject.getProperty("LocationAddress");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                locationAddress = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                locationAddress = (String) obj;
            }
        }
        if (soapObject.hasProperty("LocationName"))
        {
            Object obj = soapObject.getProperty("LocationName");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                locationName = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                locationName = (String) obj;
            }
        }
        if (soapObject.hasProperty("UniqueID"))
        {
            Object obj = soapObject.getProperty("UniqueID");
            if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                uniqueID = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                uniqueID = (String) obj;
            }
        }
    }

    /**
     * Returns the field for index i. Primitive fields are autoboxed to Double, Boolean or Integer,
     * and each index matches the name given for it in getPropertyInfo.
     */
    @Override
    public Object getProperty(int i) {
        switch(i)
        {
            case 0:
                return amount;
            case 1:
                return amountSpecified;
            case 2:
                return carColor;
            case 3:
                return carColorB;
            case 4:
                return carColorBSpecified;
            case 5:
                return carColorG;
            case 6:
                return carColorGSpecified;
            case 7:
                return carColorR;
            case 8:
                return carColorRSpecified;
            case 9:
                return carMake;
            case 10:
                return carModel;
            case 11:
                return carName;
            case 12:
                return culture;
            case 13:
                return locationAddress;
            case 14:
                return locationName;
            case 15:
                return uniqueID;
        }
        // An index outside 0 to 15 gives null rather than an exception.
        return null;
    }

    /**
     * This count must equal the number of cases in both switches. Raising it without adding cases
     * sends null values with unset names.
     */
    @Override
    public int getPropertyCount() {
        return 16;
    }

    /**
     * Fills propertyInfo with the element name and type for index i. The names are the same
     * strings the constructor reads, so an object written and read back keeps its values. The
     * hashtable argument is not used, and an index outside 0 to 15 leaves propertyInfo as it was.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch(i)
        {
            case 0:
                // Amount alone is typed with Double.class; every other field uses a PropertyInfo
                // type constant.
                propertyInfo.type = Double.class;
                propertyInfo.name = "Amount";
                break;
            case 1:
                // Each Specified flag sits at the index right after the value it accompanies:
                // AmountSpecified after Amount, and so on for the three colour channels.
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "AmountSpecified";
                break;
            case 2:
                // CarColor is a separate string element from the three numeric channel elements
                // that follow it.
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarColor";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CarColorB";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CarColorBSpecified";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CarColorG";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CarColorGSpecified";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CarColorR";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CarColorRSpecified";
                break;
            case 9:
                // From index 9 to 15 every element is a string, in the same order the constructor
                // reads them.
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarMake";
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarModel";
                break;
            case 11:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarName";
                break;
            case 12:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Culture";
                break;
            case 13:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LocationAddress";
                break;
            case 14:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LocationName";
                break;
            case 15:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "UniqueID";
                break;
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
