/*
 * Requests a Google Static Maps image with two markers and a path, returning the raw image body as
 * an Observable.
 */
package com.eldezo.driverApp.internalapi.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface StaticMapApiService {
    /**
     * Every value is sent with encoded set to true, so callers must pass it already URL-encoded;
     * both markers go out as separate entries.
     */
    @GET("maps/api/staticmap")
    fun getStaticMap(
        @Query(value = "center", encoded = true) center: String,
        @Query(value = "size", encoded = true) size: String,
        @Query(value = "zoom", encoded = true) zoom: String,
        @Query(value = "key", encoded = true) key: String,
        @Query(value = "scale", encoded = true) scale: String,
        @Query(value = "markers", encoded = true) markerA: String,
        @Query(value = "markers", encoded = true) markerB: String,
        @Query(value = "path", encoded = true) path: String,
    ): Observable<ResponseBody>

}
