/*
 * Models a location's status as singleton objects or data classes carrying opening-time strings.
 */
package com.eldezo.driverApp.checkout.stp.landing

/**
 * Not sealed, so a when expression over these variants needs an else branch.
 */
interface LocationStatus {
    object ERROR : LocationStatus
    object OPEN : LocationStatus
    data class LESS_THAN_2(val startTime: String, val closestOpeningHour: String) : LocationStatus
    data class MORE_THAN_2(val closestOpeningHour: String) : LocationStatus
    data class CLOSE(val closestOpeningHour: String, val locationOpeningDay: String) : LocationStatus
}
