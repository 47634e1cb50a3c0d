/*
 * Connects the More tab's UI to its view model: the UI reads options and events from the two
 * StateFlows, calls start as the entry call, and reports taps through the on-click methods.
 */
package com.eldezo.driverApp.home.more

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.home.more.ui.MoreEvent
import com.eldezo.driverApp.home.more.ui.MoreState
import kotlinx.coroutines.flow.StateFlow

/**
 * What MoreFragment and MoreDisplay use of the More tab's view model: the options state, the
 * one-shot events and the option actions.
 */
interface MoreViewModelContract : BaseViewModelContract {
    val moreEvent: StateFlow<MoreEvent>
    val moreDisplayState: StateFlow<MoreState>

    val canActivateFlashMonthly: Boolean
    val canValidateQRCode: Boolean

    fun start()
    /**
     * Because moreEvent is a StateFlow, its last event stays current until this call replaces it.
     */
    fun resetEvent()

    fun onEmailClick()
    fun onFlashMonthlyClick()
    fun onHelpClick()
    fun onQrValidatorClick()
    fun onRateAppClick()
    fun onRefundClick()
    fun onScanTicketClick()
}
