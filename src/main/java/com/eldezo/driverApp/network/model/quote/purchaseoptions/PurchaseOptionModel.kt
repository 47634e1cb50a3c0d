/*
 * Describes one way to buy a quote: its times, prices, add-ons, pricing segments, space
 * availability, amenities, shuttle details and instructions. Moshi builds it from a JSON object,
 * mapping the snake_case keys to properties. Parcelize makes it Parcelable, so it can be passed
 * between Android components.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions

import android.os.Parcelable
import com.eldezo.driverApp.network.model.AmenityModel
import com.eldezo.driverApp.network.model.quote.PricingSegmentModel
import com.eldezo.driverApp.network.model.quote.SpaceAvailabilityModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.addon.AddOnsModel
import com.eldezo.driverApp.network.model.shuttle.ShuttleTimesModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PurchaseOptionModel(
    @Json(name = "id")
    val id: String,
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "end_time")
    val endTime: String?,
    @Json(name = "min_start")
    val minStart: String?,
    @Json(name = "max_end")
    val maxEnd: String?,
    @Json(name = "price")
    val price: Map<String, String>,
    @Json(name = "add_ons")
    val addOns: AddOnsModel?,
    @Json(name = "pricing_segments")
    val pricingSegments: List<PricingSegmentModel>,
    @Json(name = "space_availability")
    val spaceAvailability: SpaceAvailabilityModel,
    @Json(name = "amenities")
    val amenities: List<AmenityModel>,
    @Json(name = "price_advisory")
    val priceAdvisory: String,
    @Json(name = "shuttle")
    val hasShuttle: Boolean = false,
    val name: String = "",

    @Json(name = "shuttle_times")
    val shuttleTimesModel: ShuttleTimesModel?,

    @Json(name = "pickup_instructions")
    val pickUpInstructions: String?,
    @Json(name = "dropoff_instructions")
    val dropOffInstructions: String?,
    val restrictions: Restrictions = Restrictions(),
    val disclaimers: List<String>?
) : Parcelable
