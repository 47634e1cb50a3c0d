/*
 * Looks up a scanned barcode through the tickets repository and reports the outcome on flows that
 * the scanner screen observes. onTicketScanned maps the format to an API barcode type and parses
 * the value. It then collects the repository's preview states, driving the loader from Loading,
 * Success and Error. Success emits a scan analytics event and stores the ticket in a state flow.
 * An error chooses its message from the network state or the API error code and emits it on the
 * base class's error flow.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.model.ScannerEvent
import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModel
import com.eldezo.driverApp.baseapp.utils.getBarcodeType
import com.eldezo.driverApp.baseapp.utils.parseBarcode
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.frictionfree.ui.DebugToast
import com.seltenex.android.sdk.common.ApiError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Turns a scanned parking ticket into an SPG ticket preview. An accepted ticket is handed back
 * through [closeActivityAndReturnResult]; a rejected one is reported through showError with the
 * error's analytics properties on [trackOnError].
 */
@HiltViewModel
class SpgScannerViewModel @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val authenticationManager: AuthenticationManager,
    private val aldabexManager: AldabexManager,
    private val debugToast: DebugToast,
) : BaseScannerViewModel(), SpgScannerViewModelContract {

    /**
     * Has no replay or buffer: emit waits for current collectors, and properties emitted while
     * nothing collects are dropped.
     */
    private val _trackOnError = MutableSharedFlow<HashMap<String, String>>()
    override val trackOnError: SharedFlow<HashMap<String, String>> = _trackOnError

    /**
     * A state flow keeps the latest ticket, so a collector that starts after the scan still
     * receives it; assigning a value equal to the current one emits nothing.
     */
    private val _closeActivityAndReturnResult = MutableStateFlow<ScannedTicketModel?>(null)
    override val closeActivityAndReturnResult: StateFlow<ScannedTicketModel?> =
        _closeActivityAndReturnResult

    override fun onTicketScanned(format: Int, value: String) {
        // Each scan launches its own coroutine in the view model scope, so it is cancelled with
        // the view model, and two quick scans can run side by side.
        viewModelScope.launch {
            // Formats with no API type name never reach the repository; the user sees the
            // not-accepted error straight away.
            val barcodeType = format.getBarcodeType()
            if (barcodeType == null) {
                _showError.emit(AppError.TicketNotAccepted)
                return@launch
            }
            // The parsed value, not the raw scan, is what is sent, tracked and returned.
            val encodedTicket = format.parseBarcode(value)

            // Login state is read once, when the request is made.
            ticketsRepository.getSpgTicketPreviewFlow(
                encodedTicket,
                barcodeType,
                authenticationManager.isLoggedIn()
            ).collect { state ->
                when (state) {
                    is RequestState.Loading -> _showLoader.emit(true)

                    is RequestState.Success -> {
                        _showLoader.emit(false)
                        _trackEvent.emit(
                            ScannerEvent(
                                "",
                                "Submit",
                                Analytics.SCAN_EVENT,
                                "AnalyticsEvent",
                                hashMapOf(Analytics.TICKET_ID_PROPERTY to encodedTicket)
                            )
                        )
                        // The caller reuses the code and type that were sent with the preview
                        _closeActivityAndReturnResult.value =
                            ScannedTicketModel(state.data, encodedTicket, barcodeType)
                    }

                    is RequestState.Error -> {
                        _showLoader.emit(false)
                        val apiError = state.apiError
                        // A network failure is checked first, so it takes precedence even when an
                        // API error is also present; with neither, the scan counts as not
                        // accepted.
                        if (state.throwable.isNetworkConnectionError()) {
                            _showError.emit(AppError.NetworkError)
                        } else if (apiError != null) {
                            onError(apiError)
                        } else {
                            _showError.emit(AppError.TicketNotAccepted)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached only for failures that carry an API error and are not network errors. For example,
     * code ticket_paid with no uuid emits an empty ErrorId and ErrorName ticket_paid, then
     * TicketAlreadyPaid.
     */
    private suspend fun onError(error: ApiError) {
        debugToast.show("Scan error: ${error.code}")
        // Error analytics go out before the message, for every coded error including unknown codes
        _trackOnError.emit(
            hashMapOf(
                Analytics.ERROR_ID_PROPERTY to (error.uuid ?: ""),
                Analytics.ERROR_NAME_PROPERTY to error.code
            )
        )
        // Unknown codes fall back to the same not-accepted message as a wrong location
        val appError = when (error.code) {
            "ticket_open" -> AppError.TicketAlreadyScanned
            "ticket_paid" -> AppError.TicketAlreadyPaid
            "active_ticket" -> AppError.TwoActiveTickets
            else -> AppError.TicketNotAccepted
        }
        _showError.emit(appError)
    }

    /**
     * Event name and property keys shared by the success and error paths.
     */
    object Analytics {
        const val SCAN_EVENT = "ScanSuccess"
        const val TICKET_ID_PROPERTY = "ticketId"
        const val ERROR_ID_PROPERTY = "ErrorId"
        const val ERROR_NAME_PROPERTY = "ErrorName"
    }
}
