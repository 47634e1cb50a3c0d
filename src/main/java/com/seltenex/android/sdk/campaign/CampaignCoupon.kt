/*
 * Holds a campaign's coupon codes and registration flag; absent JSON fields fall back to an empty
 * list and false, and instances can travel in Android bundles.
 */
package com.seltenex.android.sdk.campaign

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CampaignCoupon(
    @Json(name = "coupon_codes") val coupons: List<String> = emptyList(),
    @Json(name = "can_register_with_campaign") val canRegisterWithCampaign: Boolean = false
) : Parcelable
