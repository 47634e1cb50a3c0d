/*
 * Holds a list of coupon codes and whether registration with the campaign is allowed, read from
 * snake_case JSON keys, with both fields defaulting to empty or false.
 */
package com.eldezo.driverApp.network.model

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class CampaignCouponModel(
    @Json(name = "coupon_codes")
    val coupons: List<String> = emptyList(),

    @Json(name = "can_register_with_campaign")
    val canRegisterWithCampaign: Boolean = false
): Parcelable
