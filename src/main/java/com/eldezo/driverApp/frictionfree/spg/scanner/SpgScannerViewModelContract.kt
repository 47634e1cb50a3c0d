/*
 * Adds the SPG view model's two outputs and its scan entry point to the base scanner contract.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner

import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModelContract
import com.eldezo.driverApp.core.model.ScannedTicketModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SpgScannerViewModelContract : BaseScannerViewModelContract {
    /** Properties (error id and name) of a rejected scan, for the error impression. */
    val trackOnError: SharedFlow<HashMap<String, String>>

    /** The accepted ticket; null until a scan succeeds. */
    val closeActivityAndReturnResult: StateFlow<ScannedTicketModel?>

    /**
     * Takes the scanner's barcode format code and raw text; the outcome arrives on one of the
     * flows.
     */
    fun onTicketScanned(format: Int, value: String)
}
