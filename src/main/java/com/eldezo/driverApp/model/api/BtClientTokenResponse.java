/*
 * Wraps the token returned by the bt_client_token checkout call, mapped from client_token.
 */
package com.eldezo.driverApp.model.api;

import com.google.gson.annotations.SerializedName;

public class BtClientTokenResponse {
    @SerializedName("client_token") private String mToken;

    public String getToken() {
        return mToken;
    }
}
