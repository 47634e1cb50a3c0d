/*
 * Optional Int id and description text, both null by default, so either may be absent.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class SpaceBookedMessage(
    val stringId: Int? = null,
    val description: String? = null
)
