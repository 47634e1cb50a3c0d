/*
 * Holds one ticket record exchanged with a SOAP service through the ksoap2 library, as a flat set
 * of public fields that callers read and assign directly. Incoming data flows one way, through the
 * SoapObject constructor, which looks up each element by its wire name and converts text or boxed
 * values into the matching field. Outgoing serialization runs the other way, through the
 * KvmSerializable methods: the library asks getPropertyCount for the size, then calls
 * getPropertyInfo and getProperty for each index from 0 to 55 to learn each element's name, type
 * and value. Those methods share one fixed index order, so any field that is added or moved must
 * be changed in every one of them together.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Most value fields come paired with a boolean whose name ends in Specified. The code reads and
 * writes each partner as an independent property and never sets or checks one from the other, so a
 * caller that changes a value must also set its flag if the receiving service looks at it.
 */
public class FlashMobileTicket implements KvmSerializable {
    /**
     * Fields start at Java defaults (false, 0, 0.0 and null) and keep them whenever the
     * constructor finds no usable value for their element.
     */
    public boolean allowTip;
    public boolean allowTipSpecified;
    /**
     * This is one of four double fields, with convenienceFee, nextAmount and tax; unlike the other
     * fields, all four are described to ksoap2 with Double.class rather than a PropertyInfo
     * constant.
     */
    public double amount;
    public boolean amountSpecified;
    public boolean canBeExtended;
    public boolean canBeExtendedSpecified;
    public boolean canBePaid;
    public boolean canBePaidSpecified;
    public boolean canBeRequested;
    public boolean canBeRequestedSpecified;
    public boolean canBeScheduled;
    public boolean canBeScheduledSpecified;
    public boolean canSchedule;
    public boolean canScheduleSpecified;
    /**
     * Free text, separate from the integer fields carColorB, carColorG and carColorR that follow;
     * the constructor fills each one from its own element, and nothing here derives one from
     * another.
     */
    public String carColor;
    public int carColorB;
    public boolean carColorBSpecified;
    public int carColorG;
    public boolean carColorGSpecified;
    public int carColorR;
    public boolean carColorRSpecified;
    public String carMake;
    public String carModel;
    public String carName;
    public String cardType;
    public String companyName;
    public double convenienceFee;
    public boolean convenienceFeeSpecified;
    public String culture;
    public String customerCarID;
    public String licensePlate;
    public String locationAddress;
    public String locationName;
    public String monthlyAccountCarID;
    public String monthlyAccountContactID;
    public double nextAmount;
    public boolean nextAmountSpecified;
    /**
     * Kept as the raw element text, with no parsing or format check in this class.
     */
    public String nextAmountAt;
    public boolean paid;
    public boolean paidSpecified;
    /**
     * Held as element text, even though it is paired with a Specified flag like the numeric and
     * boolean values.
     */
    public String scheduled;
    public boolean scheduledSpecified;
    /**
     * Parsed with Integer.parseInt when it arrives as text, like every int field in this class.
     */
    public int scheduledRequestWarning;
    public boolean scheduledRequestWarningSpecified;
    public boolean selfPark;
    public boolean selfParkSpecified;
    /**
     * Its wire name is ShowReturning, not the field name, both in the constructor and at index 46,
     * so renaming the field alone does not change the XML.
     */
    public boolean showReturningField;
    /**
     * Travels under the wire name ShowReturningSpecified at index 47; the field and wire names
     * differ here too.
     */
    public boolean showReturningSpecifiedField;
    /**
     * Text status, read from its own element apart from the integer ticketStatus; nothing in this
     * class keeps the two consistent.
     */
    public String status;
    public double tax;
    public boolean taxSpecified;
    public String ticketNumber;
    public int ticketStatus;
    public boolean ticketStatusSpecified;
    public String uniqueID;
    public String vehicleTag;
    
    /**
     * Leaves every field at its default, for callers that fill the fields by hand before sending
     * the object.
     */
    public FlashMobileTicket(){
        
    }
    
    /**
     * Copies values from a decoded response element by name. An element that is missing, null or
     * of an unexpected type, such as a nested SoapObject, leaves its field at the default. The
     * blocks run in the same order as the index table, but none depends on another.
     */
    public FlashMobileTicket(SoapObject startObj){
        // A null argument gives the same all-default object as the no-argument constructor.
        if (startObj != null) {
			// hasProperty is checked first so that a missing element is skipped rather than
			// fetched; every block below repeats this guard, the type test and the conversion for
			// one element.
			if(startObj.hasProperty("AllowTip") != false){
				Object obj = startObj.getProperty("AllowTip");
				// The class test is an exact match, so a subclass of SoapPrimitive falls through
				// to the instanceof branch instead; a plain SoapPrimitive carries the element's
				// text, which is converted here.
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// Boolean.parseBoolean yields true only for the text true in any letter case,
					// so True gives true, while 1, yes or blank text give false without throwing.
					allowTip = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					// Reached when the element has already been turned into a Boolean, which is
					// unboxed as is.
					allowTip = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("AllowTipSpecified") != false){
				Object obj = startObj.getProperty("AllowTipSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					allowTipSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					allowTipSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("Amount") != false){
				Object obj = startObj.getProperty("Amount");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// Double.parseDouble turns text such as 4.50 into 4.5 and throws
					// NumberFormatException for blank or non-numeric text; the exception
					// propagates out of the constructor, so the caller gets no object at all.
					amount = Double.parseDouble(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					// This branch runs only when the element is not an exact SoapPrimitive,
					// meaning a boxed numeric value was handed over instead of text.
					amount = (java.lang.Double) obj;
				}
			}if(startObj.hasProperty("AmountSpecified") != false){
				Object obj = startObj.getProperty("AmountSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					amountSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					amountSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBeExtended") != false){
				Object obj = startObj.getProperty("CanBeExtended");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBeExtended = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBeExtended = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBeExtendedSpecified") != false){
				Object obj = startObj.getProperty("CanBeExtendedSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBeExtendedSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBeExtendedSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBePaid") != false){
				Object obj = startObj.getProperty("CanBePaid");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBePaid = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBePaid = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBePaidSpecified") != false){
				Object obj = startObj.getProperty("CanBePaidSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBePaidSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBePaidSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBeRequested") != false){
				Object obj = startObj.getProperty("CanBeRequested");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBeRequested = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBeRequested = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBeRequestedSpecified") != false){
				Object obj = startObj.getProperty("CanBeRequestedSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBeRequestedSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBeRequestedSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBeScheduled") != false){
				Object obj = startObj.getProperty("CanBeScheduled");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBeScheduled = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBeScheduled = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanBeScheduledSpecified") != false){
				Object obj = startObj.getProperty("CanBeScheduledSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canBeScheduledSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canBeScheduledSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanSchedule") != false){
				Object obj = startObj.getProperty("CanSchedule");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canSchedule = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canSchedule = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CanScheduleSpecified") != false){
				Object obj = startObj.getProperty("CanScheduleSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					canScheduleSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					canScheduleSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CarColor") != false){
				Object obj = startObj.getProperty("CarColor");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// String elements take the primitive's text as is, with no trimming or
					// validation.
					carColor = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					carColor = (String) obj;
				}
			}if(startObj.hasProperty("CarColorB") != false){
				Object obj = startObj.getProperty("CarColorB");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// Text such as 12 gives 12, while 12.5, blank text or a value beyond the int
					// range throws NumberFormatException out of the constructor; the same holds
					// for carColorG, carColorR, scheduledRequestWarning and ticketStatus.
					carColorB = Integer.parseInt(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					carColorB = (java.lang.Integer) obj;
				}
			}if(startObj.hasProperty("CarColorBSpecified") != false){
				Object obj = startObj.getProperty("CarColorBSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carColorBSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					carColorBSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CarColorG") != false){
				Object obj = startObj.getProperty("CarColorG");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carColorG = Integer.parseInt(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					carColorG = (java.lang.Integer) obj;
				}
			}if(startObj.hasProperty("CarColorGSpecified") != false){
				Object obj = startObj.getProperty("CarColorGSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carColorGSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					carColorGSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CarColorR") != false){
				Object obj = startObj.getProperty("CarColorR");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carColorR = Integer.parseInt(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					carColorR = (java.lang.Integer) obj;
				}
			}if(startObj.hasProperty("CarColorRSpecified") != false){
				Object obj = startObj.getProperty("CarColorRSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carColorRSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					carColorRSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("CarMake") != false){
				Object obj = startObj.getProperty("CarMake");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carMake = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					carMake = (String) obj;
				}
			}if(startObj.hasProperty("CarModel") != false){
				Object obj = startObj.getProperty("CarModel");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carModel = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					carModel = (String) obj;
				}
			}if(startObj.hasProperty("CarName") != false){
				Object obj = startObj.getProperty("CarName");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					carName = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					carName = (String) obj;
				}
			}if(startObj.hasProperty("CardType") != false){
				Object obj = startObj.getProperty("CardType");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					cardType = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					cardType = (String) obj;
				}
			}if(startObj.hasProperty("CompanyName") != false){
				Object obj = startObj.getProperty("CompanyName");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					companyName = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					companyName = (String) obj;
				}
			}if(startObj.hasProperty("ConvenienceFee") != false){
				Object obj = startObj.getProperty("ConvenienceFee");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					convenienceFee = Double.parseDouble(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					convenienceFee = (java.lang.Double) obj;
				}
			}if(startObj.hasProperty("ConvenienceFeeSpecified") != false){
				Object obj = startObj.getProperty("ConvenienceFeeSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					convenienceFeeSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					convenienceFeeSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("Culture") != false){
				Object obj = startObj.getProperty("Culture");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					culture = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					culture = (String) obj;
				}
			}if(startObj.hasProperty("CustomerCarID") != false){
				Object obj = startObj.getProperty("CustomerCarID");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					customerCarID = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					customerCarID = (String) obj;
				}
			}if(startObj.hasProperty("LicensePlate") != false){
				Object obj = startObj.getProperty("LicensePlate");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					licensePlate = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					licensePlate = (String) obj;
				}
			}if(startObj.hasProperty("LocationAddress") != false){
				Object obj = startObj.getProperty("LocationAddress");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					locationAddress = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					locationAddress = (String) obj;
				}
			}if(startObj.hasProperty("LocationName") != false){
				Object obj = startObj.getProperty("LocationName");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					locationName = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					locationName = (String) obj;
				}
			}if(startObj.hasProperty("MonthlyAccountCarID") != false){
				Object obj = startObj.getProperty("MonthlyAccountCarID");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					monthlyAccountCarID = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					monthlyAccountCarID = (String) obj;
				}
			}if(startObj.hasProperty("MonthlyAccountContactID") != false){
				Object obj = startObj.getProperty("MonthlyAccountContactID");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					monthlyAccountContactID = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					monthlyAccountContactID = (String) obj;
				}
			}if(startObj.hasProperty("NextAmount") != false){
				Object obj = startObj.getProperty("NextAmount");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					nextAmount = Double.parseDouble(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					nextAmount = (java.lang.Double) obj;
				}
			}if(startObj.hasProperty("NextAmountSpecified") != false){
				Object obj = startObj.getProperty("NextAmountSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					nextAmountSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					nextAmountSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("NextAmountAt") != false){
				Object obj = startObj.getProperty("NextAmountAt");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					nextAmountAt = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					nextAmountAt = (String) obj;
				}
			}if(startObj.hasProperty("Paid") != false){
				Object obj = startObj.getProperty("Paid");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					paid = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					paid = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("PaidSpecified") != false){
				Object obj = startObj.getProperty("PaidSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					paidSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					paidSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("Scheduled") != false){
				Object obj = startObj.getProperty("Scheduled");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					scheduled = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					scheduled = (String) obj;
				}
			}if(startObj.hasProperty("ScheduledSpecified") != false){
				Object obj = startObj.getProperty("ScheduledSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					scheduledSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					scheduledSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("ScheduledRequestWarning") != false){
				Object obj = startObj.getProperty("ScheduledRequestWarning");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					scheduledRequestWarning = Integer.parseInt(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					scheduledRequestWarning = (java.lang.Integer) obj;
				}
			}if(startObj.hasProperty("ScheduledRequestWarningSpecified") != false){
				Object obj = startObj.getProperty("ScheduledRequestWarningSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					scheduledRequestWarningSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					scheduledRequestWarningSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("SelfPark") != false){
				Object obj = startObj.getProperty("SelfPark");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					selfPark = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					selfPark = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("SelfParkSpecified") != false){
				Object obj = startObj.getProperty("SelfParkSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					selfParkSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					selfParkSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("ShowReturning") != false){
				Object obj = startObj.getProperty("ShowReturning");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// Reads the ShowReturning element into showReturningField, one of the two
					// places where the wire name and the field name differ.
					showReturningField = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					showReturningField = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("ShowReturningSpecified") != false){
				Object obj = startObj.getProperty("ShowReturningSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// Reads ShowReturningSpecified into showReturningSpecifiedField, the second
					// place where the names differ.
					showReturningSpecifiedField = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					showReturningSpecifiedField = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("Status") != false){
				Object obj = startObj.getProperty("Status");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					status = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					status = (String) obj;
				}
			}if(startObj.hasProperty("Tax") != false){
				Object obj = startObj.getProperty("Tax");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					tax = Double.parseDouble(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					tax = (java.lang.Double) obj;
				}
			}if(startObj.hasProperty("TaxSpecified") != false){
				Object obj = startObj.getProperty("TaxSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					taxSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					taxSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("TicketNumber") != false){
				Object obj = startObj.getProperty("TicketNumber");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					ticketNumber = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					ticketNumber = (String) obj;
				}
			}if(startObj.hasProperty("TicketStatus") != false){
				Object obj = startObj.getProperty("TicketStatus");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// A text value of 3 parses to 3; ticketStatus and the text status read earlier
					// stay independent.
					ticketStatus = Integer.parseInt(primitive.toString());
				}else if (obj != null && obj instanceof java.lang.Number) {
					ticketStatus = (java.lang.Integer) obj;
				}
			}if(startObj.hasProperty("TicketStatusSpecified") != false){
				Object obj = startObj.getProperty("TicketStatusSpecified");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					ticketStatusSpecified = Boolean.parseBoolean(primitive.toString());
				}else if (obj != null && obj instanceof Boolean) {
					ticketStatusSpecified = (java.lang.Boolean) obj;
				}
			}if(startObj.hasProperty("UniqueID") != false){
				Object obj = startObj.getProperty("UniqueID");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					uniqueID = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					uniqueID = (String) obj;
				}
			}if(startObj.hasProperty("VehicleTag") != false){
				Object obj = startObj.getProperty("VehicleTag");
				if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive primitive =(SoapPrimitive) obj;
					// This is the last element read. A new field needs its own block here, plus
					// matching entries in getProperty and getPropertyInfo, if it is to make the
					// round trip.
					vehicleTag = primitive.toString();
				}else if (obj != null && obj instanceof String) {
					vehicleTag = (String) obj;
				}
			}
		}
    }
    
    /**
     * Returns the field at the given index, autoboxing primitives, so an amount of 4.5 comes back
     * as a Double and a false flag as a Boolean; ksoap2 pairs each result with the name and type
     * that getPropertyInfo reports for the same index.
     */
    @Override
    public Object getProperty(int index) {
        // The case order here must match getPropertyInfo exactly. For example, index 46 returns
        // showReturningField, which getPropertyInfo names ShowReturning; a shift in one switch
        // only would write values under the wrong element names.
        switch(index){
		case 0:
			return allowTip;
		case 1:
			return allowTipSpecified;
		case 2:
			return amount;
		case 3:
			return amountSpecified;
		case 4:
			return canBeExtended;
		case 5:
			return canBeExtendedSpecified;
		case 6:
			return canBePaid;
		case 7:
			return canBePaidSpecified;
		case 8:
			return canBeRequested;
		case 9:
			return canBeRequestedSpecified;
		case 10:
			return canBeScheduled;
		case 11:
			return canBeScheduledSpecified;
		case 12:
			return canSchedule;
		case 13:
			return canScheduleSpecified;
		case 14:
			// String fields return null here if they were never set or not found in the response.
			return carColor;
		case 15:
			return carColorB;
		case 16:
			return carColorBSpecified;
		case 17:
			return carColorG;
		case 18:
			return carColorGSpecified;
		case 19:
			return carColorR;
		case 20:
			return carColorRSpecified;
		case 21:
			return carMake;
		case 22:
			return carModel;
		case 23:
			return carName;
		case 24:
			return cardType;
		case 25:
			return companyName;
		case 26:
			return convenienceFee;
		case 27:
			return convenienceFeeSpecified;
		case 28:
			return culture;
		case 29:
			return customerCarID;
		case 30:
			return licensePlate;
		case 31:
			return locationAddress;
		case 32:
			return locationName;
		case 33:
			return monthlyAccountCarID;
		case 34:
			return monthlyAccountContactID;
		case 35:
			return nextAmount;
		case 36:
			return nextAmountSpecified;
		case 37:
			return nextAmountAt;
		case 38:
			return paid;
		case 39:
			return paidSpecified;
		case 40:
			return scheduled;
		case 41:
			return scheduledSpecified;
		case 42:
			return scheduledRequestWarning;
		case 43:
			return scheduledRequestWarningSpecified;
		case 44:
			return selfPark;
		case 45:
			return selfParkSpecified;
		case 46:
			return showReturningField;
		case 47:
			return showReturningSpecifiedField;
		case 48:
			return status;
		case 49:
			return tax;
		case 50:
			return taxSpecified;
		case 51:
			return ticketNumber;
		case 52:
			return ticketStatus;
		case 53:
			return ticketStatusSpecified;
		case 54:
			return uniqueID;
		case 55:
			// 55 is the highest index, consistent with the count of 56 reported by
			// getPropertyCount.
			return vehicleTag;
	}
    // Any index outside 0 to 55, including a negative one, matches no case and yields null.
    return null;
    }

    /**
     * Tells ksoap2 how many indexes to walk while serializing; it must equal the number of cases
     * handled in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        // 56 covers indexes 0 through 55; a smaller value leaves the trailing fields out of the
        // output, and a larger one asks for indexes whose value is null and whose info stays
        // unfilled.
        return 56;
    }

    /**
     * Fills the supplied PropertyInfo with the element name and type for one index. The name
     * written here must be the same string the constructor looks up, so that an object built from
     * a response writes back under the same element names.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        // An index outside 0 to 55 matches no case, so info is left exactly as it was passed in.
        switch(index){
		case 0:
			// Boolean fields use BOOLEAN_CLASS, int fields INTEGER_CLASS and String fields
			// STRING_CLASS, the ksoap2 constants for those simple types.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AllowTip";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AllowTipSpecified";
			break;
		case 2:
			// Each double field uses Double.class directly here, at indexes 2, 26, 35 and 49.
			info.type = Double.class;
			info.name = "Amount";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AmountSpecified";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBeExtended";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBeExtendedSpecified";
			break;
		case 6:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBePaid";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBePaidSpecified";
			break;
		case 8:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBeRequested";
			break;
		case 9:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBeRequestedSpecified";
			break;
		case 10:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBeScheduled";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanBeScheduledSpecified";
			break;
		case 12:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanSchedule";
			break;
		case 13:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CanScheduleSpecified";
			break;
		case 14:
			// CarColor is described as a string, unlike CarColorB, CarColorG and CarColorR, which
			// are described as integers.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarColor";
			break;
		case 15:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CarColorB";
			break;
		case 16:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CarColorBSpecified";
			break;
		case 17:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CarColorG";
			break;
		case 18:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CarColorGSpecified";
			break;
		case 19:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CarColorR";
			break;
		case 20:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CarColorRSpecified";
			break;
		case 21:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarMake";
			break;
		case 22:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarModel";
			break;
		case 23:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarName";
			break;
		case 24:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CardType";
			break;
		case 25:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompanyName";
			break;
		case 26:
			info.type = Double.class;
			info.name = "ConvenienceFee";
			break;
		case 27:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ConvenienceFeeSpecified";
			break;
		case 28:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Culture";
			break;
		case 29:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerCarID";
			break;
		case 30:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LicensePlate";
			break;
		case 31:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocationAddress";
			break;
		case 32:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocationName";
			break;
		case 33:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MonthlyAccountCarID";
			break;
		case 34:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MonthlyAccountContactID";
			break;
		case 35:
			info.type = Double.class;
			info.name = "NextAmount";
			break;
		case 36:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NextAmountSpecified";
			break;
		case 37:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NextAmountAt";
			break;
		case 38:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Paid";
			break;
		case 39:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PaidSpecified";
			break;
		case 40:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Scheduled";
			break;
		case 41:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ScheduledSpecified";
			break;
		case 42:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ScheduledRequestWarning";
			break;
		case 43:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ScheduledRequestWarningSpecified";
			break;
		case 44:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SelfPark";
			break;
		case 45:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SelfParkSpecified";
			break;
		case 46:
			// Named ShowReturning, although getProperty supplies showReturningField for the same
			// index.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ShowReturning";
			break;
		case 47:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ShowReturningSpecified";
			break;
		case 48:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			break;
		case 49:
			info.type = Double.class;
			info.name = "Tax";
			break;
		case 50:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TaxSpecified";
			break;
		case 51:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TicketNumber";
			break;
		case 52:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TicketStatus";
			break;
		case 53:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TicketStatusSpecified";
			break;
		case 54:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UniqueID";
			break;
		case 55:
			// This is the last entry, matching case 55 in getProperty.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VehicleTag";
			break;
	}

    }

    @Override
    public void setProperty(int index, Object obj) {
    }

}
