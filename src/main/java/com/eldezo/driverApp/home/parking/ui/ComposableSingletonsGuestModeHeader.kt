/*
 * Holds three stored composable lambdas. Each one lays out GuestModeHeader in a Column aligned to
 * the top and start. Each passes a sign-in click handler that does nothing, so the header renders
 * without any navigation being wired.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsGuestModeHeader {
    internal val guestModeHeaderBestParkingPreview: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { GuestModeHeader(onSignInOrCreateAccountClick = {}) }
        }
    /**
     * This body is identical to guestModeHeaderBestParkingPreview, and only the property name
     * differs. An edit to one lambda does not carry over to the other two.
     */
    internal val guestModeHeaderEldeZoPreview: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { GuestModeHeader(onSignInOrCreateAccountClick = {}) }
        }
    internal val guestModeHeaderEldeZoUniversalPreview: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { GuestModeHeader(onSignInOrCreateAccountClick = {}) }
        }
}
