/*
 * Describes one purchase option as an immutable value that can travel in an Intent or Bundle
 * through Parcelable. It keeps the option's own start and end apart from the searched range, and
 * stores base price, fees and final price separately without computing one from another.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each property type must itself be parcelable or
 * otherwise supported.
 */
@Parcelize
data class PurchaseOptionModel(
    val id: String,
    val name: String,
    val basePrice: Money,
    val fees: QuoteFeesModel,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val startSearchedDateTime: ZonedDateTime,
    val endSearchedDateTime: ZonedDateTime,
    val isObstructed: Boolean,
    val amenities: List<AmenityEnum>,
    val disclaimers: List<String>,
    val isLicensePlateRequired: Boolean,
    val cancellableStatus: CancellableStatusModel,
    val airportInfo: AirportInfoModel?,
    val availability: Availability,
    val vehicleSizeAddOns: List<AddOnModel>,
    val optionalAddOns: List<AddOnModel>,
    val pricingSegments: List<PricingSegmentModel>,
    val finalPrice: Money,
    val isFromDetails: Boolean = false,
    val isTapToPay: Boolean = false
) : Parcelable {
}
