/*
 * Holds the event a parking pass belongs to, with its venue. It is read from and written to the
 * same flat row as the pass, using event_ and venue_ prefixed columns.
 */
package com.eldezo.driverApp.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.eldezo.driverApp.util.CursorHelper;

public class ParkingPassEvent implements IDataModel {
    @SerializedName(value = "id")
    private String mId;
    @SerializedName(value = "name")
    private String mName;
    @SerializedName(value = "venue")
    private Venue mVenue;

    ParkingPassEvent(String id, String name, Venue venue) {
        mId = id;
        mName = name;
        mVenue = venue;
    }

    public static ParkingPassEvent fromCursor(Cursor cursor) {
        final CursorHelper cursorHelper = new CursorHelper(cursor);
        // Returns null when the row lacks an event_id column or its value is null or empty, so
        // callers must allow a pass without an event.
        if (!cursorHelper.hasColumn("event_id") || TextUtils.isEmpty(cursorHelper.getString("event_id"))) {
            return null;
        }
        return new ParkingPassEvent(
                cursorHelper.getString("event_id"),
                cursorHelper.getString("event_name"),
                Venue.fromCursor(cursor)
        );
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Venue getVenue() {
        return mVenue;
    }

    public void setVenue(Venue venue) {
        mVenue = venue;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_id", mId);
        contentValues.put("event_name", mName);
        contentValues.put("venue_id", mVenue.getId());
        contentValues.put("venue_address", mVenue.getAddress());
        contentValues.put("venue_city", mVenue.getCity());
        contentValues.put("venue_name", mVenue.getName());
        contentValues.put("venue_state", mVenue.getState());
        contentValues.put("venue_url", mVenue.getUrl());
        contentValues.put("venue_zip", mVenue.getZip());
        return contentValues;
    }
}
