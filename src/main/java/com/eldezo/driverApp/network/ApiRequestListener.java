/*
 * Callback that receives a finished request's raw response and whether it came from cache.
 */
package com.eldezo.driverApp.network;

public interface ApiRequestListener {
    void onApiRequestCompleted(Object rawResponse, boolean fromCache);
}
