/*
 * Turns a scanned barcode into a ticket-preview request and exposes the result as a ticket state
 * for the scanner screen. init must run first, because every request reads the stored location id,
 * and reading that lateinit field before init throws. Each emission from the repository flow
 * becomes a loading, valid or invalid state. Network failures go to the inherited error flow
 * instead and leave the ticket state unchanged.
 */
package com.eldezo.driverApp.checkout.dtc.scanner

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModel
import com.eldezo.driverApp.baseapp.utils.parseBarcode
import com.eldezo.driverApp.checkout.dtc.model.TicketState
import com.eldezo.driverApp.checkout.dtc.model.TicketState.InvalidTicketState
import com.eldezo.driverApp.checkout.dtc.model.TicketState.LoadingState
import com.eldezo.driverApp.checkout.dtc.model.TicketState.ValidTicketState
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.repository.TicketsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DTCScannerViewModel @Inject constructor(
    private val ticketsRepository: TicketsRepository
) : BaseScannerViewModel(), DTCScannerViewModelContract {

    /**
     * Loading is the state before any scan has run.
     */
    private val _ticketState = MutableStateFlow<TicketState>(LoadingState)
    override val ticketState: StateFlow<TicketState> get() = _ticketState

    private lateinit var locationId: String
    override fun init(locationId: String) {
        this.locationId = locationId
    }

    private var ticketPreviewJob: Job? = null

    override fun onTicketScanned(format: Int, value: String) {
        // Each scan starts its own collection and cancels the previous one, so only the latest
        // scan writes to the ticket state.
        ticketPreviewJob?.cancel()
        // The collection lives in viewModelScope, so it also stops when the view model is cleared.
        ticketPreviewJob = viewModelScope.launch {
            _hideError.emit(false)
            // Only the barcode changes from scan to scan; the false, null and "dtc" arguments are
            // the same for every request from this screen.
            ticketsRepository
                .getTicketPreviewFlow(
                    locationId,
                    false,
                    null,
                    "dtc",
                    format.parseBarcode(value)
                )
                .collect { requestState ->
                    when (requestState) {
                        is RequestState.Success -> {
                            // The raw scanned value is stored, not the parsed barcode sent in the
                            // request.
                            _ticketState.value =
                                ValidTicketState(value, requestState.data)
                        }
                        is RequestState.Error -> {
                            if (requestState.throwable.isNetworkConnectionError()) {
                                _showError.emit(AppError.NetworkError)
                            } else {
                                // StateFlow skips a value equal to the current one, so the fresh
                                // random id keeps a second rejection from being dropped if the
                                // state compares by fields.
                                _ticketState.value = InvalidTicketState(
                                    id = UUID.randomUUID().mostSignificantBits,
                                    appError = AppError.TicketNotAccepted
                                )
                            }
                        }
                        is RequestState.Loading -> {
                            // A later Loading emission replaces any earlier valid or invalid
                            // result.
                            _ticketState.value = LoadingState
                        }
                    }
                }
        }
    }

}
