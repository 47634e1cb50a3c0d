/*
 * Volley GET request for a JSON object that sends the same user-agent, response-json and Accept
 * headers as the Retrofit interceptor. Its AppSettings is injected from the application graph
 * inside the constructor.
 */
package com.eldezo.driverApp.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.eldezo.driverApp.AppSettings;
import com.eldezo.driverApp.EldeZoApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class EldeZoRequest extends JsonObjectRequest {
    @Inject AppSettings mAppSettings;

    public EldeZoRequest(String url,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        // A null request body makes Volley's JsonObjectRequest use GET.
        super(url, null, listener, errorListener);
        // Must finish before getHeaders runs, because that method reads mAppSettings.
        EldeZoApplication.get().inject(this);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map is built on every call and replaces any headers the superclass would supply.
        Map<String,String> headers = new HashMap<>();
        headers.put("User-agent", mAppSettings.getUserAgentString());
        headers.put("response-json", "true");
        headers.put("Accept", "application/json");

        return headers;
    }
}
