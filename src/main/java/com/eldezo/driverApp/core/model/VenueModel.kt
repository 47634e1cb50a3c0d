/*
 * Describes one venue by its id, name, street address, airport flag and coordinates.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VenueModel(
    val id: Long,
    val name: String,
    val address1: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val isEnhancedAirport: Boolean,
    val coordinates: CoordinatesModel,
) : Parcelable
