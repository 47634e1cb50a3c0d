/*
 * Groups the optional selected time and event time with the time selection screen state, which
 * defaults to a new instance.
 */
package com.eldezo.driverApp.baseapp.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI

@Stable
data class SelectedTimes(
    val selectedTimeUI: SelectedTimeUI? = null,
    val selectedEventTime: SelectedTimeEventUI? = null,
    val timeSelectionScreenUI: TimeSelectionScreenUI = TimeSelectionScreenUI()
)
