/*
 * Parses a payment result from a ksoap2 SoapObject into text fields, two double amounts, an int
 * minute count, a boolean flag and a coupon list. SoapPrimitive values are converted from their
 * text with Double.parseDouble, Integer.parseInt or Boolean.parseBoolean, and other typed values
 * are cast directly. Absent keys leave the primitive fields at 0.0, 0 or false, so a missing value
 * looks the same as a zero or false one. getProperty boxes the primitives, and its index order 0
 * through 10 matches getPropertyInfo.
 */
package com.seltenex.flashaccess.wcf;

import app.soap.CouponList;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FlashMobileExternalPaymentResponse implements KvmSerializable {

	public String code;
	public String description;
	/**
	 * Stays 0.0 when "AmountDue" is absent or its value is of an unhandled type; amountPaid
	 * behaves the same way.
	 */
	public double amountDue;
	public int latePriceGracePeriodMinutes;
	public String priceName;
	public boolean isValidated;
	public String ticketID;
	public String ticketNumber;
	public double amountPaid;
	public CouponList coupons;
	public String locationName;

	public FlashMobileExternalPaymentResponse () {
	}

	/**
	 * A null obj leaves the text fields and the coupon list null, and the primitive fields at
	 * their zero defaults.
	 */
	public FlashMobileExternalPaymentResponse(SoapObject obj){
		if (obj==null) return;
		if (obj.hasProperty("Code")){
			Object property = obj.getProperty("Code");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				code = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				code = (String) property;
			}
		}
		if (obj.hasProperty("Description")){
			Object property = obj.getProperty("Description");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				description = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				description = (String) property;
			}
		}
		if (obj.hasProperty("AmountDue")){
			Object property = obj.getProperty("AmountDue");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				// Text such as "12.50" gives 12.5. Non-numeric text throws NumberFormatException,
				// which escapes the constructor, so no object is produced.
				amountDue = Double.parseDouble(primitive.toString());
			}
			else if (property!=null && property instanceof Number){
				// The instanceof Number test admits any Number, but the cast succeeds only for a
				// Double; for example, an Integer here throws ClassCastException. The same holds
				// for the AmountPaid branch.
				amountDue = (Double) property;
			}
		}
		if (obj.hasProperty("LatePriceGracePeriodMinutes")){
			Object property = obj.getProperty("LatePriceGracePeriodMinutes");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				// parseInt needs whole-number text: "15" gives 15, while "15.0" throws
				// NumberFormatException.
				latePriceGracePeriodMinutes = Integer.parseInt(primitive.toString());
			}
			else if (property!=null && property instanceof Number){
				// As with the amounts, only an Integer survives this cast, even though any Number
				// passes the test.
				latePriceGracePeriodMinutes = (Integer) property;
			}
		}
		if (obj.hasProperty("PriceName")){
			Object property = obj.getProperty("PriceName");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				priceName = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				priceName = (String) property;
			}
		}
		if (obj.hasProperty("IsValidated")){
			Object property = obj.getProperty("IsValidated");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				// parseBoolean returns true only for "true", ignoring case. Any other text, such
				// as "1", gives false.
				isValidated = Boolean.parseBoolean(primitive.toString());
			}
			else if (property!=null && property instanceof Boolean){
				isValidated = (Boolean) property;
			}
		}
		if (obj.hasProperty("TicketID")){
			Object property = obj.getProperty("TicketID");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				ticketID = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				ticketID = (String) property;
			}
		}
		if (obj.hasProperty("TicketNumber")){
			Object property = obj.getProperty("TicketNumber");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				ticketNumber = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				ticketNumber = (String) property;
			}
		}
		if (obj.hasProperty("AmountPaid")){
			Object property = obj.getProperty("AmountPaid");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				amountPaid = Double.parseDouble(primitive.toString());
			}
			else if (property!=null && property instanceof Number){
				amountPaid = (Double) property;
			}
		}
		// A "Coupons" value that is not a SoapObject, such as the primitive yielded for an empty
		// list, is passed to CouponList as null.
		if (obj.hasProperty("Coupons")){
			SoapObject property = obj.getProperty("Coupons") instanceof SoapObject ? (SoapObject) obj.getProperty("Coupons") : null;
			coupons = new CouponList(property);
		}
		if (obj.hasProperty("LocationName")){
			Object property = obj.getProperty("LocationName");
			if (property!=null && property.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive = (SoapPrimitive) property;
				locationName = primitive.toString();
			}
			else if (property!=null && property instanceof String){
				locationName = (String) property;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Cases 2, 3, 5 and 8 return the primitive fields autoboxed as Double, Integer and
		// Boolean. Any index outside 0 to 10 returns null.
		switch(index){
		case 0:
			return code;
		case 1:
			return description;
		case 2:
			return amountDue;
		case 3:
			return latePriceGracePeriodMinutes;
		case 4:
			return priceName;
		case 5:
			return isValidated;
		case 6:
			return ticketID;
		case 7:
			return ticketNumber;
		case 8:
			return amountPaid;
		case 9:
			return coupons;
		case 10:
			return locationName;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This count must match the eleven cases, indexes 0 to 10, in both switch statements.
		return 11;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// AmountDue and AmountPaid are typed with Double.class directly, while the other entries
		// use PropertyInfo constants. An index outside 0 to 10 leaves info unchanged.
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Code";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Description";
			break;
		case 2:
			info.type = Double.class;
			info.name = "AmountDue";
			break;
		case 3:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "LatePriceGracePeriodMinutes";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriceName";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsValidated";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TicketID";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TicketNumber";
			break;
		case 8:
			info.type = Double.class;
			info.name = "AmountPaid";
			break;
		case 9:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Coupons";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocationName";
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
