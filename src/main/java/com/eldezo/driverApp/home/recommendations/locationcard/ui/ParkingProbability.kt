/*
 * A fixed set of busyness levels, each carrying the message text shown for it.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

sealed class ParkingProbability(val message: String) {
    object LittleBusy: ParkingProbability("Usually a little busy")
    object NotVeryBusy: ParkingProbability("Usually not very busy")
    object VeryBusy: ParkingProbability("Busier than usual")
}
