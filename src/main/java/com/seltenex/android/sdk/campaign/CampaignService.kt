/*
 * Public entry point for campaign requests, passing each call and its utmCampaign value unchanged
 * to the internal Retrofit interface. Its constructor is internal, so only code inside the module
 * can create it.
 */
package com.seltenex.android.sdk.campaign

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.campaign.internal.InternalCampaignService
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse

class CampaignService internal constructor(
    private val internalCampaignService: InternalCampaignService
) {
    /**
     * Load coupon
     */
    suspend fun loadCoupon(utmCampaign: String): NetworkResponse<CampaignCoupon, ApiError> {
        return internalCampaignService.loadCoupon(utmCampaign)
    }

    /**
     * Register
     */
    suspend fun register(utmCampaign: String): NetworkResponse<EmptyResponse, ApiError> {
        // On success the response carries an EmptyResponse rather than coupon data.
        return internalCampaignService.register(utmCampaign)
    }
}
