/*
 * Drives the screen for a ticket whose payment failed, using the ticket passed in through saved
 * state. start() loads the ticket's stored payment method and builds the whole UI model into the
 * display state. The user can pick another method, which patches that model in place. The
 * update-card action pays the ticket through the repository; on success it refreshes bookings and
 * emits a close event. Screen state and one-shot events live in two StateFlows, and
 * selectedPaymentMethod is shared across these paths as the token used for payment.
 */
package com.eldezo.driverApp.frictionfree.failed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.utils.extensions.getPricingListItems
import com.eldezo.driverApp.baseapp.utils.extensions.getTotalPrice
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.frictionfree.failed.uimodel.AddOnsSection
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsDisplayState
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsEvent
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsUIModel
import com.eldezo.driverApp.frictionfree.failed.uimodel.PaymentFailedSection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class FailedPaymentViewModel @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val dispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), FailedPaymentViewModelContract {

    /**
     * Holds the method whose id is sent as savedPaymentToken when paying; null sends no token. It
     * is written by updateDisplay, onPaymentMethodSelected and updatePaymentMethod.
     */
    private var selectedPaymentMethod: PaymentMethodModel? = null
    /**
     * checkNotNull throws IllegalStateException during construction if the saved state has no
     * "ticket" entry.
     */
    private var ticket: Ticket = checkNotNull(savedStateHandle.get("ticket"))
    private val _failedPaymentsDisplayState = MutableStateFlow(FailedPaymentsDisplayState())
    override val failedPaymentsDisplayState: StateFlow<FailedPaymentsDisplayState> =
        _failedPaymentsDisplayState
    /**
     * Events are held in a StateFlow, so a newer event replaces an unread one, and setting an
     * equal value again does not notify collectors. resetEvent returns the flow to EmptyEvent so
     * the same event can fire again.
     */
    private val _failedPaymentsEvent = MutableStateFlow<FailedPaymentsEvent>(
        FailedPaymentsEvent.EmptyEvent
    )
    override val failedPaymentsEvent: StateFlow<FailedPaymentsEvent> = _failedPaymentsEvent
    override var pageName: String = "PaymentFailed"
    override var pageType: String = "Overlay"

    /**
     * Both the item list and the total come from the ticket through the pricing extensions, so
     * they always describe the same ticket.
     */
    private fun getAddOnsSection(): AddOnsSection {
        val items = ticket.getPricingListItems()
        val total = ticket.getTotalPrice()
        return AddOnsSection(
            addOnList = items,
            total = total
        )
    }

    /**
     * isError is always true when the section is first built. The parking id gets a "#" prefix, so
     * ticket id 42 shows as "#42". Tapping the method goes through onPaymentMethodClick, which
     * tracks the click and emits the launch event.
     */
    private fun getPaymentFailedSection(paymentMethod: PaymentMethodModel?): PaymentFailedSection {
        return PaymentFailedSection(
            paymentMethod = paymentMethod,
            isError = true,
            onClickPaymentMethod = { onPaymentMethodClick() },
            parkingId = "#${ticket.id}"
        )
    }

    /**
     * Runs on the injected dispatcher. Each Success rebuilds the full UI model, Loading is
     * ignored, and Error emits AppError.DefaultError on the base class's _showError. With a null
     * id the model is still built, with no payment method.
     */
    private fun loadPaymentDetails(paymentId: String?) {
        viewModelScope.launch(dispatcher) {
            if (paymentId != null) {
                paymentMethodsRepository.loadPaymentMethodFlow(paymentId, false).collect {
                    when (it) {
                        is RequestState.Error -> {
                            _showError.emit(AppError.DefaultError)
                        }

                        is RequestState.Loading -> Unit
                        is RequestState.Success -> updateDisplay(it.data)
                    }
                }
            } else {
                updateDisplay(null)
            }
        }
    }

    /**
     * The loading flag is turned on before the price is read. Payment only proceeds when the final
     * price yields a value for the location's currency.
     */
    private fun payTicket() {
        viewModelScope.launch(dispatcher) {
            updateLoadingState(true)
            val currency = ticket.location.currency
            val finalPrice = ticket.finalPrice
            val value: String? = finalPrice?.getValue(currency)
            if (value != null) {
                ticketsRepository.payFailedTicketFlow(
                    ticketId = ticket.id,
                    amount = value,
                    savedPaymentToken = selectedPaymentMethod?.id
                ).collect {
                    // On Error the loading flag is cleared before the error is handled. The error
                    // id is tracked only when the API error carries a non-empty uuid.
                    when (it) {
                        is RequestState.Error -> {
                            updateLoadingState(false)
                            handleError(it.throwable)
                            it.apiError?.uuid?.let { id ->
                                if (id.isNotEmpty()) {
                                    trackContentImpression(
                                        objectName = "PaymentFailedError",
                                        properties = hashMapOf("ErrorId" to id)
                                    )
                                }
                            }
                        }

                        is RequestState.Loading -> Unit
                        is RequestState.Success -> {
                            // Bookings are reloaded before the close event, so the list is
                            // refreshed when the screen closes.
                            bookingsRepository.loadMyBookingsRemote()
                            updateLoadingState(false)
                            _failedPaymentsEvent.value = FailedPaymentsEvent.CloseActivityEvent
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole UI model, so fields not passed here take FailedPaymentsUIModel's
     * defaults. Its onClickUpdateCard calls payTicket directly, without the click tracking done in
     * onUpdateCardButtonClick.
     */
    private fun updateDisplay(paymentMethod: PaymentMethodModel?) {
        selectedPaymentMethod = paymentMethod
        val location = ticket.location
        _failedPaymentsDisplayState.update {
            it.copy(
                failedPaymentsUIModel = FailedPaymentsUIModel(
                    sellerName = location.seller?.name.orEmpty(),
                    facilityName = location.name.orEmpty(),
                    address = location.address1,
                    paymentFailedSection = getPaymentFailedSection(
                        paymentMethod
                    ),
                    addOnsSection = getAddOnsSection(),
                    onClickUpdateCard = {
                        payTicket()
                    }
                )
            )
        }
    }

    /**
     * Copies only the loading flag into the current model and leaves every other field as it is.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        _failedPaymentsDisplayState.update {
            it.copy(
                failedPaymentsUIModel = it.failedPaymentsUIModel.copy(
                    isUpdateCardLoading = isLoading
                )
            )
        }
    }

    override fun onCloseButtonClick() {
        trackButtonClick("Close")
        _failedPaymentsEvent.value = FailedPaymentsEvent.CloseActivityEvent
    }

    override fun onPaymentMethodClick() {
        trackButtonClick("UpdatePayment")
        _failedPaymentsEvent.value =
            FailedPaymentsEvent.LaunchPaymentActivity(selectedPaymentMethod)
    }

    /**
     * Passing false clears the error flag on the payment section and makes the update-card button
     * visible.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod = paymentMethod
        updatePaymentMethod(false, paymentMethod)
    }

    override fun onUpdateCardButtonClick() {
        trackButtonClick("RovePayment")
        payTicket()
    }

    override fun resetEvent() {
        _failedPaymentsEvent.value = FailedPaymentsEvent.EmptyEvent
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        // The same map is sent with the page view and with the TransactionNumber impression.
        // checkNotNull throws if the ticket type is null.
        val map = hashMapOf(
            "TicketId" to (ticket?.id).toString(),
            "FrictionFreeType" to checkNotNull(ticket?.type)
        )
        trackPageView(map)
        trackContentImpression(
            objectName = "FacilityDetails",
            properties = hashMapOf("LocationId" to checkNotNull(ticket?.location?.id))
        )
        trackButtonImpression("Close")
        trackContentImpression(objectName = "TransactionNumber", properties = map)
        trackButtonImpression("UpdatePayment")
        trackButtonImpression("RovePayment")
    }

    /**
     * Must run for the display state to receive a built UI model. Until then it holds the default
     * FailedPaymentsDisplayState.
     */
    override fun start() {
        loadPaymentDetails(
            paymentId = ticket.paymentMethodId
        )
    }

    /**
     * Patches only the payment section and the button visibility. Unlike updateDisplay, it keeps
     * the add-ons, the location details and the click handlers already in the model.
     */
    override fun updatePaymentMethod(
        isError: Boolean,
        paymentMethod: PaymentMethodModel?
    ) {
        selectedPaymentMethod = paymentMethod
        _failedPaymentsDisplayState.update {
            it.copy(
                failedPaymentsUIModel = it.failedPaymentsUIModel.copy(
                    isUpdateCardVisible = true,
                    paymentFailedSection = it.failedPaymentsUIModel.paymentFailedSection.copy(
                        paymentMethod = paymentMethod,
                        isError = isError
                    )
                )
            )
        }
    }
}
