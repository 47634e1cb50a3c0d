/*
 * One entry of a Validation's step list, an icon string with its instructions, nested inside the
 * validation JSON column.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

public class ValidationStep {
    @SerializedName(value = "icon")
    private String mIcon;
    @SerializedName(value = "instructions")
    private String mInstructions;

    public ValidationStep(String icon, String instructions) {
        mIcon = icon;
        mInstructions = instructions;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getInstructions() {
        return mInstructions;
    }
}
