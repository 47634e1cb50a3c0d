/*
 * Declares Retrofit calls tied to a campaign named by the utm_campaign query value: register posts
 * with no body and yields only completion or an error, while loadCoupon fetches that campaign's
 * coupon.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.CampaignCouponModel
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CampaignApiService {

    @POST("internal/v1/campaigns/register/?fields=:default,coupon:coupon_codes")
    fun register(@Query("utm_campaign") utmCampaign: String): Completable

    @GET("internal/v1/campaigns/coupon/?fields=:default,coupon:coupon_codes")
    fun loadCoupon(@Query("utm_campaign") utmCampaign: String): Observable<CampaignCouponModel>
}
