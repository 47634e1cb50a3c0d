/*
 * Switches the checkout UI among the booking, DTC and extend screens by the runtime type of the
 * current state.
 */
package com.eldezo.driverApp.checkout.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.eldezo.driverApp.checkout.checkout.booking.ui.BookingCheckoutScreen
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.dtc.ui.DTCCheckoutScreen
import com.eldezo.driverApp.checkout.checkout.dtc.uiModel.DTCCheckoutState
import com.eldezo.driverApp.checkout.checkout.extend.ui.ExtendCheckoutScreen
import com.eldezo.driverApp.checkout.checkout.extend.uiModel.ExtendCheckoutState

/**
 * The checkout screen of [CheckoutFragment]: shows the screen that matches the state the flow's
 * view model (booking and STP, DTC or extend) publishes.
 */
@Composable
internal fun CheckoutDisplay(viewModel: CheckoutViewModelContract) {
    // collectAsState recomposes on every new state, so when the flow switches to another state
    // type the whole screen swaps.
    val state by viewModel.checkoutState.collectAsState()

    // The subject is copied to current so the smart cast holds; a state of any other type shows
    // nothing.
    when (val current = state) {
        is BookingCheckoutState -> BookingCheckoutScreen(state = current)
        is DTCCheckoutState -> DTCCheckoutScreen(state = current)
        is ExtendCheckoutState -> ExtendCheckoutScreen(state = current)
    }
}
