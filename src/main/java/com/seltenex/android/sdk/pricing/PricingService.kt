/*
 * Gives SDK callers the pricing lookup by passing the call on to the Retrofit interface; the
 * internal constructor keeps construction inside the SDK module.
 */
package com.seltenex.android.sdk.pricing

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.pricing.internal.InternalPricingService

class PricingService internal constructor(
    private val internalPricingService: InternalPricingService
) {
    suspend fun getPricing(pricingId: Long): NetworkResponse<Pricing, ApiError> {
        return internalPricingService.getPricing(pricingId)
    }
}
