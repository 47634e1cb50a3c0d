/*
 * Declares the state, banner and event flows the SOD active-session screen observes, and the
 * handlers it calls for taps and for results returning from other screens.
 */
package com.eldezo.driverApp.frictionfree.sod.active

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.BannerState
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionDisplayState
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The on-going SOD session: [sodActiveSessionDisplayState] and [bannerStateFlow] for the screen,
 * [sodActiveSessionEvent] for the one-off actions the fragment carries out (reset with
 * [resetEvent] once handled).
 */
interface SodActiveSessionViewModelContract : BaseViewModelContract {

    val bannerStateFlow: StateFlow<BannerState>

    val sodActiveSessionDisplayState: StateFlow<SodActiveSessionDisplayState>

    /**
     * As a StateFlow it replays its last value to any new collector, which is why resetEvent
     * exists.
     */
    val sodActiveSessionEvent: StateFlow<SodActiveSessionEvent>

    fun start()

    fun resetEvent()

    fun onBackButtonClick()

    fun onEstimateTotalButtonClick()

    fun onPaymentMethodButtonClick()

    /**
     * A null method is accepted.
     */
    fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel?)

    /**
     * Receives the updated ticket rather than a promo code string.
     */
    fun onPromoCodeAdded(ticket: Ticket)

    fun onPromoCodeClick()

    fun onScanCodeClick()

    fun onTicketClosed()
}
