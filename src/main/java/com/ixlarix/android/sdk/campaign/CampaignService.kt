/*
 * Exposes campaign coupon lookup and registration by passing the utmCampaign string unchanged to
 * InternalCampaignService and returning its NetworkResponse as is; it adds no caching, checks or
 * error mapping.
 */
package com.ixlarix.android.sdk.campaign

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.campaign.internal.InternalCampaignService
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse

/**
 * Provides methods for interacting with campaign
 */
internal class CampaignService(
    private val internalCampaignService: InternalCampaignService,
) {
    suspend fun loadCoupon(utmCampaign: String): NetworkResponse<CampaignCoupon, ApiError> {
        return internalCampaignService.loadCoupon(utmCampaign)
    }

    suspend fun register(utmCampaign: String): NetworkResponse<EmptyResponse, ApiError> {
        return internalCampaignService.register(utmCampaign)
    }
}
