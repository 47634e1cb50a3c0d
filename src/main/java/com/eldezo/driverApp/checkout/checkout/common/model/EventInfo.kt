/*
 * Event name and start time held as plain strings, both empty by default.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class EventInfo(
    val name: String = "",
    val startDateTime: String = "",
)
