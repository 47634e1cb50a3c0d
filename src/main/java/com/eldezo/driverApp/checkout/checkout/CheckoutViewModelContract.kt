/*
 * Puts the booking, STP, DTC and extend checkout view models behind one interface, which also
 * brings in Google Pay and saved payment handling from the inherited interfaces.
 */
package com.eldezo.driverApp.checkout.checkout

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.GooglePayment
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SavedPaymentSelection
import com.eldezo.driverApp.core.model.AccountModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What [CheckoutFragment] asks of each checkout view model (booking, STP, DTC, extend): the screen
 * state, the one-off events, and the payment answers the fragment passes back.
 */
interface CheckoutViewModelContract : BaseViewModelContract, GooglePayment, SavedPaymentSelection {

    val checkoutState: StateFlow<CheckoutState>

    /**
     * Held in a StateFlow, an event stays the current value and reaches every new collector again
     * until another value is set.
     */
    val checkoutEvent: StateFlow<CheckoutEvent>

    fun start()

    fun resetEvent()

    fun menuIconClick()

    fun onUserLoggedIn(account: AccountModel)

    fun processPayment()
}
