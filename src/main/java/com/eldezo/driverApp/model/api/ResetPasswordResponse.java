/*
 * Carries the password-reset reply and exposes only the error text mapped from the error key.
 */
package com.eldezo.driverApp.model.api;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponse {
    @SerializedName("error")
    private String mError;

    public String getError() {
        return mError;
    }
}
