/*
 * Compose-stable display data for a chosen event time, with placeholder defaults and a no-op
 * callback that takes a string.
 */
package com.eldezo.driverApp.baseapp.model

import androidx.compose.runtime.Stable

@Stable
data class SelectedTimeEventUI(
    val eventDay: String = "Nov 4.",
    val dayTime: String = "Mon, 7:00 PM - 10:30 PM",
    val eventName: String = "Event Name",
    val venueName: String? = null,
    val onSectionShow: (String) -> Unit = { _ -> }
)
