/*
 * Retrofit interceptor that adds the app's user agent and asks for JSON replies on every request,
 * the same headers EldeZoRequest sends through Volley.
 */
package com.eldezo.driverApp.network;

import com.eldezo.driverApp.AppSettings;

import retrofit.RequestInterceptor;

public class EldeZoInterceptor implements RequestInterceptor {
    private AppSettings mAppSettings;

    public EldeZoInterceptor(AppSettings appSettings) {
        this.mAppSettings = appSettings;
    }

    @Override
    public void intercept(RequestFacade request) {
        // Read from AppSettings on each request rather than cached at construction.
        request.addHeader("User-agent", mAppSettings.getUserAgentString());
        request.addHeader("response-json", "true");
        request.addHeader("Accept", "application/json");
    }
}
