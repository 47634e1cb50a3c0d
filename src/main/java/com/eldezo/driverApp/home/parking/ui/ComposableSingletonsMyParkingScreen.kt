/*
 * Stores one composable lambda that draws CustomCenteredTopAppBar titled by the title_myParking
 * string resource, kept as a value so callers can reuse it.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsMyParkingScreen {
    internal val myParkingTopAppBar: @Composable () -> Unit =
        {
            CustomCenteredTopAppBar(
                R.string.title_myParking,
            )
        }
}
