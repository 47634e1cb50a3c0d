/*
 * Holds a venue's address and contact fields, filled by Gson from JSON or rebuilt from the venue_
 * prefixed columns of the row that carries its event.
 */
package com.eldezo.driverApp.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.eldezo.driverApp.util.CursorHelper;

public class Venue implements IDataModel {
    @SerializedName(value = "address")
    private String mAddress;
    @SerializedName(value = "city")
    private String mCity;
    @SerializedName(value = "id")
    private String mId;
    @SerializedName(value = "name")
    private String mName;
    @SerializedName(value = "state")
    private String mState;
    @SerializedName(value = "url")
    private String mUrl;
    @SerializedName(value = "zip")
    private String mZip;

    /**
     * Private, so apart from Gson the only way to build a venue is fromCursor; name comes first
     * here, not id.
     */
    private Venue(String name, String url, String id, String address, String city, String state, String zip) {
        mName = name;
        mUrl = url;
        mId = id;
        mAddress = address;
        mCity = city;
        mState = state;
        mZip = zip;
    }

    /**
     * Always returns a Venue, even when every venue_ column is empty, unlike
     * ParkingPassEvent.fromCursor, which can return null.
     */
    public static Venue fromCursor(Cursor cursor) {
        final CursorHelper cursorHelper = new CursorHelper(cursor);
        return new Venue(cursorHelper.getString("venue_name"),
                cursorHelper.getString("venue_url"),
                cursorHelper.getString("venue_id"),
                cursorHelper.getString("venue_address"),
                cursorHelper.getString("venue_city"),
                cursorHelper.getString("venue_state"),
                cursorHelper.getString("venue_zip"));
    }

    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getState() {
        return mState;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getZip() {
        return mZip;
    }

    @Override
    public ContentValues toContentValues() {
        return new ContentValues();
    }
}
