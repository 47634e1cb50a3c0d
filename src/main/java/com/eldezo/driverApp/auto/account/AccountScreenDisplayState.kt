/*
 * Account screen data, starting as loading with every field null.
 */
package com.eldezo.driverApp.auto.account

data class AccountScreenDisplayState(
    val isLoading: Boolean = true,
    val email: String? = null,
    val licensePlate: String? = null,
    val paymentMethod: String? = null,
)
