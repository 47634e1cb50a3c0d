/*
 * Two-way contract for the My Parking tab. The screen renders myParkingState, reacts to
 * parkingPassEvent, and reports list, card, overflow-menu and bottom-sheet actions back through
 * the on-methods. Most list callbacks pass the card's position together with the Booking or Ticket
 * that the card shows.
 */
package com.eldezo.driverApp.home.parking

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.home.parking.ui.MyParkingCardUiModel
import com.eldezo.driverApp.home.parking.ui.MyParkingPassEvent
import com.eldezo.driverApp.home.parking.ui.MyParkingState
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the my parking screen and fragment use of [MyParkingViewModel].
 */
interface MyParkingViewModelContract : BaseViewModelContract {
    val myParkingState: StateFlow<MyParkingState>
    /**
     * A SharedFlow has no current value, unlike myParkingState; whether a late collector sees past
     * events depends on the replay the implementation sets.
     */
    val parkingPassEvent: SharedFlow<MyParkingPassEvent>
    fun start()
    fun onBookingCanceled()
    fun onBottomSheetAddToCalenderClick()
    fun onBottomSheetCancelClick()
    fun onBottomSheetContactEldeZoClick()
    fun onBottomSheetGetDirectionsClick()
    fun onBottomSheetReportRateIssueClick()
    fun onBottomSheetRequestRefundClick()
    fun onBottomSheetRevokeTransferClick()
    fun onBottomSheetTransferParkingPassClick()
    fun onBottomSheetViewReceiptClick()
    fun onCancelBookingConfirmed(booking: Booking)
    fun onCancelClick(position: Int, booking: Booking)
    fun onCloseBottomSheet()
    fun onEstimateTotalClick(position: Int, ticket: Ticket)
    fun onBookingListItemVisible(position: Int, booking: Booking)
    fun onBookingPurchased(booking: Booking)
    fun onExtendTimeClick(position: Int, booking: Booking)
    /**
     * Overloaded on Booking and Ticket, so the type of the card's item picks the handler.
     */
    fun onListItemClick(position: Int, booking: Booking)
    fun onListItemClick(position: Int, ticket: Ticket)
    fun onOverFlowMenuClick(myParkingCardUiModel: MyParkingCardUiModel, position: Int)
    fun onParkingPassListScrolled(direction: String)
    /**
     * Takes the Booking again because the confirmation comes from the dialog the fragment shows
     * through showRevokePassDialog.
     */
    fun onRevokeTransferConfirmed(booking: Booking)
    fun onSignInOrCreateClick()
    fun onTaCClick(urlSelected: String?)
    fun onTicketListItemVisible(position: Int, ticket: Ticket)
    fun onUpdateCardClick(position: Int, ticket: Ticket)
    fun onViewDetailsClick(position: Int, ticket: Ticket)
    fun onViewReceiptClick(position: Int, booking: Booking)
    fun refreshUserInfo()
    fun resetEvent()
    fun generatePageViewUUID()
}
