/*
 * Immutable holder of a seller's name, logo and phone strings, filled by Gson through the
 * serialized names or by the constructor, which takes name first.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

public class Seller {
    @SerializedName(value = "logo")
    private String mLogo;
    @SerializedName(value = "name")
    private String mName;
    @SerializedName(value = "phone")
    private String mPhone;

    public Seller(String name, String logo, String phone) {
        mName = name;
        mLogo = logo;
        mPhone = phone;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }
}
