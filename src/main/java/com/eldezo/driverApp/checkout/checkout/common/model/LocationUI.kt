package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

/**
 *
 * For Test purpose default values provided
 * */
@Stable
data class LocationUI(
    val facilityPhoto: String? = "",
    val facilityPhotos: List<String>? = emptyList(),
    val logo: String? = "",
    val seller: String? = "Test Seller",
    val name: String = "Test Name",
    val address: String = "Test Address",
    val walkingDistance: Int? = null,
    val eventInfo: EventInfo? = null,
    val keysHeld: Boolean = false,
    val extensionSupported: Boolean = false,
    val showMoreDetails: Boolean = false,
    val showDetailsDialog: (Boolean) -> Unit = {},
)
