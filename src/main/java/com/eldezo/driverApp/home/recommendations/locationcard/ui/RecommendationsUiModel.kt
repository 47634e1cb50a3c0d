package com.eldezo.driverApp.home.recommendations.locationcard.ui

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.Money

/**
 * Fixed sample data for previews. The discounted price is set below the normal price so both
 * prices show, and both coordinates are zero.
 */
val sampleLocationModel =  LocationUiModel(
    id = "1231",
    facilityViewId = "2309",
    isStreet = true,
    address = "543 Main St.",
    normalPrice = Money.from("USD", "12.00"),
    discountedPrice = Money.from("USD", "10.00"),
    rateUnitCaption = ParkingType.StreetParking.type,
    priceDescription = "Low cost and nearby",
    amenityLabels = listOf("Uncovered", "Valet", "Self Park"),
    startPoint = CoordinatesModel(0.0, 0.0),
    name = null,
    duration = 24.0,
    locationPosition = CoordinatesModel(0.0, 0.0),
)
