package com.eldezo.driverApp.home.recommendations.locationcard.ui

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.Money

/**
 * Fixed sample data for previews. The bookable rate is set below the drive-up cost so both
 * prices show, and both coordinates are zero.
 */
val sampleLocationModel =  LocationUiModel(
    locationId = "1231",
    quoteId = "2309",
    isBookable = true,
    locationAddress = "543 Main St.",
    driveUpCost = Money.from("USD", "12.00"),
    bookableRate = Money.from("USD", "10.00"),
    parkingType = ParkingType.StreetParking.type,
    caption = "Low cost and nearby",
    topLevelAmenities = listOf("Uncovered", "Valet", "Self Park"),
    startCoordinates = CoordinatesModel(0.0, 0.0),
    costPercentile = 0.0,
    endCoordinates = CoordinatesModel(0.0, 0.0),
)
