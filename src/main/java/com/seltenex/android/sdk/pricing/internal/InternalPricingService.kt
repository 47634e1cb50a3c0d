/*
 * Retrofit interface that fetches one pricing by id; for example, pricingId 42 requests
 * /v4/pricings/42, and the result is a NetworkResponse of Pricing or ApiError.
 */
package com.seltenex.android.sdk.pricing.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.pricing.Pricing
import retrofit2.http.GET
import retrofit2.http.Path

interface InternalPricingService {
  @GET("/v4/pricings/{id}")
  suspend fun getPricing(@Path("id") pricingId: Long): NetworkResponse<Pricing, ApiError>
}
