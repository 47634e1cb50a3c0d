package com.eldezo.driverApp.home.map.models

import com.eldezo.driverApp.R

/**
 * Sealed class representing the all possible errors that can be found
 * when searching for parking locations.
 */
sealed class SnackbarError(val messageid: Int, val duration: Long?) {
    /**
     * Empty, This is used to display no error. A blank Snack message.
     */
    object Empty : SnackbarError(0, null)

    /**
     * Error to be returned if no parking locations are found for the parking dates.
     */
    object NoLocationForDatesError : SnackbarError(
        R.string.msg_noParkingAvailableForTheDateAndTimeRequested,
        3000,
    )

    /**
     * Error to be returned if the user is zoomed out far from the map search area and no
     * locations are found.
     */
    object ZoomedOutTooFarError : SnackbarError(
        R.string.msg_zoomInCloserToSearchForParking,
        null,
    )

    /**
     * Returned when the location being booked again is unavailable.
     */
    object BookAgainQuoteNotFoundError : SnackbarError(
        R.string.msg_LocationYouAreTryingToBookForIsUnavailable,
        5000,
    )
}
