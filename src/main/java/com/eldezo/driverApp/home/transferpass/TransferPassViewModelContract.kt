/*
 * The screen calls start, reports back presses and a transfer request with the entered email, and
 * sets its loading flag through setLoadingState, then reads the outcome from the two StateFlows.
 */
package com.eldezo.driverApp.home.transferpass

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.home.transferpass.ui.TransferPassDisplayState
import com.eldezo.driverApp.home.transferpass.ui.TransferPassEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen-facing transfer view model: display state and one pending event, cleared via resetEvent.
 */
interface TransferPassViewModelContract : BaseViewModelContract {
    val transferPassDisplayState: StateFlow<TransferPassDisplayState>
    val transferPassEvent: StateFlow<TransferPassEvent>
    fun start()
    fun onBackPressed()
    fun onTransferPassButtonClicked(email: String)
    fun resetEvent()
    fun setLoadingState(isLoading: Boolean)
}
