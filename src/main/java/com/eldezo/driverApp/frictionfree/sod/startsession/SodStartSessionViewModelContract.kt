/*
 * Declares what the SOD start-session fragment and its display read and call: state, banner and
 * event flows, plus the handlers for taps and for returned results.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.BannerState
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionDisplayState
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionEvent
import com.seltenex.android.sdk.ticket.Ticket
import kotlinx.coroutines.flow.StateFlow

interface SodStartSessionViewModelContract : BaseViewModelContract {
    val bannerStateFlow: StateFlow<BannerState>
    val sodStartSessionDisplayState: StateFlow<SodStartSessionDisplayState>
    /**
     * The fragment's collector calls resetEvent before acting on each value.
     */
    val sodStartSessionEvent: StateFlow<SodStartSessionEvent>

    fun start()
    fun onGalleryListItemClick(position: Int)
    fun onGalleryListItemVisible(position: Int)
    fun onBackButtonClick()
    /**
     * The fragment calls this with the ticket the scan code viewer returns on RESULT_OK.
     */
    fun onTicketStarted(ticket: Ticket)
    fun onScanCodeClick()
    fun onVerifyPhoneClick()
    fun onSignInClick()

    /** Events are held in a StateFlow; the screen calls this after handling one. */
    fun resetEvent()
}
