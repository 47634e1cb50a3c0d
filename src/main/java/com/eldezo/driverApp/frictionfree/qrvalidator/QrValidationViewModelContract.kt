/*
 * Declares the QR validation view model on top of the scanner base: scans arrive through
 * onTicketScanned and the outcome is read from qrStatus.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator

import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * Checks a scanned parking QR code: [qrStatus] holds the result until [clearState].
 */
interface QrValidationViewModelContract : BaseScannerViewModelContract {

    val qrStatus: StateFlow<QrStatus?>

    fun onTicketScanned(format: Int, value: String)

    fun clearState()
}
