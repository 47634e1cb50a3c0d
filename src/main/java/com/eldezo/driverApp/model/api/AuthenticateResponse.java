/*
 * Carries the reply to login and account creation: Gson fills the remembercs and rememberme tokens
 * and an error text from their JSON keys, and the getters expose them read-only.
 */
package com.eldezo.driverApp.model.api;

import com.google.gson.annotations.SerializedName;

public class AuthenticateResponse {
    @SerializedName("remembercs")
    private String mRememberCs;
    @SerializedName("rememberme")
    private String mRememberMe;
    @SerializedName("error")
    private String mError;

    public String getRememberCs() {
        return mRememberCs;
    }

    public String getRememberMe() {
        return mRememberMe;
    }

    public String getError() {
        return mError;
    }
}
