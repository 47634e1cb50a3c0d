/*
 * Holds a parking-pass venue as read from and written to JSON, mapping snake_case keys to Kotlin
 * names; address1, the enhanced-airport flag and the embedded model take defaults when absent, and
 * instances are Parcelable.
 */
package com.eldezo.driverApp.network.model.parkingpass

import android.os.Parcelable
import com.eldezo.driverApp.network.model.venue.EmbeddedModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ParkingPassVenueModel(
    val id: Long,
    val name: String,
    val address1: String = "",
    val city: String,
    val state: String,
    @Json(name = "postal_code")
    val postalCode: String,
    @Json(name = "enhanced_airport")
    val isEnhancedAirport: Boolean = false,
    @Json(name = "_embedded")
    val embedded: EmbeddedModel = EmbeddedModel()
) : Parcelable
