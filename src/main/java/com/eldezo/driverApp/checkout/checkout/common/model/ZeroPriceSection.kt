/*
 * Bundles a guest email value, its optional field error and the input, booking and interaction
 * callbacks, which all default to doing nothing.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.components.TextFieldError

@Stable
data class ZeroPriceSection(
    val guestEmail: String = "",
    val emailError: TextFieldError? = null,
    val onEmailInput: (String) -> Unit = {},
    val onCompleteBooking : () -> Unit = {},
    val onInteractionClicked: (interactionPoint: String) -> Unit = {}
)
