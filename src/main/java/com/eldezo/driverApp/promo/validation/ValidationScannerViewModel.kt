/*
 * Scans a validation coupon barcode and applies the coupon to whichever target the screen was
 * opened for: an existing ticket, a ticket preview for a location, a booking quote, or a
 * previously scanned ticket. init stores that context, and onTicketScanned parses the coupon,
 * shows the loader and picks a branch from which context fields are non-null. Each branch collects
 * a RequestState flow and hides the loader on every emission. Acceptance is published to one of
 * three StateFlows the screen observes to close, and rejection goes through the inherited error
 * flow. init must run before a scan, because the branches force-unwrap the stored fields.
 */
package com.eldezo.driverApp.promo.validation

import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.model.ScannerEvent
import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModel
import com.eldezo.driverApp.baseapp.utils.getBarcodeType
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.core.state.UpdateTicketPromoCodeState
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.UpdateTicketPromoCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ValidationScannerViewModel @Inject constructor(
    private val updateTicketPromoCodeUseCase: UpdateTicketPromoCodeUseCase,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val authenticationManager: AuthenticationManager,
    ) : BaseScannerViewModel(),
    ValidationScannerViewModelContract {

    /**
     * Holds the coupon code paired with the preview's externalValidationApplied flag, or null as
     * the second value on the scanned-ticket path; null overall means no result yet. Being a
     * StateFlow, setting an equal pair again emits nothing new.
     */
    private val _closeActivityAndReturnResult: MutableStateFlow<Pair<String, Boolean?>?> =
        MutableStateFlow(null)
    override val closeActivityAndReturnResult: StateFlow<Pair<String, Boolean?>?> =
        _closeActivityAndReturnResult

    /**
     * Set to the ticket returned after the promo code is applied, either by the use case or by
     * scanValidationSuccess.
     */
    private val _closeActivityAndReturnTicket: MutableStateFlow<Ticket?> = MutableStateFlow(null)
    override val closeActivityAndReturnTicket: StateFlow<Ticket?> = _closeActivityAndReturnTicket

    /**
     * Holds the coupon code accepted for a booking quote.
     */
    private val _closeActivityAndReturnBooking: MutableStateFlow<String?> = MutableStateFlow(null)
    override val closeActivityAndReturnBookingCoupon: StateFlow<String?> =
        _closeActivityAndReturnBooking

    /**
     * Screen context filled by init; which of these are null decides the branch in
     * onTicketScanned.
     */
    private var externalTicketId: String? = null
    private var ticketId: Long? = null
    private var locationId: String? = null
    private var scannedTicket: ScannedTicketModel? = null
    private var ticketType: String? = null
    private var quoteId: String? = null
    private var currencyCode: String? = null
    private var addons: List<String>? = null

    /**
     * Overwrites every field, including with null, so a second call can change the branch later
     * scans take.
     */
    override fun init(
        ticketId: Long?,
        locationId: String?,
        scannedTicket: ScannedTicketModel?,
        ticketType: String?,
        quoteId: String?,
        currencyCode: String?,
        addons: List<String>?,
        externalTicketId: String?,
    ) {
        this.ticketId = ticketId
        this.locationId = locationId
        this.scannedTicket = scannedTicket
        this.ticketType = ticketType
        this.quoteId = quoteId
        this.currencyCode = currencyCode
        this.addons = addons
        this.externalTicketId = externalTicketId
    }

    override fun onTicketScanned(
        barcodeFormat: Int,
        couponCode: String,
    ) {
        viewModelScope.launch {
            val scannedBarcodeType = barcodeFormat.getBarcodeType()
            // A deeplink barcode carries the coupon after the prefix; otherwise the raw value is the coupon
            val parsedCouponCode = if (couponCode.contains(deeplinkPrefix)) {
                couponCode.split(deeplinkPrefix).getOrNull(1)
            } else {
                couponCode
            }

            // An unrecognised barcode format is rejected before the loader is shown.
            if (scannedBarcodeType == null || parsedCouponCode == null) {
                _showError.emit(AppError.ValidationNotAcceptedError)
                return@launch
            }

            // The loader stays visible until the chosen branch's flow emits its first state.
            _showLoader.emit(true)

            // Branches are checked in priority order, so if init set both ticketId and quoteId,
            // the existing-ticket update wins.
            if (ticketId != null) {
                updateExistingTicket(parsedCouponCode)
            } else if (locationId != null) {
                getTicketPreview(parsedCouponCode)
            } else if (quoteId != null) {
                getBookingPreview(parsedCouponCode)
            } else {
                updateSpgTicketPreview(parsedCouponCode)
            }
        }
    }

    @WorkerThread
    private fun updateExistingTicket(parsedCouponCode: String) {
        // Runs as its own coroutine, so the scan coroutine finishes as soon as this is started.
        viewModelScope.launch {
            // Only this branch rejects a blank coupon up front; the others send it to the server.
            if (parsedCouponCode.isBlank()) {
                _showError.emit(AppError.ValidationNotAcceptedError)
                return@launch
            }

            // Throws if init supplied a ticketId without a ticketType.
            updateTicketPromoCodeUseCase.execute(
                UpdateTicketPromoCodeUseCase.Params(
                    ticketId!!,
                    ticketType!!,
                    parsedCouponCode,
                ),
            ).collect { state ->
                _showLoader.emit(false)
                // The loader is hidden before the state is examined, so even a Loading emission
                // clears it.
                when (state) {
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        _closeActivityAndReturnTicket.value = state.data
                    }

                    is RequestState.Error -> {
                        // This is the only branch that reports a network failure separately from a
                        // rejected coupon.
                        if (state.throwable.isNetworkConnectionError()) {
                            _showError.emit(AppError.NetworkError)
                        } else {
                            _showError.emit(AppError.ValidationNotAcceptedError)
                        }
                    }
                }
            }
        }
    }

    @WorkerThread
    private fun getTicketPreview(input: String) {
        viewModelScope.launch {
            // Exceptions from building or collecting the flow, including a null ticketType, become
            // a rejected-coupon error; the other branches have no such guard.
            try {
                // Auto-apply is requested only for a logged-in user with a blank coupon, for
                // example after scanning a deeplink with nothing after the prefix.
                ticketsRepository.getTicketPreviewFlow(
                    locationId = locationId!!,
                    autoApplyCoupon = authenticationManager.isLoggedIn() && input.isBlank(),
                    couponCode = input,
                    type = ticketType!!,
                    externalTicketId = externalTicketId,
                ).collect { state ->
                    _showLoader.emit(false)
                    when (state) {
                        is RequestState.Loading -> {}
                        is RequestState.Success -> {
                            // A successful response carrying a coupon warning still counts as a
                            // rejected coupon.
                            if (state.data.warnings.hasCouponError()) {
                                _showError.emit(AppError.ValidationNotAcceptedError)
                            } else {
                                _closeActivityAndReturnResult.value =
                                    Pair(input, state.data.externalValidationApplied)
                            }
                        }

                        is RequestState.Error -> {
                            _showError.emit(AppError.ValidationNotAcceptedError)
                        }
                    }
                }
            } catch (e: Exception) {
                _showError.emit(AppError.ValidationNotAcceptedError)
            }
        }
    }

    @WorkerThread
    private fun updateSpgTicketPreview(parsedCouponCode: String) {
        viewModelScope.launch {
            // Reached only when ticketId, locationId and quoteId are all null, so scannedTicket
            // must have been set.
            ticketsRepository.getSpgTicketPreviewFlow(
                ticketEncodedString = scannedTicket!!.encodedTicket,
                ticketType = scannedTicket!!.ticketType,
                isLoggedIn = authenticationManager.isLoggedIn(),
                couponCode = parsedCouponCode,
            ).collect { state ->
                _showLoader.emit(false)
                when (state) {
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        if (state.data.warnings.hasCouponError()) {
                            _showError.emit(AppError.ValidationNotAcceptedError)
                        } else {
                            // No external-validation flag exists on this path, so the second value
                            // is null.
                            _closeActivityAndReturnResult.emit(Pair(parsedCouponCode, null))
                        }
                    }

                    is RequestState.Error -> {
                        _showError.emit(AppError.ValidationNotAcceptedError)
                    }
                }
            }
        }
    }

    @WorkerThread
    private fun getBookingPreview(parsedCouponCode: String) {
        viewModelScope.launch {
            // quoteId, currencyCode and addons must all have been supplied together by init.
            bookingsRepository.getBookingPreview(
                quoteId!!,
                currencyCode!!,
                addons!!,
                parsedCouponCode,
            ).collect { state ->
                _showLoader.emit(false)
                when (state) {
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        // The booking preview has a single warning object with a flag, unlike the
                        // warning list in the ticket previews.
                        if (state.data.warning.hasCouponError) {
                            _showError.emit(AppError.ValidationNotAcceptedError)
                        } else {
                            _closeActivityAndReturnBooking.emit(parsedCouponCode)
                        }
                    }

                    is RequestState.Error -> {
                        _showError.emit(AppError.ValidationNotAcceptedError)
                    }
                }
            }
        }
    }

    /**
     * Builds the analytics parameters from ticketId when set, otherwise from the scanned ticket's
     * encoded string, which must then be non-null.
     */
    @WorkerThread
    private fun scanValidationSuccess(success: UpdateTicketPromoCodeState.PromoCodeAdded) {
        viewModelScope.launch {
            val eventParams = if (ticketId != null) {
                hashMapOf("TicketId" to ticketId.toString())
            } else {
                hashMapOf("EncodedTicket" to scannedTicket!!.encodedTicket)
            }

            // The event is sent before the ticket is published, so it is tracked before the screen
            // closes on the result.
            _trackEvent.emit(
                ScannerEvent(
                    "",
                    "Submit",
                    "ScanSuccessValidation",
                    "AnalyticsEvent",
                    eventParams,
                ),
            )
            _closeActivityAndReturnTicket.emit(success.ticket)
        }
    }

    companion object {
        /**
         * Matched anywhere inside the scanned value, not only at its start.
         */
        private const val deeplinkPrefix = "eldezo://validation?coupon="
    }
}
