/*
 * Holds two composable lambdas stored as top-level values: an icon for clearing the email field,
 * and a preview that renders TransferPassScreen with sample event and location data.
 */
package com.eldezo.driverApp.home.transferpass.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.eldezo.driverApp.R

@Suppress("ktlint")
internal val clearEmailIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_no_cancellation),
        contentDescription = "clear email field"
    )
}

/**
 * Relies on TransferPassUIState defaults, so loading is off, email is empty and no error id is
 * set.
 */
@Suppress("ktlint")
internal val transferPassScreenPreview: @Composable () -> Unit = {
    TransferPassScreen(
        state = TransferPassUIState(
            eventName = "Test Event",
            locationUI = LocationUIModel(
                name = "ABC Parking",
                address = "123 nw 34st",
                startTime = "9:00pm",
                endTime = "11:00pm"
            )
        )
    )
}
