/*
 * Groups a method string, instructions and a list of ValidationStep entries, filled by Gson;
 * ParkingPass saves and restores the whole object as a single JSON column.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Validation {
    @SerializedName(value = "instructions")
    private String mInstructions;
    @SerializedName(value = "method")
    private String mMethod;
    @SerializedName(value = "steps")
    private List<ValidationStep> mSteps;

    public Validation(String method, String instructions, List<ValidationStep> steps) {
        mMethod = method;
        mInstructions = instructions;
        mSteps = steps;
    }

    public String getInstructions() {
        return mInstructions;
    }

    public String getMethod() {
        return mMethod;
    }

    public List<ValidationStep> getSteps() {
        return mSteps;
    }
}
