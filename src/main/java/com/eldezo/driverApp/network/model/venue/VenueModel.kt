/*
 * Holds one venue record that Moshi builds from JSON through a generated adapter and that can be
 * passed between Android components as a Parcelable. Constructor defaults let address1, the
 * airport flag, coordinates and the embedded object be absent from the payload.
 */
package com.eldezo.driverApp.network.model.venue

import android.os.Parcelable
import com.eldezo.driverApp.network.adapters.IgnoreObjectForArray
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VenueModel(
        val id: Long,
        val name: String,
        val address1: String = "",
        val city: String,
        val state: String,
        @Json(name = "postal_code") val postalCode: String,
        @Json(name = "enhanced_airport") val isEnhancedAirport: Boolean = false,
        @IgnoreObjectForArray.IgnoreJsonObjectError val coordinates: List<Float>? = null,
        @Json(name = "_embedded") val embedded: EmbeddedModel = EmbeddedModel(),
): Parcelable
