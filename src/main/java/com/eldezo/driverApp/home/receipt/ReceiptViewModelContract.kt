/*
 * Lets the receipt screen read its display state, listen for events and report the top-bar tap;
 * start is the entry call.
 */
package com.eldezo.driverApp.home.receipt

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptDisplayState
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen-facing receipt view model: the display state, one-shot events, and the top-bar action.
 */
interface ReceiptViewModelContract : BaseViewModelContract {
    val receiptEvent: SharedFlow<ReceiptEvent>
    val receiptDisplayState: StateFlow<ReceiptDisplayState>
    fun start()
    /**
     * The screen passes the booking id it holds, which may be null.
     */
    fun onTopBarIconClick(bookingId: String?)
}
