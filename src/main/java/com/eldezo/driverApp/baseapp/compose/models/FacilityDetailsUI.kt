/*
 * Immutable holder for a facility's details, such as amenities, hours, rating and notes; every
 * field has a default, so callers set only the ones they have.
 */
package com.eldezo.driverApp.baseapp.compose.models

data class FacilityDetailsUI(
    val headerInformationUI: HeaderInformationUI? = null,
    val amenities: List<Amenity> = emptyList(),
    val hoursOfOperation: String? = null,
    val rating: Float? = null,
    val totalRatings: Int? = null,
    val description: String? = null,
    val knowBeforeYouGo: String? = null,
    val airportUI: AirportUI? = null,
)
