/*
 * Holds one on-demand option as an immutable value (its time window, prices, flags, amenities and
 * add-ons) so it can be passed between Android components as a Parcelable.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.Money
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcel writing and reading from the primary constructor
 * properties, so any property added there must have a type it can write.
 */
@Parcelize
data class OnDemandOptionModel(
    val id: String,
    val minStartDateTime: ZonedDateTime,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val arriveByDateTime: ZonedDateTime?,
    val departAfterDateTime: ZonedDateTime?,
    val basePrice: Money,
    val openableWindowEndDateTime: ZonedDateTime,
    val closableWindowEndDateTime: ZonedDateTime,
    val price: Money,
    val isEarlyBird: Boolean,
    val disclaimers: List<String>,
    val amenities: List<AmenityEnum>,
    val minParkingHours: Int,
    val vehicleSizeAddOns: List<AddOnModel>,
    val optionalAddOns: List<AddOnModel>,
    val pricingSegmentIds: List<Long>
) : Parcelable
