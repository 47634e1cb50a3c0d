/*
 * Declares the two campaign endpoints as suspend functions; each takes the campaign string under
 * the utm_campaign name, both paths request the same fields selection, and each result is a
 * NetworkResponse paired with ApiError.
 */
package com.ixlarix.android.sdk.campaign.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.campaign.CampaignCoupon
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse
import retrofit2.http.f
import retrofit2.http.o
import retrofit2.http.t

internal interface InternalCampaignService {

    @f("internal/v1/campaigns/coupon/?fields=:default,coupon:coupon_codes")
    suspend fun loadCoupon(@t("utm_campaign") utmCampaign: String): NetworkResponse<CampaignCoupon, ApiError>

    @o("internal/v1/campaigns/register/?fields=:default,coupon:coupon_codes")
    suspend fun register(@t("utm_campaign") utmCampaign: String): NetworkResponse<EmptyResponse, ApiError>
}
