/*
 * Declares a Retrofit suspend call that fetches one Pricing by numeric id, placed into the URL
 * path, typed as NetworkResponse of Pricing and ApiError.
 */
package com.ixlarix.android.sdk.pricing.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.pricing.Pricing
import retrofit2.http.GET
import retrofit2.http.Path

internal interface InternalPricingService {

    @GET("/v4/pricings/{id}")
    suspend fun getPricing(@Path("id") pricingId: Long): NetworkResponse<Pricing, ApiError>
}
