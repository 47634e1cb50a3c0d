/*
 * Holds resources embedded in a parking pass under pw:-prefixed JSON keys, and is Parcelable so it
 * can be passed between Android components. A seller is required, while venue and event may be
 * null. Add-ons fall back to an empty list when the key is absent.
 */
package com.seltenex.android.sdk.bookings.internal

import android.os.Parcelable
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPassAddOn
import com.seltenex.android.sdk.seller.Seller
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ParkingPassEmbedded(
        @Json(name = "pw:seller") val seller: Seller,
        @Json(name = "pw:venue") val venue: Venue?,
        @Json(name = "pw:event") val event: Event?,
        @Json(name = "pw:add_ons") val addOns: List<ParkingPassAddOn> = emptyList()
): Parcelable
