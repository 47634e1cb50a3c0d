/*
 * Extends the common scanner contract with a ticket state. init takes the location to scan for,
 * and each scan reaches onTicketScanned as a format number and its value.
 */
package com.eldezo.driverApp.checkout.dtc.scanner

import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModelContract
import com.eldezo.driverApp.checkout.dtc.model.TicketState
import kotlinx.coroutines.flow.StateFlow

/**
 * The DTC ticket scanner: the scanner's common behaviour plus the state of the ticket scanned at
 * one location.
 */
interface DTCScannerViewModelContract : BaseScannerViewModelContract {

    val ticketState: StateFlow<TicketState>

    fun init(locationId: String)

    fun onTicketScanned(format: Int, value: String)
}
