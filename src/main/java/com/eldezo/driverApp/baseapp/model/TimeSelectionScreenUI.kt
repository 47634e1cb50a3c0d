/*
 * Holds the state of a screen for choosing a start and end time: both times, a duration, flags for
 * errors and which controls are shown or enabled, and callbacks for user actions. Each property
 * has a default, so an empty instance can be built and then changed with copy.
 */
package com.eldezo.driverApp.baseapp.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.components.DateComponents
import com.eldezo.driverApp.baseapp.compose.components.TimeComponents

/**
 * Every callback defaults to a lambda that does nothing, so an instance with default values
 * ignores events. Data-class equality also compares these lambdas by reference, so copies that
 * hold new lambda instances are not equal.
 */
@Stable
data class TimeSelectionScreenUI(
    val showTimeSelection: Boolean = false,
    val startTime: TimeSelectionUI = TimeSelectionUI(),
    val endTime: TimeSelectionUI = TimeSelectionUI(),
    val duration: Long = 0,
    val canEditStartTime: Boolean = true,
    val isTimeUnavailableError: Boolean = false,
    val showOtherOptionsButton: Boolean = true,
    val isValidateButtonEnabled: Boolean = true,
    val showEndBeforeStartTimeError: Boolean = false,
    val onSectionShow: (selection: String) -> Unit = {},
    val onDateSelected: (toStartTime: Boolean, newDate: DateComponents) -> Unit = { _, _ -> },
    val onTimeSelected: (toStartTime: Boolean, newTime: TimeComponents) -> Unit = { _, _ -> },
    val onCheckAvailability: () -> Unit = {},
    val onNewLocationSelected: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val setValidateEnabled: (enabled: Boolean) -> Unit = { }
)
