/*
 * Immutable holder of a vehicle's license, state and description strings, filled by Gson; the
 * constructor takes license, state, description, unlike the field order.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

public class Vehicle {
    @SerializedName(value = "description")
    private String mDescription;
    @SerializedName(value = "license")
    private String mLicense;
    @SerializedName(value = "state")
    private String mState;

    public Vehicle(String license, String state, String description) {
        mLicense = license;
        mState = state;
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLicense() {
        return mLicense;
    }

    public String getState() {
        return mState;
    }
}
