/*
 * Holds display data for one digital ticket, where the seller logo and name may be null.
 */
package com.eldezo.driverApp.checkout.dtc.model

data class DigitalTicketUiModel(
    val id: String,
    val sellerLogo: String?,
    val sellerName: String?,
    val facilityPhoto: String,
    val facilityName: String,
    val address: String
)
