/*
 * Takes a promo code typed on the screen and checks it through one of four server paths, picked by
 * which context identifier init() received. init() must run before any click handler, since those
 * handlers read the fields it sets. Each check is a coroutine collecting a RequestState flow. That
 * coroutine hides the loader, then reports a failure through the inherited _showError or publishes
 * the accepted result. Results go into one of three StateFlows, which the screen observes to close
 * and return data.
 */
package com.eldezo.driverApp.promo

import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.UpdateTicketPromoCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.Pair

@HiltViewModel
class PromoCodeOrValidationViewModel @Inject constructor(
    private val updateTicketPromoCodeUseCase: UpdateTicketPromoCodeUseCase,
    private val ticketsRepository: TicketsRepository,
    private val authenticationManager: AuthenticationManager,
    private val bookingsRepository: BookingsRepository
) : BaseViewModel(), PromoCodeOrValidationViewModelContract {

    /**
     * These context fields are written only by init(). Which of ticketId, locationId and quoteId
     * is non-null decides the request path; if none is, the scanned ticket path is used.
     */
    private var ticketId: Long? = null
    private var locationId: String? = null
    private var scannedTicket: ScannedTicketModel? = null

    private var quoteId: String? = null
    /**
     * Declared lateinit, so reading it before init() throws UninitializedPropertyAccessException.
     * The ticket-preview and existing-ticket paths both read it.
     */
    private lateinit var type: String
    /**
     * Only the booking path reads currencyCode and addons, and it dereferences both with !!. A
     * booking flow must therefore supply them even though init() does not check them.
     */
    private var addons: ArrayList<String>? = null
    private var currencyCode: String? = null
    private var externalTicketId: String? = null

    /**
     * Holds the accepted code paired with the external-validation flag. The flag is null on the
     * scanned ticket path. As a StateFlow it keeps the latest value for late collectors, but
     * assigning a Pair equal to the current one emits nothing new.
     */
    private val _closeActivityAndReturnResult = MutableStateFlow<Pair<String, Boolean?>?>(null)
    override val closeActivityAndReturnResult: StateFlow<Pair<String, Boolean?>?> = _closeActivityAndReturnResult

    private val _closeActivityAndReturnTicket = MutableStateFlow<Ticket?>(null)
    override val closeActivityAndReturnTicket: StateFlow<Ticket?> = _closeActivityAndReturnTicket

    private val _closeActivityAndReturnBooking = MutableStateFlow<String?>(null)
    override val closeActivityAndReturnBookingCoupon: StateFlow<String?> = _closeActivityAndReturnBooking

    /**
     * These SharedFlows have no replay or buffer, so an emit while nothing collects is dropped
     * rather than queued.
     */
    private val _showPromoCodeError = MutableSharedFlow<Boolean>()
    override val showPromoCodeError: SharedFlow<Boolean> = _showPromoCodeError

    private val _showLoader = MutableSharedFlow<Boolean>()
    override val showLoader: SharedFlow<Boolean> = _showLoader

    private val _navigateToTicketFlow = MutableSharedFlow<Boolean>()
    override val navigateToTicketFlow: SharedFlow<Boolean> = _navigateToTicketFlow

    override var pageName: String

    override var pageType = "FrictionFreeFlow"

    init {
        // quoteId is only set later in init(), so at construction time it is still null
        pageName = if (quoteId != null) "PromoEntry" else "FrictionFreePromoEntry"
    }

    /**
     * Blank means empty or whitespace only: "" and "   " are rejected, while " A1 " passes
     * untrimmed.
     */
    private fun validateInputCoupon(coupon: String): Boolean = coupon.isNotBlank()

    override fun init(
        ticketId: Long?,
        locationId: String?,
        scannedTicketModel: ScannedTicketModel?,
        type: String,
        quoteId: String?,
        currencyCode: String?,
        addons: ArrayList<String>?,
        externalTicketId: String?
    ) {
        // Only the four identifiers are checked here. For example, passing only quoteId succeeds,
        // and the missing currencyCode only fails later at the booking request.
        if (ticketId == null && locationId == null && scannedTicketModel == null && quoteId == null)
            throw IllegalArgumentException("Either ticketId, locationId, quoteId, or scannedTicket must not be null")

        this.ticketId = ticketId
        this.locationId = locationId
        this.scannedTicket = scannedTicketModel
        this.type = type
        this.quoteId = quoteId
        this.currencyCode = currencyCode
        this.addons = addons
        this.externalTicketId = externalTicketId
    }

    /**
     * Blank input never reaches a request path; it only emits ValidationNotAcceptedError. Valid
     * input clears any previous code error, shows the loader, and dispatches synchronously to a
     * method that launches its own coroutine.
     */
    override fun onApplyPromoCodeClick(input: String) {
        trackButtonClick("AddPromoCode")
        if (validateInputCoupon(input)) {
            viewModelScope.launch {
                _showPromoCodeError.emit(false)
                _showLoader.emit(true)
            }
            when {
                ticketId != null -> updateExistingTicket(input)
                locationId != null -> getTicketPreview(input)
                quoteId != null -> getBookingPreview(input)
                else -> updateSpgTicketPreview(input)
            }
        } else {
            viewModelScope.launch {
                _showError.emit(AppError.ValidationNotAcceptedError)
            }
        }
    }

    override fun onContinueToScanClick() {
        viewModelScope.launch {
            trackButtonClick("ApplyValidation")
            _navigateToTicketFlow.emit(true)
        }
    }

    override fun onPromoCodeInputClick() {
        trackInputClick("AddPromoCodeEntry")
    }

    @WorkerThread
    private fun getBookingPreview(input: String) {
        // Every emission is collected, and a coupon warning on Success is treated like a request
        // Error. Both end in ValidationNotAcceptedError; only a clean Success publishes the code.
        viewModelScope.launch {
            bookingsRepository.getBookingPreview(
                quoteId = quoteId!!,
                currencyCode = currencyCode!!,
                addOns = addons!!,
                couponCode = input
            ).collect {
                // Runs on each emission, including Loading, so the loader hides as soon as the
                // flow emits anything.
                _showLoader.emit(false)
                when (it) {
                    is RequestState.Success -> if (!it.data.warning.hasCouponError)
                        _closeActivityAndReturnBooking.value = input
                    else
                        _showError.emit(AppError.ValidationNotAcceptedError)
                    is RequestState.Loading -> Unit
                    is RequestState.Error -> _showError.emit(AppError.ValidationNotAcceptedError)
                }
            }
        }
    }

    @WorkerThread
    private fun getTicketPreview(input: String) {
        viewModelScope.launch {
            // autoApplyCoupon is true only when the user is logged in and the input is blank.
            // Input coming from onApplyPromoCodeClick is never blank, so on that route it
            // evaluates to false.
            ticketsRepository.getTicketPreviewFlow(
                locationId = locationId!!,
                autoApplyCoupon = authenticationManager.isLoggedIn() && input.isBlank(),
                couponCode = input,
                type = type,
                externalTicketId = externalTicketId
            ).collect {
                _showLoader.emit(false)
                when (it) {
                    is RequestState.Success -> if (!it.data.warnings.hasCouponError())
                        // Success pairs the typed code with externalValidationApplied from the
                        // preview, for example ("SAVE10", true).
                        _closeActivityAndReturnResult.value =
                            Pair(input, it.data.externalValidationApplied)
                    else
                        _showError.emit(AppError.ValidationNotAcceptedError)
                    is RequestState.Error -> _showError.emit(AppError.ValidationNotAcceptedError)
                    is RequestState.Loading -> Unit
                }
            }
        }
    }

    @WorkerThread
    private fun updateExistingTicket(input: String) {
        viewModelScope.launch {
            when {
                // This second blank check lets the method reject blank input by itself,
                // independent of the check in the caller.
                input.isNotBlank() -> {
                    updateTicketPromoCodeUseCase.execute(
                        UpdateTicketPromoCodeUseCase.Params(ticketId!!, type, input)
                    ).collect {
                        _showLoader.emit(false)
                        // Unlike the other paths, Success here returns the updated Ticket instead
                        // of the code. This is also the only path that reports connection failures
                        // as NetworkError; every other failure maps to ValidationNotAcceptedError.
                        when (it) {
                            is RequestState.Success ->
                                _closeActivityAndReturnTicket.value = it.data
                            is RequestState.Error ->
                                if (it.throwable.isNetworkConnectionError())
                                    _showError.emit(AppError.NetworkError)
                                else _showError.emit(AppError.ValidationNotAcceptedError)
                            is RequestState.Loading -> Unit
                        }
                    }
                }
                else -> _showError.emit(AppError.ValidationNotAcceptedError)
            }
        }
    }

    @WorkerThread
    private fun updateSpgTicketPreview(input: String) {
        // scannedTicket is dereferenced with !!, which holds only if init() received a scanned
        // ticket when the other three identifiers were null.
        viewModelScope.launch {
            ticketsRepository.getSpgTicketPreviewFlow(
                ticketEncodedString = scannedTicket!!.encodedTicket,
                ticketType = scannedTicket!!.ticketType,
                isLoggedIn = authenticationManager.isLoggedIn(),
                couponCode = input
            ).collect {
                _showLoader.emit(false)
                when (it) {
                    is RequestState.Success -> {
                        if (!it.data.warnings.hasCouponError())
                            // No external-validation flag is available from this preview, so the
                            // second value of the pair is null.
                            _closeActivityAndReturnResult.value = Pair(input, null)
                        else _showError.emit(AppError.ValidationNotAcceptedError)
                    }
                    is RequestState.Error -> _showError.emit(AppError.ValidationNotAcceptedError)
                    is RequestState.Loading -> Unit
                }
            }
        }
    }

    /**
     * Sends the base page view first, then this screen's page view, then impressions for the code
     * input and both buttons.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView()
        trackInputImpression("AddPromoCodeEntry")
        trackButtonImpression("AddPromoCode")
        trackButtonImpression("ApplyValidation")
    }
}
