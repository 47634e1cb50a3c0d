/*
 * Holds a price as Gson-mapped fields: currency and amounts as strings, plus a display flag that
 * ParkingPass stores as 1 or 0.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

public class Price {
    @SerializedName(value = "currency")
    private String mCurrency;
    @SerializedName(value = "display")
    private boolean mDisplay;
    @SerializedName(value = "full")
    private String mFull;
    @SerializedName(value = "paid")
    private String mPaid;

    /**
     * Parameter order differs from field order: paid comes before full, as in the call in
     * ParkingPass.fromCursor.
     */
    public Price(String currency, String paid, String full, boolean display) {
        mCurrency = currency;
        mPaid = paid;
        mFull = full;
        mDisplay = display;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public boolean getDisplay() {
        return mDisplay;
    }

    public String getFull() {
        return mFull;
    }

    public String getPaid() {
        return mPaid;
    }
}
