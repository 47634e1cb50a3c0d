/*
 * Holds one location's address, coordinates, photos, rating, hours and on-demand settings as an
 * immutable value that Android components can pass to each other through a Parcel.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only timezone has a default, so every other argument must be passed explicitly when
 * constructing, even the nullable ones.
 */
@Parcelize
data class LocationModel (
    val id: String,
    val name: String,
    val address: String,
    val aboutFacility: String?,
    val coordinates: CoordinatesModel,
    val country: String?,
    val state: String,
    val currencyCode: String,
    val hoursOfOperation: String?,
    val photos: List<String>,
    val rating: Float?,
    val timezone: String? = null,
    val ratingCount: Int?,
    val isBookingExtensionSupported: Boolean,
    val onDemandIntegrations: OnDemandIntegrationsModel,
    val onDemandDisclaimers: String?,
    val directions: String?,
    val operatingHours: List<TimePeriodsModel>?
) : Parcelable
