/*
 * Loads coupons for a UTM campaign and later registers that campaign, keeping state between the
 * two calls. loadCoupons saves the campaign string and, when the response is a success with a
 * body, records whether registration is allowed and puts the first coupon into SessionCoupon.
 * register reads that state, so it is meant to run after loadCoupons; before that, utmCampaign is
 * blank and it returns success without a request. Exceptions from the service are logged and
 * turned into error states.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.campaign.CampaignCoupon
import com.seltenex.android.sdk.campaign.CampaignService
import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.SessionCoupon
import com.eldezo.driverApp.data.repository.CampaignRepository
import com.eldezo.driverApp.data.repository.toRequestState
import javax.inject.Inject

class CampaignRepositoryImpl @Inject constructor(
    private val campaignService: CampaignService,
    private val crashReporter: CrashReporter,
) : CampaignRepository {

    private var utmCampaign: String = ""
    /**
     * Starts true, so if loading failed or gave no body, register still calls the service whenever
     * a campaign string was saved.
     */
    private var canRegisterCampaign: Boolean = true

    private fun storeCampaignCoupon(campaignCoupon: CampaignCoupon) {
        canRegisterCampaign = campaignCoupon.canRegisterWithCampaign

        if (campaignCoupon.coupons.isNotEmpty()) {
            // Only the first coupon is kept; an empty list leaves any earlier SessionCoupon.code
            // unchanged.
            SessionCoupon.code = campaignCoupon.coupons[0]
        }
    }

    override suspend fun loadCoupons(utmCampaign: String): RequestState<CampaignCoupon> {
        // Saved before the request, so register uses this campaign even when loading throws.
        this.utmCampaign = utmCampaign
        return try {
            val loadCouponResponse = campaignService.loadCoupon(utmCampaign)
            (loadCouponResponse as? NetworkResponse.Success)?.body?.let { storeCampaignCoupon(it) }
            loadCouponResponse.toRequestState()
        } catch (e: Exception) {
            crashReporter.logException(e)
            RequestState.error(e)
        }
    }

    override suspend fun register(): RequestState<EmptyResponse> {
        // A skipped registration also reports success, so callers cannot tell it apart from a real
        // one.
        if (!canRegisterCampaign || utmCampaign.isBlank()) return RequestState.success(EmptyResponse())
        return try {
            campaignService.register(utmCampaign).toRequestState()
        } catch (e: Exception) {
            crashReporter.logException(e)
            RequestState.error(e)
        }
    }
}
