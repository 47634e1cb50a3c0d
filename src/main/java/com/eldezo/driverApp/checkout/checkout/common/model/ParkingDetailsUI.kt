/*
 * Parking session details as nullable strings, defaulting to null, with a String-taking callback.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class ParkingDetailsUI(
    val timeOfEntry: String? = null,
    val duration: String? = null,
    val ticketNumber: String? = null,
    val onSectionShow: (String) -> Unit = { },
)
