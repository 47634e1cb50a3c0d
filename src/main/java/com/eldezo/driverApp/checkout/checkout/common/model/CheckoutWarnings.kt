/*
 * Immutable checkout warning state; both flags default to false and the message to empty.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class CheckoutWarnings(
    val isOneTypeEntry : Boolean = false,
    val isCancellableNow: Boolean = false,
    val message : String = ""
)
