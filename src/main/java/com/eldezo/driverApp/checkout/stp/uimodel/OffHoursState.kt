/*
 * Sealed set of screen states: three variants wrap an OffHoursStateUi, one lists operating hours,
 * and two singletons carry no data, so a when over it must cover every case.
 */
package com.eldezo.driverApp.checkout.stp.uimodel

import com.eldezo.driverApp.checkout.checkout.common.model.LocationUI

/**
 * locationUI is nullable only so LoadingState and ErrorState can pass null; every data variant
 * narrows it to non-null.
 */
sealed class OffHoursState(open val locationUI: LocationUI?) {
    data class NextDayState(
        override val locationUI: LocationUI,
        val nextDayUi: OffHoursStateUi
    ) : OffHoursState(locationUI)

    data class MoreThan2HoursState(
        override val locationUI: LocationUI,
        val moreThanTwoHoursUi: OffHoursStateUi
    ) : OffHoursState(locationUI)

    data class LessThan2HoursState(
        override val locationUI: LocationUI,
        val lessThanTwoHoursUi: OffHoursStateUi
    ) : OffHoursState(locationUI)

    data class PaidHoursScreenState(
        override val locationUI: LocationUI,
        val operatingHours: List<OperatingHoursUi> // List of opening/closing times
    ) : OffHoursState(locationUI)

    object LoadingState : OffHoursState(null)

    object ErrorState : OffHoursState(null)
}
