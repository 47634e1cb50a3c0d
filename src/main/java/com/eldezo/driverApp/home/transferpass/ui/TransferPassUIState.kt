/*
 * Screen state whose email and emailError are mutable vars, unlike the other fields.
 */
package com.eldezo.driverApp.home.transferpass.ui

data class TransferPassUIState(
    val isLoading: Boolean = false,
    val eventName: String? = null,
    val locationUI: LocationUIModel = LocationUIModel(),
    var email: String? = "",
    var emailError: Int? = null
)
