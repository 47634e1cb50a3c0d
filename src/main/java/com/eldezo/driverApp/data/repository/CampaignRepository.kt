/*
 * Declares two suspend campaign calls that each return a RequestState. register takes no
 * arguments.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.campaign.CampaignCoupon
import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.util.RequestState

interface CampaignRepository {

    suspend fun register(): RequestState<EmptyResponse>

    suspend fun loadCoupons(utmCampaign: String): RequestState<CampaignCoupon>
}
