/*
 * Exposes pricing lookup publicly while the internal service it relies on stays hidden behind an
 * internal constructor.
 */
package com.ixlarix.android.sdk.pricing

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.pricing.internal.InternalPricingService

class PricingService internal constructor(
    private val internalPricingService: InternalPricingService
) {

    /**
     * Passes the id through unchanged and returns the internal service's response as is.
     */
    suspend fun getPricing(pricingId: Long): NetworkResponse<Pricing, ApiError> =
        internalPricingService.getPricing(pricingId)
}
