/*
 * Groups receipt identifiers and display text; nullable fields default to empty strings and
 * originFlow to BookingCheckout, so check both null and empty.
 */
package com.eldezo.driverApp.home.receipt.uimodel

import com.eldezo.driverApp.baseapp.model.CheckoutFlow

data class MainInfo(
    val bookingId: String? = "",
    val onSiteTicketId: String? = "",
    val originFlow: CheckoutFlow? = CheckoutFlow.BookingCheckout,
    val onDemand: Boolean = false,
    val token: String? = "",
    val name: String? = "",
    val address: String? = ""
)
