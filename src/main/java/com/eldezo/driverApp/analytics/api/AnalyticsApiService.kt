/*
 * Retrofit interface that POSTs analytics payloads; each call supplies the full target URL through
 * @Url and an api-key header, and emits the raw ResponseBody without parsing it.
 */
package com.eldezo.driverApp.analytics.api

import com.eldezo.driverApp.analytics.AssociateBody
import com.eldezo.driverApp.analytics.TrackingEvent

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AnalyticsApiService {

    /**
     * Sends the whole list of events in a single request body.
     */
    @POST
    fun sendEvents(@Header("api-key") apiKey: String,
                   @Url url: String,
                   @Body trackingEvents: List<TrackingEvent>): Observable<ResponseBody>

    @POST
    fun sendAssociate(@Header("api-key") apiKey: String,
                      @Url url: String,
                      @Body associateBody: AssociateBody
    ): Observable<ResponseBody>
}
