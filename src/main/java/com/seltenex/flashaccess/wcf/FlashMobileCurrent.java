/*
 * Maps one record of named values between public Java fields and a SOAP message through the ksoap2
 * KvmSerializable contract. For sending, getPropertyCount gives the number of slots, and for each
 * index getPropertyInfo supplies the element name and type while getProperty supplies the boxed
 * value, so both switches must list the same field at the same index. For receiving, the
 * SoapObject constructor looks each element up by name rather than by index. It converts a value
 * whether it arrives as a SoapPrimitive text node or as an already typed Java object, and an
 * element that is absent or of another kind leaves its field at the Java default.
 */
package com.seltenex.flashaccess.wcf;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Mutable holder with no accessors: callers read and write the public fields directly. Many values
 * have a companion ...Specified boolean that travels as its own element. Value and flag are
 * stored, read and written independently, and assigning a value never touches its flag, so code
 * that fills this object for sending must set each flag itself.
 */
public class FlashMobileCurrent implements KvmSerializable {
    /**
     * Slot 0, element TicketType. Because it is a primitive int, a message without this element
     * leaves it 0, the same as a received 0; ticketTypeSpecified is read separately and does not
     * follow from this value.
     */
    public int ticketType;
    public boolean ticketTypeSpecified;
    public boolean allowTip;
    public boolean allowTipSpecified;
    /**
     * Slot 4, element Amount. It is one of four double fields (amount, convenienceFee, nextAmount,
     * tax) whose PropertyInfo type is Double.class, because no PropertyInfo constant is used for
     * doubles here.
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
     * The colour is carried in two forms: free text here at slot 16, and three int components at
     * slots 17, 19 and 21, each with its own flag. Every form is read and written on its own, so
     * nothing keeps the text and the components in agreement.
     */
    public String carColor;
    /**
     * Components are stored exactly as received, with no range check; for example a received "300"
     * becomes 300.
     */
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
    /**
     * Identifier fields such as this one and the two monthlyAccount... IDs are kept as strings and
     * never parsed. Leading zeros or non-numeric forms therefore survive the round trip unchanged.
     */
    public String customerCarID;
    public String licensePlate;
    public String locationAddress;
    public String locationName;
    public String monthlyAccountCarID;
    public String monthlyAccountContactID;
    public double nextAmount;
    public boolean nextAmountSpecified;
    /**
     * Kept as the raw element text; no date or number parsing happens in this class, unlike
     * nextAmount, which is parsed as a double.
     */
    public String nextAmountAt;
    public boolean paid;
    public boolean paidSpecified;
    /**
     * Unlike the other strings, scheduled has a companion flag at slot 43. The string holds
     * whatever text the element carried and is never interpreted here.
     */
    public String scheduled;
    public boolean scheduledSpecified;
    /**
     * Slot 44, one of the six int slots; the others are 0, 17, 19, 21 and 54. It is filled with
     * Integer.parseInt, so the text must be a plain integer.
     */
    public int scheduledRequestWarning;
    public boolean scheduledRequestWarningSpecified;
    public boolean selfPark;
    public boolean selfParkSpecified;
    /**
     * The Java names end in Field, but the wire names are ShowReturning and ShowReturningSpecified
     * at slots 48 and 49. A rename must edit the string literals in getPropertyInfo and the
     * constructor, not only this declaration.
     */
    public boolean showReturningField;
    public boolean showReturningSpecifiedField;
    /**
     * status (String, slot 50) and ticketStatus (int, slot 54) are separate elements. The class
     * never derives one from the other, so they can disagree if the message sends inconsistent
     * values.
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
     * Leaves every field at its Java default: 0 for ints, 0.0 for doubles, false for booleans,
     * null for strings. Passing null to the SoapObject constructor gives exactly this state as
     * well.
     */
    public FlashMobileCurrent() {
    }

    /**
     * Returns the value for slot i, boxing primitives with valueOf, in the same order that
     * getPropertyInfo names the slots. For example, i = 4 yields Double.valueOf(amount), which
     * getPropertyInfo labels Amount with type Double.class. String slots return the field itself,
     * so an unset string comes back as null.
     */
    @Override
    public Object getProperty(int i) {
        switch (i) {
            case 0:
                // Boxing is required because the KvmSerializable contract returns Object.
                // Integer.valueOf and Boolean.valueOf may hand back shared cached instances, which
                // is harmless because the boxed values are immutable.
                return Integer.valueOf(this.ticketType);
            case 1:
                return Boolean.valueOf(this.ticketTypeSpecified);
            case 2:
                return Boolean.valueOf(this.allowTip);
            case 3:
                return Boolean.valueOf(this.allowTipSpecified);
            case 4:
                return Double.valueOf(this.amount);
            case 5:
                return Boolean.valueOf(this.amountSpecified);
            case 6:
                return Boolean.valueOf(this.canBeExtended);
            case 7:
                return Boolean.valueOf(this.canBeExtendedSpecified);
            case 8:
                return Boolean.valueOf(this.canBePaid);
            case 9:
                return Boolean.valueOf(this.canBePaidSpecified);
            case 10:
                return Boolean.valueOf(this.canBeRequested);
            case 11:
                return Boolean.valueOf(this.canBeRequestedSpecified);
            case 12:
                return Boolean.valueOf(this.canBeScheduled);
            case 13:
                return Boolean.valueOf(this.canBeScheduledSpecified);
            case 14:
                return Boolean.valueOf(this.canSchedule);
            case 15:
                return Boolean.valueOf(this.canScheduleSpecified);
            case 16:
                // String slots return the reference as stored, so a null field is handed to the
                // serializer as a null value for CarColor.
                return this.carColor;
            case 17:
                return Integer.valueOf(this.carColorB);
            case 18:
                return Boolean.valueOf(this.carColorBSpecified);
            case 19:
                return Integer.valueOf(this.carColorG);
            case 20:
                return Boolean.valueOf(this.carColorGSpecified);
            case 21:
                return Integer.valueOf(this.carColorR);
            case 22:
                return Boolean.valueOf(this.carColorRSpecified);
            case 23:
                return this.carMake;
            case 24:
                return this.carModel;
            case 25:
                return this.carName;
            case 26:
                return this.cardType;
            case 27:
                return this.companyName;
            case 28:
                return Double.valueOf(this.convenienceFee);
            case 29:
                return Boolean.valueOf(this.convenienceFeeSpecified);
            case 30:
                return this.culture;
            case 31:
                return this.customerCarID;
            case 32:
                return this.licensePlate;
            case 33:
                return this.locationAddress;
            case 34:
                return this.locationName;
            case 35:
                return this.monthlyAccountCarID;
            case 36:
                return this.monthlyAccountContactID;
            case 37:
                return Double.valueOf(this.nextAmount);
            case 38:
                return Boolean.valueOf(this.nextAmountSpecified);
            case 39:
                return this.nextAmountAt;
            case 40:
                return Boolean.valueOf(this.paid);
            case 41:
                return Boolean.valueOf(this.paidSpecified);
            case 42:
                return this.scheduled;
            case 43:
                return Boolean.valueOf(this.scheduledSpecified);
            case 44:
                return Integer.valueOf(this.scheduledRequestWarning);
            case 45:
                return Boolean.valueOf(this.scheduledRequestWarningSpecified);
            case 46:
                return Boolean.valueOf(this.selfPark);
            case 47:
                return Boolean.valueOf(this.selfParkSpecified);
            case 48:
                return Boolean.valueOf(this.showReturningField);
            case 49:
                return Boolean.valueOf(this.showReturningSpecifiedField);
            case 50:
                return this.status;
            case 51:
                return Double.valueOf(this.tax);
            case 52:
                return Boolean.valueOf(this.taxSpecified);
            case 53:
                return this.ticketNumber;
            case 54:
                return Integer.valueOf(this.ticketStatus);
            case 55:
                return Boolean.valueOf(this.ticketStatusSpecified);
            case 56:
                return this.uniqueID;
            case 57:
                return this.vehicleTag;
            // Any index outside 0 to 57, negatives included, returns null instead of throwing. A
            // loop bounded by getPropertyCount never reaches this branch; only a direct caller
            // with a bad index does.
            default:
                return null;
        }
    }

    /**
     * 58 equals the number of case labels, 0 through 57, in both getProperty and getPropertyInfo.
     * Adding a field means adding a case at the same new index in both switches and raising this
     * number. Otherwise the new slot is never sent, or the serializer asks for a slot that returns
     * null with an unfilled PropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 58;
    }

    @Override
    public void setProperty(int i, Object object) {
    }

    /**
     * Fills the caller's PropertyInfo in place with the element name and Java type for slot i; the
     * hashtable argument is never read. Each name is the same string that the SoapObject
     * constructor passes to hasProperty and getProperty. If a name here and a name there drift
     * apart, a field is sent under one element name but never read back.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i) {
            case 0:
                // Int slots use PropertyInfo.INTEGER_CLASS, to match the Integer that getProperty
                // returns for the same index.
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "TicketType";
                return;
            case 1:
                // Every boolean slot, whether a value or a ...Specified flag, uses
                // PropertyInfo.BOOLEAN_CLASS. That keeps it consistent with the Boolean boxed by
                // getProperty.
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "TicketTypeSpecified";
                return;
            case 2:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "AllowTip";
                return;
            case 3:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "AllowTipSpecified";
                return;
            case 4:
                // The type object must describe the same class that getProperty returns for this
                // index, here Double from Double.valueOf(amount).
                propertyInfo.type = Double.class;
                propertyInfo.name = "Amount";
                return;
            case 5:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "AmountSpecified";
                return;
            case 6:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBeExtended";
                return;
            case 7:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBeExtendedSpecified";
                return;
            case 8:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBePaid";
                return;
            case 9:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBePaidSpecified";
                return;
            case 10:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBeRequested";
                return;
            case 11:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBeRequestedSpecified";
                return;
            case 12:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBeScheduled";
                return;
            case 13:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanBeScheduledSpecified";
                return;
            case 14:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanSchedule";
                return;
            case 15:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CanScheduleSpecified";
                return;
            case 16:
                // String slots use PropertyInfo.STRING_CLASS even when the field is null. The
                // declared type is fixed per index and does not depend on the current value.
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarColor";
                return;
            case 17:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CarColorB";
                return;
            case 18:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CarColorBSpecified";
                return;
            case 19:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CarColorG";
                return;
            case 20:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CarColorGSpecified";
                return;
            case 21:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "CarColorR";
                return;
            case 22:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CarColorRSpecified";
                return;
            case 23:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarMake";
                return;
            case 24:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarModel";
                return;
            case 25:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CarName";
                return;
            case 26:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CardType";
                return;
            case 27:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CompanyName";
                return;
            case 28:
                propertyInfo.type = Double.class;
                propertyInfo.name = "ConvenienceFee";
                return;
            case 29:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "ConvenienceFeeSpecified";
                return;
            case 30:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Culture";
                return;
            case 31:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CustomerCarID";
                return;
            case 32:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LicensePlate";
                return;
            case 33:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LocationAddress";
                return;
            case 34:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "LocationName";
                return;
            case 35:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MonthlyAccountCarID";
                return;
            case 36:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MonthlyAccountContactID";
                return;
            case 37:
                propertyInfo.type = Double.class;
                propertyInfo.name = "NextAmount";
                return;
            case 38:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "NextAmountSpecified";
                return;
            case 39:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "NextAmountAt";
                return;
            case 40:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "Paid";
                return;
            case 41:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "PaidSpecified";
                return;
            case 42:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Scheduled";
                return;
            case 43:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "ScheduledSpecified";
                return;
            case 44:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "ScheduledRequestWarning";
                return;
            case 45:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "ScheduledRequestWarningSpecified";
                return;
            case 46:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "SelfPark";
                return;
            case 47:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "SelfParkSpecified";
                return;
            case 48:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                // The element name is ShowReturning although the field is showReturningField. This
                // literal, not the Java field name, is what appears in the message.
                propertyInfo.name = "ShowReturning";
                return;
            case 49:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "ShowReturningSpecified";
                return;
            case 50:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Status";
                return;
            case 51:
                propertyInfo.type = Double.class;
                propertyInfo.name = "Tax";
                return;
            case 52:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "TaxSpecified";
                return;
            case 53:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "TicketNumber";
                return;
            case 54:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "TicketStatus";
                return;
            case 55:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "TicketStatusSpecified";
                return;
            case 56:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "UniqueID";
                return;
            case 57:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "VehicleTag";
                return;
            // An unknown index leaves propertyInfo untouched, so it keeps whatever name and type
            // the caller had set before the call.
            default:
                return;
        }
    }

    /**
     * Builds the object from a received SoapObject. Each element is looked up by name, so element
     * order in the message does not matter and elements not listed here are ignored. A null
     * soapObject skips all blocks and gives the default state. Conversion errors are not caught:
     * one malformed number stops construction with a NumberFormatException, and no object is
     * returned.
     */
    public FlashMobileCurrent(SoapObject soapObject) {
        if (soapObject != null) {
            // One variable is reused by every block. Each block overwrites it before reading, so
            // nothing carries over from the previous element.
            Object property;
            // The hasProperty check comes first, so getProperty is only called for names the
            // message contains. A missing element simply keeps the field's default.
            if (soapObject.hasProperty("TicketType")) {
                property = soapObject.getProperty("TicketType");
                // getClass().equals is an exact class test, not instanceof, so only an actual
                // SoapPrimitive takes the text-parsing path. For example, text "2" sets ticketType
                // to 2, while "2.0", " " or "" make Integer.parseInt throw NumberFormatException.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.ticketType = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    // The instanceof test only confirms some Number, but the cast requires an
                    // actual Integer instance. That holds for values built as Integer, like the
                    // ones getProperty itself produces.
                    this.ticketType = ((Integer) property).intValue();
                }
            }
            if (soapObject.hasProperty("TicketTypeSpecified")) {
                property = soapObject.getProperty("TicketTypeSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case. "false",
                    // "1", "yes" and "" all give false, so a flag sent as 1 is read as false.
                    this.ticketTypeSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    // Taken when the value is already a Boolean object rather than text; it is
                    // unboxed directly with no parsing.
                    this.ticketTypeSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("AllowTip")) {
                property = soapObject.getProperty("AllowTip");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Same conversion as the flag above: only the text "true", ignoring case,
                    // turns allowTip on, and any other text leaves it false.
                    this.allowTip = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.allowTip = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("AllowTipSpecified")) {
                property = soapObject.getProperty("AllowTipSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.allowTipSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.allowTipSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("Amount")) {
                property = soapObject.getProperty("Amount");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Double.parseDouble accepts forms such as "12.50" (giving 12.5), "1e3"
                    // (giving 1000.0) and "NaN", and it ignores surrounding whitespace.
                    // Non-numeric text such as "12,50" throws NumberFormatException.
                    this.amount = Double.parseDouble(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    // The cast requires the Number to be an actual Double instance, matching what
                    // getProperty produces for this slot.
                    this.amount = ((Double) property).doubleValue();
                }
            }
            if (soapObject.hasProperty("AmountSpecified")) {
                property = soapObject.getProperty("AmountSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.amountSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.amountSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBeExtended")) {
                property = soapObject.getProperty("CanBeExtended");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBeExtended = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBeExtended = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBeExtendedSpecified")) {
                property = soapObject.getProperty("CanBeExtendedSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBeExtendedSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBeExtendedSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBePaid")) {
                property = soapObject.getProperty("CanBePaid");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBePaid = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBePaid = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBePaidSpecified")) {
                property = soapObject.getProperty("CanBePaidSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBePaidSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBePaidSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBeRequested")) {
                property = soapObject.getProperty("CanBeRequested");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBeRequested = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBeRequested = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBeRequestedSpecified")) {
                property = soapObject.getProperty("CanBeRequestedSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBeRequestedSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBeRequestedSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBeScheduled")) {
                property = soapObject.getProperty("CanBeScheduled");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBeScheduled = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBeScheduled = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanBeScheduledSpecified")) {
                property = soapObject.getProperty("CanBeScheduledSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canBeScheduledSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canBeScheduledSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanSchedule")) {
                property = soapObject.getProperty("CanSchedule");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canSchedule = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canSchedule = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CanScheduleSpecified")) {
                property = soapObject.getProperty("CanScheduleSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.canScheduleSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.canScheduleSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CarColor")) {
                property = soapObject.getProperty("CarColor");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // A SoapPrimitive contributes its text unchanged through toString. If the
                    // element arrives as a nested SoapObject instead, neither branch matches and
                    // carColor stays null.
                    this.carColor = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    // Taken when ksoap2 has already produced a String. The reference is stored as
                    // is.
                    this.carColor = (String) property;
                }
            }
            if (soapObject.hasProperty("CarColorB")) {
                property = soapObject.getProperty("CarColorB");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Parsed with Integer.parseInt like ticketType. For example, "128" gives 128,
                    // and the value is stored with no check against any colour range.
                    this.carColorB = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.carColorB = ((Integer) property).intValue();
                }
            }
            if (soapObject.hasProperty("CarColorBSpecified")) {
                property = soapObject.getProperty("CarColorBSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Each colour component has its own flag, read independently of the component.
                    // So a message can carry CarColorB without CarColorBSpecified, or the reverse.
                    this.carColorBSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.carColorBSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CarColorG")) {
                property = soapObject.getProperty("CarColorG");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.carColorG = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.carColorG = ((Integer) property).intValue();
                }
            }
            if (soapObject.hasProperty("CarColorGSpecified")) {
                property = soapObject.getProperty("CarColorGSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.carColorGSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.carColorGSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CarColorR")) {
                property = soapObject.getProperty("CarColorR");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // The red component is read the same way as green and blue. All three follow
                    // the int pattern: SoapPrimitive text goes through parseInt, and a boxed
                    // Integer is unboxed.
                    this.carColorR = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.carColorR = ((Integer) property).intValue();
                }
            }
            if (soapObject.hasProperty("CarColorRSpecified")) {
                property = soapObject.getProperty("CarColorRSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.carColorRSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.carColorRSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("CarMake")) {
                property = soapObject.getProperty("CarMake");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.carMake = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.carMake = (String) property;
                }
            }
            if (soapObject.hasProperty("CarModel")) {
                property = soapObject.getProperty("CarModel");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.carModel = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.carModel = (String) property;
                }
            }
            if (soapObject.hasProperty("CarName")) {
                property = soapObject.getProperty("CarName");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.carName = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.carName = (String) property;
                }
            }
            if (soapObject.hasProperty("CardType")) {
                property = soapObject.getProperty("CardType");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Card type is kept as free text; no mapping to an enum or code happens here.
                    this.cardType = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.cardType = (String) property;
                }
            }
            if (soapObject.hasProperty("CompanyName")) {
                property = soapObject.getProperty("CompanyName");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.companyName = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.companyName = (String) property;
                }
            }
            if (soapObject.hasProperty("ConvenienceFee")) {
                property = soapObject.getProperty("ConvenienceFee");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Parsed like amount. For example, "0.99" gives 0.99 as a binary double, so
                    // sums of such fees can pick up tiny rounding differences.
                    this.convenienceFee = Double.parseDouble(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.convenienceFee = ((Double) property).doubleValue();
                }
            }
            if (soapObject.hasProperty("ConvenienceFeeSpecified")) {
                property = soapObject.getProperty("ConvenienceFeeSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Read independently of ConvenienceFee. A message with the fee but without
                    // this flag leaves the flag false.
                    this.convenienceFeeSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.convenienceFeeSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("Culture")) {
                property = soapObject.getProperty("Culture");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Culture is taken verbatim from the element text and not validated against
                    // any locale format in this class.
                    this.culture = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.culture = (String) property;
                }
            }
            if (soapObject.hasProperty("CustomerCarID")) {
                property = soapObject.getProperty("CustomerCarID");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.customerCarID = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.customerCarID = (String) property;
                }
            }
            if (soapObject.hasProperty("LicensePlate")) {
                property = soapObject.getProperty("LicensePlate");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.licensePlate = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.licensePlate = (String) property;
                }
            }
            if (soapObject.hasProperty("LocationAddress")) {
                property = soapObject.getProperty("LocationAddress");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.locationAddress = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.locationAddress = (String) property;
                }
            }
            if (soapObject.hasProperty("LocationName")) {
                property = soapObject.getProperty("LocationName");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.locationName = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.locationName = (String) property;
                }
            }
            if (soapObject.hasProperty("MonthlyAccountCarID")) {
                property = soapObject.getProperty("MonthlyAccountCarID");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Stored as text like the other identifiers. The SoapPrimitive branch keeps
                    // the exact characters received.
                    this.monthlyAccountCarID = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.monthlyAccountCarID = (String) property;
                }
            }
            if (soapObject.hasProperty("MonthlyAccountContactID")) {
                property = soapObject.getProperty("MonthlyAccountContactID");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.monthlyAccountContactID = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.monthlyAccountContactID = (String) property;
                }
            }
            if (soapObject.hasProperty("NextAmount")) {
                property = soapObject.getProperty("NextAmount");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Parsed with Double.parseDouble. Text "15" gives 15.0, and an absent element
                    // leaves 0.0, the same as a received zero.
                    this.nextAmount = Double.parseDouble(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.nextAmount = ((Double) property).doubleValue();
                }
            }
            if (soapObject.hasProperty("NextAmountSpecified")) {
                property = soapObject.getProperty("NextAmountSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.nextAmountSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.nextAmountSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("NextAmountAt")) {
                property = soapObject.getProperty("NextAmountAt");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Kept as raw text. It is not combined with nextAmount or checked against it.
                    this.nextAmountAt = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.nextAmountAt = (String) property;
                }
            }
            if (soapObject.hasProperty("Paid")) {
                property = soapObject.getProperty("Paid");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Paid and PaidSpecified are read in separate blocks. Each one depends only on
                    // its own element.
                    this.paid = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.paid = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("PaidSpecified")) {
                property = soapObject.getProperty("PaidSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.paidSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.paidSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("Scheduled")) {
                property = soapObject.getProperty("Scheduled");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Raw element text. The companion ScheduledSpecified is read in the next block
                    // on its own.
                    this.scheduled = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.scheduled = (String) property;
                }
            }
            if (soapObject.hasProperty("ScheduledSpecified")) {
                property = soapObject.getProperty("ScheduledSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.scheduledSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.scheduledSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("ScheduledRequestWarning")) {
                property = soapObject.getProperty("ScheduledRequestWarning");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Parsed with Integer.parseInt. Text "5" gives 5, and values outside the int
                    // range, such as "3000000000", throw NumberFormatException instead of
                    // wrapping.
                    this.scheduledRequestWarning = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.scheduledRequestWarning = ((Integer) property).intValue();
                }
            }
            if (soapObject.hasProperty("ScheduledRequestWarningSpecified")) {
                property = soapObject.getProperty("ScheduledRequestWarningSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Like every flag, this needs the exact text "true" in any case to become
                    // true. Any other text reads as false.
                    this.scheduledRequestWarningSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.scheduledRequestWarningSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("SelfPark")) {
                property = soapObject.getProperty("SelfPark");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Read by the same boolean pattern, with no link to SelfParkSpecified in the
                    // following block.
                    this.selfPark = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.selfPark = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("SelfParkSpecified")) {
                property = soapObject.getProperty("SelfParkSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.selfParkSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.selfParkSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("ShowReturning")) {
                property = soapObject.getProperty("ShowReturning");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // The wire name ShowReturning is stored into showReturningField. This is the
                    // one place, with the next block, where the element name and the field name
                    // differ.
                    this.showReturningField = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.showReturningField = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("ShowReturningSpecified")) {
                property = soapObject.getProperty("ShowReturningSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // The element ShowReturningSpecified fills showReturningSpecifiedField. The
                    // pairing must match slot 49 in getPropertyInfo.
                    this.showReturningSpecifiedField = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.showReturningSpecifiedField = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("Status")) {
                property = soapObject.getProperty("Status");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Status is kept as text. It is independent of the int TicketStatus read
                    // further down.
                    this.status = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.status = (String) property;
                }
            }
            if (soapObject.hasProperty("Tax")) {
                property = soapObject.getProperty("Tax");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Parsed like the other doubles. Text "1.5" gives 1.5, and malformed text
                    // aborts the whole constructor.
                    this.tax = Double.parseDouble(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.tax = ((Double) property).doubleValue();
                }
            }
            if (soapObject.hasProperty("TaxSpecified")) {
                property = soapObject.getProperty("TaxSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.taxSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.taxSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("TicketNumber")) {
                property = soapObject.getProperty("TicketNumber");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // The ticket number is kept as a string, so values with leading zeros or
                    // letters are preserved exactly.
                    this.ticketNumber = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.ticketNumber = (String) property;
                }
            }
            if (soapObject.hasProperty("TicketStatus")) {
                property = soapObject.getProperty("TicketStatus");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // Parsed with Integer.parseInt. For example, "3" gives 3, and "3.0" throws
                    // NumberFormatException.
                    this.ticketStatus = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Number)) {
                    this.ticketStatus = ((Integer) property).intValue();
                }
            }
            if (soapObject.hasProperty("TicketStatusSpecified")) {
                property = soapObject.getProperty("TicketStatusSpecified");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    this.ticketStatusSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());
                } else if (property != null && (property instanceof Boolean)) {
                    this.ticketStatusSpecified = ((Boolean) property).booleanValue();
                }
            }
            if (soapObject.hasProperty("UniqueID")) {
                property = soapObject.getProperty("UniqueID");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // The identifier is stored as received text, with no format check.
                    this.uniqueID = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.uniqueID = (String) property;
                }
            }
            if (soapObject.hasProperty("VehicleTag")) {
                property = soapObject.getProperty("VehicleTag");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    // This is the last element read. Any element name in the message that is not
                    // handled by one of these blocks is ignored.
                    this.vehicleTag = ((SoapPrimitive) property).toString();
                } else if (property != null && (property instanceof String)) {
                    this.vehicleTag = (String) property;
                }
            }
        }
    }
}
