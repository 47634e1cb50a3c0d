/*
 * Declares what the active-session screen can ask of its view model: a start() call, two flows to
 * observe, and one handler per user action or outcome, such as a login, an extended or validated
 * ticket, or a cancelled extend screen.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.QuoteModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The on-going OSL session: [oslActiveSessionState] for the screen, [oslActiveSessionEvent] for the
 * one-off actions the fragment carries out (reset with [resetEvent] once handled).
 */
interface OslActiveSessionViewModelContract : BaseViewModelContract {

    val oslActiveSessionState: StateFlow<OSLActiveSessionState>

    /**
     * As a StateFlow it keeps its last value and gives it to every new collector, so an event is
     * delivered again to a fresh collector until it is reset.
     */
    val oslActiveSessionEvent: StateFlow<OSLActiveSessionEvent>

    fun start()

    fun checkAppCapabilities()

    fun resetEvent()

    fun onDismissErrorDialog()

    fun onToolbarBackClick()

    fun checkoutEarly(quote: QuoteModel?)

    fun onEndNowClick()

    fun onTicketExtended()

    fun onExtendClick()

    fun onCanceledExtendActivity()

    fun onTimerFinished()

    fun onUserLoggedIn(account: AccountModel)

    fun onValidationClick()

    fun onTurnOnNotificationsClick()

    fun onTurnOnAlarmsClick()

    fun onTicketValidated(ticket: Ticket)

    fun onPricingListItemVisible(item: PricingListItemModel)

    fun launchPromoCodeActivity()
}
