package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.internal.StabilityInferred
import com.eldezo.driverApp.baseapp.compose.components.BannerType

/**
 * A sealed class represents different types of warnings related to parking rates.
 *  This class cannot be instantiated directly and must be extended by other classes for specific rate warnings.
 *
 * @property departAfter The departure time after which the rate warning is applicable.
 * @property minParkingHours The minimum amount of parking hours for the rate warning.
 * @property bannerType The type of banner to display for the rate warning.
 */
@StabilityInferred(parameters = 1)
sealed class RateWarning(
    open val departAfter: String? = null,
    open val minParkingHours: Int? = null,
    open val bannerType: BannerType = BannerType.InformationalBanner
) {

    /**
     * A data class representing a warning for an event-related parking rate.
     * @property bannerType Specifies the type of banner to display (e.g., informational, success, warning).
     * @property departAfter The departure time after which the warning is applicable.
     * @property minParkingHours The minimum amount of parking hours for the warning.
     * @property hoursBeforeEvent The number of hours before the event.
     * @property hoursAfterEvent The number of hours after the event.
     */
    data class EventWarning(
        override val bannerType: BannerType = BannerType.SuccessBanner,
        override val departAfter: String? = null,
        override val minParkingHours: Int? = null,
        val hoursBeforeEvent: Int,
        val hoursAfterEvent: Int,
    ) : RateWarning()

    /**
     * A data class representing a warning related to Tap to Pay parking payments.
     * @property bannerType Specifies the type of banner to display (e.g., informational, success, warning).
     * @property departAfter The departure time after which the warning is applicable.
     * @property minParkingHours The minimum amount of parking hours for the warning.
     * @property arriveBy The time by which users must arrive to use Tap to Pay.
     */
    data class TapToPayWarning(
        override val bannerType: BannerType = BannerType.WarningBanner,
        override val departAfter: String? = null,
        override val minParkingHours: Int? = null,
        val arriveBy: String,
    ) : RateWarning()
}
