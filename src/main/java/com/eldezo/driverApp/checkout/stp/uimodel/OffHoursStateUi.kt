package com.eldezo.driverApp.checkout.stp.uimodel

import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel

/**
 * Quote, opening day and location may be absent; the guid, opening time and hours are always
 * required.
 */
data class OffHoursStateUi(
    val quoteModel: QuoteModel? = null,
    val tapToPayGuid: String,
    val locationOpeningTime: String, // Opening time as a string
    val locationOpeningDay: String? = null, // Optional: day the location opens again
    val operatingHours: List<OperatingHoursUi>, // Operating hours as a list
    val location: LocationModel?
)
