/*
 * Pairs an optional lot type and parking type, both nullable Ints defaulting to null.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class ParkingDescriptors(
    val lotType: Int? = null,
    val parkingType: Int? = null)
