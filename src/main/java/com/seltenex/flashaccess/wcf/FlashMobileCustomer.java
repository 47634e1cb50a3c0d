/*
 * Maps a customer record from a ksoap2 SoapObject into public fields and serializes it back
 * through KvmSerializable indexes 0 through 14. Text keys are copied when they arrive as a
 * SoapPrimitive or a String. Five list keys are handed to the CardList, CarList, CurrentList,
 * MonthlyContactIdList and MonthlyLocationList constructors. getProperty and getPropertyInfo must
 * keep the same index-to-field order, and getPropertyCount must equal the number of cases in each
 * switch.
 */
package com.seltenex.flashaccess.wcf;

import app.soap.CarList;
import app.soap.CardList;
import app.soap.CurrentList;
import app.soap.MonthlyContactIdList;
import app.soap.MonthlyLocationList;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FlashMobileCustomer implements KvmSerializable {

	/**
	 * Each text field is set only from its capitalized SOAP key, for example address1 from
	 * "Address1". It stays null when that key is absent or its value is neither a SoapPrimitive
	 * nor a String.
	 */
	public String address1;
	public String address2;
	/**
	 * A list field is assigned whenever its key is present, even when the value passed on is null.
	 * It stays null only when the key is missing from the parsed object.
	 */
	public CardList cards;
	public CarList cars;
	public String city;
	public CurrentList currents;
	public String emailAddress;
	public String firstName;
	public String lastName;
	public String loginToken;
	public MonthlyContactIdList monthlyAccountContactIDs;
	public MonthlyLocationList monthlyLocations;
	public String postCode;
	public String state;
	public String uniqueID;

	public FlashMobileCustomer () {
	}

	/**
	 * Each key is read in its own independent block, so a missing or odd key affects only its own
	 * field. A null obj leaves every field null.
	 */
	public FlashMobileCustomer(SoapObject obj){
		if (obj==null) return;
		if (obj.hasProperty("Address1")){
			Object property = obj.getProperty("Address1");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				address1 = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				address1 = (String) property;
			}
		}
		if (obj.hasProperty("Address2")){
			Object property = obj.getProperty("Address2");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				address2 = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				address2 = (String) property;
			}
		}
		// A present "Cards" value that is not a SoapObject, such as the primitive yielded for an
		// empty list, is treated as null. The same holds for Cars, Currents,
		// MonthlyAccountContactIDs and MonthlyLocations.
		if (obj.hasProperty("Cards")){
			// The key is looked up twice, once for the type test and once for the cast, and both
			// calls read the same property.
			SoapObject property = obj.getProperty("Cards") instanceof SoapObject ? (SoapObject) obj.getProperty("Cards") : null;
			cards = new CardList(property);
		}
		if (obj.hasProperty("Cars")){
			SoapObject property = obj.getProperty("Cars") instanceof SoapObject ? (SoapObject) obj.getProperty("Cars") : null;
			cars = new CarList(property);
		}
		if (obj.hasProperty("City")){
			Object property = obj.getProperty("City");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				city = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				city = (String) property;
			}
		}
		if (obj.hasProperty("Currents")){
			SoapObject property = obj.getProperty("Currents") instanceof SoapObject ? (SoapObject) obj.getProperty("Currents") : null;
			currents = new CurrentList(property);
		}
		if (obj.hasProperty("EmailAddress")){
			Object property = obj.getProperty("EmailAddress");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				emailAddress = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				emailAddress = (String) property;
			}
		}
		if (obj.hasProperty("FirstName")){
			Object property = obj.getProperty("FirstName");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				firstName = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				firstName = (String) property;
			}
		}
		if (obj.hasProperty("LastName")){
			Object property = obj.getProperty("LastName");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				lastName = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				lastName = (String) property;
			}
		}
		if (obj.hasProperty("LoginToken")){
			Object property = obj.getProperty("LoginToken");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				loginToken = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				loginToken = (String) property;
			}
		}
		if (obj.hasProperty("MonthlyAccountContactIDs")){
			SoapObject property = obj.getProperty("MonthlyAccountContactIDs") instanceof SoapObject ? (SoapObject) obj.getProperty("MonthlyAccountContactIDs") : null;
			monthlyAccountContactIDs = new MonthlyContactIdList(property);
		}
		if (obj.hasProperty("MonthlyLocations")){
			SoapObject property = obj.getProperty("MonthlyLocations") instanceof SoapObject ? (SoapObject) obj.getProperty("MonthlyLocations") : null;
			monthlyLocations = new MonthlyLocationList(property);
		}
		if (obj.hasProperty("PostCode")){
			Object property = obj.getProperty("PostCode");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				postCode = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				postCode = (String) property;
			}
		}
		if (obj.hasProperty("State")){
			Object property = obj.getProperty("State");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				state = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				state = (String) property;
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
		// Indexes 2, 3, 5, 10 and 11 return the list objects themselves rather than strings; all
		// other indexes from 0 to 14 return text. Any index outside that range returns null.
		switch(index){
		case 0:
			return address1;
		case 1:
			return address2;
		case 2:
			return cards;
		case 3:
			return cars;
		case 4:
			return city;
		case 5:
			return currents;
		case 6:
			return emailAddress;
		case 7:
			return firstName;
		case 8:
			return lastName;
		case 9:
			return loginToken;
		case 10:
			return monthlyAccountContactIDs;
		case 11:
			return monthlyLocations;
		case 12:
			return postCode;
		case 13:
			return state;
		case 14:
			return uniqueID;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This count must stay equal to the number of cases in getProperty and getPropertyInfo,
		// because ksoap2 queries indexes 0 to count minus 1 when it writes the object. Adding a
		// field means adding it to all three methods at the same index.
		return 15;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// List entries are declared VECTOR_CLASS and every other entry STRING_CLASS. For example,
		// index 10 is "MonthlyAccountContactIDs" as VECTOR_CLASS, matching getProperty index 10,
		// which returns monthlyAccountContactIDs. An index outside 0 to 14 leaves info unchanged.
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address1";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address2";
			break;
		case 2:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Cards";
			break;
		case 3:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Cars";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			break;
		case 5:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Currents";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EmailAddress";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoginToken";
			break;
		case 10:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "MonthlyAccountContactIDs";
			break;
		case 11:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "MonthlyLocations";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PostCode";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "State";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UniqueID";
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
