package com.eldezo.driverApp.network.model.quote.purchaseoptions.addon

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * One selectable add-on option; price maps a currency code to its amount.
 */
@Parcelize
data class OptionModel(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String = "",
    @Json(name = "items") val items: List<String> = listOf(),
    @Json(name = "availability") val availability: AvailabilityModel,
    @Json(name = "price") val price: Map<String, String>
) : Parcelable
