/*
 * Holds one parking pass and converts it between Gson-mapped JSON fields and a flat database row.
 * fromCursor rebuilds a pass from one cursor row. It builds Price and Duration from plain columns,
 * Validation and the amenity list from JSON text columns through the shared static Gson, and the
 * location and event through their own fromCursor methods. toContentValues writes the same columns
 * back, so the column names in the two methods must stay in step for a saved pass to read back
 * unchanged.
 */
package com.eldezo.driverApp.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.eldezo.driverApp.util.CursorHelper;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ParkingPass implements IDataModel {
    /**
     * There is one instance for all passes, set by static injection rather than per object.
     */
    @Inject
    static Gson sGson;
    @SerializedName(value = "id")
    private String mId;
    @SerializedName(value = "scan_code")
    private String mScanCode;
    @SerializedName(value = "scan_code_format")
    private String mScanCodeFormat;
    @SerializedName(value = "pricing_code")
    private String mPricingCode;
    @SerializedName(value = "requires_license")
    private String mRequiresLicense;
    @SerializedName(value = "disclaimer")
    private String mDisclaimer;
    @SerializedName(value = "status")
    private String mStatus;
    @SerializedName(value = "created")
    private String mCreated;
    @SerializedName(value = "price")
    private Price mPrice;
    @SerializedName(value = "duration")
    private Duration mDuration;
    @SerializedName(value = "validation")
    private Validation mValidation;
    @SerializedName(value = "location")
    private ParkingLocation mLocation;
    @SerializedName(value = "event")
    private ParkingPassEvent mEvent;
    @SerializedName(value = "amenities")
    private List<Amenity> mAmenities;

    /**
     * Package-private, so outside this package a pass comes only from Gson or fromCursor. Most
     * parameters are Strings, so keep the argument order matched to the call in fromCursor; the
     * compiler would not catch a swap.
     */
    ParkingPass(String id, String scanCode, String scanCodeFormat, String pricingCode, String requiresLicense,
                String disclaimer, String status, String created, Price price, Duration duration, Validation validation,
                ParkingLocation location, ParkingPassEvent event, List<Amenity> amenities) {
        mId = id;
        mScanCode = scanCode;
        mScanCodeFormat = scanCodeFormat;
        mPricingCode = pricingCode;
        mRequiresLicense = requiresLicense;
        mDisclaimer = disclaimer;
        mStatus = status;
        mCreated = created;
        mPrice = price;
        mDuration = duration;
        mValidation = validation;
        mLocation = location;
        mEvent = event;
        mAmenities = amenities;
    }

    public static ParkingPass fromCursor(Cursor cursor) {
        final ParkingPass parkingPass;
        final CursorHelper helper = new CursorHelper(cursor);
        // The TypeToken keeps the List element type that erasure would drop, so amenities
        // deserialize as Amenity objects rather than generic maps.
        final Type amenityListType = new TypeToken<List<Amenity>>() {
        }.getType();
        final Duration duration = new Duration(
                helper.getString("start"),
                helper.getString("end"),
                helper.getString("end_after_event"),
                helper.getString("duration_description"));
        // display_price is an integer column; any non-zero value reads as true, matching the 1 or
        // 0 written by toContentValues.
        final Price price = new Price(
                helper.getString("price_currency"),
                helper.getString("paid"),
                helper.getString("full_price"),
                helper.getInt("display_price") != 0);
        // The cursor is handed on unmoved to ParkingLocation and ParkingPassEvent, which read
        // their own columns from this same row; the event comes back null when the row has no
        // event_id.
        parkingPass = new ParkingPass(
                helper.getString("_id"),
                helper.getString("scan_code"),
                helper.getString("scan_code_format"),
                helper.getString("pricing_code"),
                helper.getString("requres_license"),
                helper.getString("disclaimer"),
                helper.getString("status"),
                helper.getString("created"),
                price,
                duration,
                sGson.fromJson(helper.getString("validation_json"), Validation.class),
                ParkingLocation.fromCursor(cursor),
                ParkingPassEvent.fromCursor(cursor),
                sGson.<List<Amenity>>fromJson(helper.getString("amenities_json"), amenityListType));
        return parkingPass;
    }

    public List<Amenity> getAmenities() {
        return mAmenities;
    }

    public String getCreated() {
        return mCreated;
    }

    public String getDisclaimer() {
        return mDisclaimer;
    }

    public Duration getDuration() {
        return mDuration;
    }

    public ParkingPassEvent getEvent() {
        return mEvent;
    }

    public String getId() {
        return mId;
    }

    public ParkingLocation getLocation() {
        return mLocation;
    }

    public Price getPrice() {
        return mPrice;
    }

    public String getPricingCode() {
        return mPricingCode;
    }

    public String getRequiresLicense() {
        return mRequiresLicense;
    }

    public String getScanCode() {
        return mScanCode;
    }

    public String getScanCodeFormat() {
        return mScanCodeFormat;
    }

    public String getStatus() {
        return mStatus;
    }

    public Validation getValidation() {
        return mValidation;
    }

    public void setEvent(ParkingPassEvent event) {
        mEvent = event;
    }

    public void setLocation(ParkingLocation location) {
        mLocation = location;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("created", mCreated);
        contentValues.put("disclaimer", mDisclaimer);
        // For example, a price with display true writes 1, which fromCursor turns back into true.
        contentValues.put("display_price", mPrice.getDisplay() ? 1 : 0);
        contentValues.put("duration_description", mDuration.getDescription());
        contentValues.put("end", mDuration.getEnd());
        contentValues.put("end_after_event", mDuration.getAfterEvent());
        contentValues.put("full_price", mPrice.getFull());
        contentValues.put("created", mCreated);
        contentValues.put("paid", mPrice.getPaid());
        contentValues.put("price_currency", mPrice.getCurrency());
        contentValues.put("pricing_code", mPricingCode);
        contentValues.put("_id", mId);
        contentValues.put("scan_code", mScanCode);
        contentValues.put("scan_code_format", mScanCodeFormat);
        contentValues.put("start", mDuration.getStart());
        contentValues.put("status", mStatus);
        contentValues.put("requres_license", mRequiresLicense);
        // Amenities and validation go in as JSON text, the inverse of the sGson.fromJson calls in
        // fromCursor.
        contentValues.put("amenities_json", sGson.toJson(mAmenities));
        contentValues.put("validation_json", sGson.toJson(mValidation));
        contentValues.put("location_id", mLocation.getId());
        // A pass without an event leaves event_id out, which ParkingPassEvent.fromCursor later
        // reads as no event.
        if (null != mEvent) {
            contentValues.put("event_id", mEvent.getId());
        }
        return contentValues;
    }
}
