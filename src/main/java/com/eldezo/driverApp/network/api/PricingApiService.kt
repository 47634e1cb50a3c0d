/*
 * Fetches one pricing by numeric id; the leading slash makes Retrofit resolve the path from the
 * host root.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.PricingModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface PricingApiService {

    @GET("/v4/pricings/{id}")
    fun getPricing(@Path("id") id: Int): Observable<PricingModel>

}
