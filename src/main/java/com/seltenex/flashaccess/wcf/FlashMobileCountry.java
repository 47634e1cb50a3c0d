/*
 * Holds one country record, with four text fields, read from a ksoap2 SoapObject and exposes it
 * again as indexed KvmSerializable properties. The constructor copies each capitalized SOAP key
 * into its lowercase field when the value is a SoapPrimitive (through toString) or a String; any
 * other value leaves the field null. getProperty and getPropertyInfo walk the same index order 0
 * through 3, which getPropertyCount bounds, so that each value is sent under the right name.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FlashMobileCountry implements KvmSerializable {

	public String iSO2;
	public String iSO3;
	public String name;
	public String uniqueID;

	public FlashMobileCountry () {
	}

	/**
	 * A null obj gives an object with all four fields null. The exact-class test means a
	 * SoapPrimitive subclass fails the first branch, is not a String, and so sets nothing.
	 */
	public FlashMobileCountry(SoapObject obj){
		if (obj==null) return;
		if (obj.hasProperty("ISO2")){
			Object property = obj.getProperty("ISO2");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				iSO2 = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				iSO2 = (String) property;
			}
		}
		if (obj.hasProperty("ISO3")){
			Object property = obj.getProperty("ISO3");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				iSO3 = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				iSO3 = (String) property;
			}
		}
		if (obj.hasProperty("Name")){
			Object property = obj.getProperty("Name");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				name = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				name = (String) property;
			}
		}
		if (obj.hasProperty("UniqueID")){
			Object property = obj.getProperty("UniqueID");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				uniqueID = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				uniqueID = (String) property;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// The index order must match getPropertyInfo. For example, index 2 returns name, and
		// getPropertyInfo labels index 2 "Name". Any index outside 0 to 3 returns null.
		switch(index){
		case 0:
			return iSO2;
		case 1:
			return iSO3;
		case 2:
			return name;
		case 3:
			return uniqueID;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Writes the wire name and type for the index into the caller's info object. An index
		// outside 0 to 3 leaves info unchanged.
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ISO2";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ISO3";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Name";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UniqueID";
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
