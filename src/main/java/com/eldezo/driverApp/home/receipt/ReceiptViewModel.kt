/*
 * Builds the receipt screen state for a parking booking from navigation arguments kept in
 * SavedStateHandle, and may later update it with a token fetched from the bookings repository.
 * start() turns the booking into a ReceiptUiModel using helpers for fee rows, parking times,
 * payment type and total. It publishes that model through a StateFlow that begins empty, then
 * launches a ticket load whose result can patch mainInfo of the current receipt state. One-shot
 * events such as closing go through a SharedFlow. sendPageViewAnalytics reports different
 * analytics depending on which display state is current when it is called.
 */
package com.eldezo.driverApp.home.receipt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.getFormattedDuration
import com.eldezo.driverApp.baseapp.utils.extensions.getPricingListItems
import com.eldezo.driverApp.baseapp.utils.extensions.getTitleId
import com.eldezo.driverApp.baseapp.utils.extensions.pricePrefix
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedMonthDateTime
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.data.extensions.isDtcTicket
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.home.receipt.uimodel.MainInfo
import com.eldezo.driverApp.home.receipt.uimodel.ParkingDetails
import com.eldezo.driverApp.home.receipt.uimodel.ParkingItemFee
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptDisplayState
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptEvent
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptPayment
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ReceiptViewModel @Inject constructor(
    private val bookingsRepository: BookingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(),
    ReceiptViewModelContract {

    /**
     * These arguments are read once, at construction, and each is nullable. A key the caller did
     * not put simply yields null, and later code falls back to defaults.
     */
    private val booking: Booking? = savedStateHandle.get<Booking>("extra_booking")
    private val ticketId: String? = savedStateHandle.get<String>("extra_ticketId")
    private val onSiteTicketId: String? = savedStateHandle.get<String>("extra_ticketOnSiteId")
    private val originFlow: CheckoutFlow? = savedStateHandle.get<CheckoutFlow>("extra_checkoutFlow")
    private val userToken: String? = savedStateHandle.get<String>("extra_user_token")

    /**
     * This flow has no replay, so a close event emitted while nothing is collecting is not kept
     * for later collectors.
     */
    private val _receiptEvent = MutableSharedFlow<ReceiptEvent>()
    override val receiptEvent: SharedFlow<ReceiptEvent> = _receiptEvent

    /**
     * The flow stays EmptyState until start() finds a booking with both times and a currency.
     */
    private val _receiptDisplayState = MutableStateFlow<ReceiptDisplayState>(ReceiptDisplayState.EmptyState)
    override val receiptDisplayState: StateFlow<ReceiptDisplayState> = _receiptDisplayState

    override var pageName: String = "Receipt"

    override var pageType: String = "Receipt"

    /**
     * The bookingId argument is not read. Emitting is launched in viewModelScope because emit is a
     * suspending call.
     */
    override fun onTopBarIconClick(bookingId: String?) {
        viewModelScope.launch {
            _receiptEvent.emit(ReceiptEvent.CloseEvent)
        }
    }

    /**
     * The currency `!!` throws if the currency is null. start() calls this only after checking
     * that the currency is present.
     */
    private fun getFinalPrice(booking: Booking?): String =
        Money.from(
            booking?.location?.currency!!,
            valueMap = booking?.pricePaid
        ).format()

    private fun getParkingDetails(booking: Booking?): ParkingDetails {
        // ZonedDateTime.parse throws on a null or malformed time; start() calls this only when
        // both times are present.
        val startTime = ZonedDateTime.parse(booking?.startTime)
        val endTime = ZonedDateTime.parse(booking?.endTime)

        // Each unit counts whole elapsed units, so the remainders split one span into parts. For
        // example, 10:00 to 12:30 on the next day gives 1 day, 26 % 24 = 2 hours and 1590 % 60 =
        // 30 minutes.
        val totalDays = ChronoUnit.DAYS.between(startTime, endTime).toInt()
        val totalHours = ChronoUnit.HOURS.between(startTime, endTime).toInt() % 24
        val totalMinutes = ChronoUnit.MINUTES.between(startTime, endTime).toInt() % 60

        // Start and end are shifted to the device zone only for display. The duration above is
        // computed between instants, so it does not depend on the zone.
        return ParkingDetails(
            start = ZonedDateTime.parse(booking?.startTime)
                .withZoneSameInstant(ZoneId.systemDefault()).getFormattedMonthDateTime(),
            end = ZonedDateTime.parse(booking?.endTime)
                .withZoneSameInstant(ZoneId.systemDefault()).getFormattedMonthDateTime(),
            duration = getFormattedDuration(
                days = totalDays,
                hours = totalHours,
                mins = totalMinutes,
            )
        )
    }

    /**
     * Returns null rather than an empty list when there are no pricing items.
     */
    private fun getParkingItemFeeList(
        parkingListItem: List<PricingListItemModel>?
    ) = parkingListItem
        ?.map {
            // The description is the prefix followed by the formatted price, with every "+" then
            // removed. A "+" prefix and "2.00" therefore show as "2.00", while a "-" prefix stays
            // visible and also sets isSubtracting.
            ParkingItemFee(
                isSubtracting = it.pricePrefix() == "-",
                titleId = it.getTitleId(),
                name = it.name,
                description = (it.pricePrefix() + it.price.format()).replace(
                    "+",
                    ""
                ) // + sign is removed if there are any
            )
        }

    private fun getPaymentType(receipt: Receipt?): ReceiptPayment {
        // Matches the exact payment-type strings. Any other value, or a null receipt, gives a
        // default ReceiptPayment. Google Pay is shown as an image rather than a text label.
        return when (receipt?.paymentType) {
            "Credit Card" -> {
                ReceiptPayment(paymentType = R.string.title_creditCard)
            }

            "Business Profile" -> {
                ReceiptPayment(paymentType = R.string.title_businessProfile)
            }

            "Google Pay" -> {
                ReceiptPayment(
                    paymentImage = R.drawable.ic_card_google_pay
                )
            }

            else -> {
                ReceiptPayment()
            }
        }
    }

    override fun start() {
        // When the booking has its times and currency, the receipt is built at once from the
        // navigation arguments; otherwise the empty state stays. The DTC token request below
        // may change mainInfo.userToken afterwards.
        if (booking?.startTime != null && booking?.endTime != null && booking?.location?.currency != null) {
        // The lambda ignores the previous state and replaces it whole. If ticketId is absent and
        // the booking id is null, toString() turns it into the text "null". endTimeCounter formats
        // the end time in its parsed zone, not the device zone.
        _receiptDisplayState.update {
            ReceiptDisplayState.ReceiptState(
                ReceiptUiModel(
                    mainInfo = MainInfo(
                        bookingId = ticketId ?: booking?.id.toString(),
                        onSiteTicketId = onSiteTicketId ?: "",
                        originFlow = originFlow ?: CheckoutFlow.BookingCheckout,
                        token = userToken,
                        name = booking?.location?.name,
                        address = booking?.location?.address1
                    ),
                    endTimeCounter = ZonedDateTime.parse(booking?.endTime).getFormattedTime(),
                    parkingListItems = getParkingItemFeeList(booking?.getPricingListItems()),
                    parkingDetails = getParkingDetails(booking),
                    licencePlates = booking?.vehicle?.licensePlateNumber,
                    paymentMethod = getPaymentType(booking?.receipt),
                    total = getFinalPrice(booking)
                )
            )
        }
        }

        // ticketId wins over the booking id and must parse as a Long, or toLong() throws. The load
        // below runs even when no receipt state was built.
        val bookingId = if (ticketId != null) {
            ticketId.toLong()
        } else {
            booking?.id
        }
        loadDtcScanCode(
            bookingId = bookingId,
            authorizationCode = booking?.authorizationCode
        )
    }

    private fun loadDtcScanCode(bookingId: Long?, authorizationCode: String?) {
        viewModelScope.launch {
            // With no booking id there is no request, and requestState stays null, so the update
            // below is skipped.
            val requestState = bookingId?.let { bookingId ->
                bookingsRepository.loadTicketFromBookingId(
                    bookingId,
                    authorizationCode = authorizationCode
                )
            }
            // Only the first ticket in the result is checked for being a DTC ticket.
            if (requestState is RequestState.Success &&
                requestState.data.isNotEmpty() &&
                requestState.data.first().isDtcTicket
            ) {
                // Takes the first token of the first ticket. first() throws on an empty tokens
                // list. A null result replaces whatever token came from the navigation arguments.
                val userToken = requestState.data.first().userIntegration?.tokens?.first()?.token
                // If the screen is still EmptyState, the fetched token is dropped. The current
                // state is returned unchanged.
                _receiptDisplayState.update { screenState ->
                    when (screenState) {
                        is ReceiptDisplayState.ReceiptState -> {
                            screenState.copy(
                                receiptUiModel = screenState.receiptUiModel.copy(
                                    mainInfo = screenState.receiptUiModel.mainInfo.copy(
                                        token = userToken
                                    )
                                )
                            )
                        }

                        else -> {
                            screenState
                        }
                    }
                }
            }
        }
    }

    override fun sendPageViewAnalytics() {
        // This reads the state at call time. Called before start() has built a receipt, it reports
        // only the Close button impression.
        when (val state = _receiptDisplayState.value) {
            ReceiptDisplayState.EmptyState -> {
                trackButtonImpression("Close")
            }

            is ReceiptDisplayState.ReceiptState -> {
                val additionalDimensions = hashMapOf<String, String>().apply {
                    // bookingId is never null in a state built by start(), because it comes from
                    // ticketId or from a toString() result.
                    put("BookingId", state.receiptUiModel.mainInfo.bookingId!!)
                }
                trackPageView(properties = additionalDimensions)
                trackContentImpression(objectName = "TicketReceipt", properties = additionalDimensions)
                trackButtonImpression("Close")
            }
        }
    }
}
