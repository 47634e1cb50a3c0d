/*
 * Holds one place as an immutable value: identity, names and coordinates are required, while each
 * address part may be null.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceModel(
    val id: String,
    val resultType: String,
    val fullName: String,
    val shortName: String,
    val coordinates: CoordinatesModel,
    val slug: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val country: String?,
    val timezone: String?,
    val mustResolve: Boolean
) : Parcelable
