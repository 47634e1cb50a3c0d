/*
 * Two kinds of parking, each holding its display label.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

sealed class ParkingType(val type: String) {
    object GarageParking : ParkingType("Garage Parking")
    object StreetParking : ParkingType("Street Parking")
}
