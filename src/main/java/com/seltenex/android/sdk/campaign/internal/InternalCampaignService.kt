/*
 * Retrofit interface for the two campaign endpoints. Each method appends the utm_campaign query
 * parameter to a path that already carries a fixed fields query. Responses come back wrapped in
 * NetworkResponse with ApiError for failures.
 */
package com.seltenex.android.sdk.campaign.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.campaign.CampaignCoupon
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Internal campaign service
 */
internal interface InternalCampaignService {

    @GET("internal/v1/campaigns/coupon/?fields=:default,coupon:coupon_codes")
    suspend fun loadCoupon(
        @Query("utm_campaign") utmCampaign: String
    ): NetworkResponse<CampaignCoupon, ApiError>


    /**
     * A POST with no request body; the campaign is identified only by the query parameter.
     */
    @POST("internal/v1/campaigns/register/?fields=:default,coupon:coupon_codes")
    suspend fun register(
        @Query("utm_campaign") utmCampaign: String
    ): NetworkResponse<EmptyResponse, ApiError>

}
