package com.eldezo.driverApp.home.parking.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

/**
 * Shows the parking pass list with a bottom sheet layered over it. The list and both sheet layers
 * share one ConstraintLayout, so later children draw on top of earlier ones. Per-item callbacks
 * receive the item position; the sheet callbacks take no arguments and act on the entry held in
 * bottomSheetSelected.
 */
@Composable
internal fun MyParkingPassList(
    parkingListItems: List<MyParkingCardUiModel>,
    isBottomSheetVisible: Boolean,
    bottomSheetSelected: MyParkingCardUiModel?,
    lazyListState: LazyListState,
    onEstimateTicketTotalClick: (position: Int, ticket: Ticket) -> Unit,
    onViewTicketDetailsClick: (position: Int, ticket: Ticket) -> Unit,
    onBookingCancelClick: (position: Int, booking: Booking) -> Unit,
    onBookingViewReceiptClick: (position: Int, booking: Booking) -> Unit,
    onViewReceipt: (position: Int, booking: Booking) -> Unit,
    onExtendTime: (position: Int, booking: Booking) -> Unit,
    onUpdateCard: (position: Int, activeTicket: Ticket) -> Unit,
    onBookingClicked: (position: Int, booking: Booking) -> Unit,
    onTicketClicked: (position: Int, ticket: Ticket) -> Unit,
    onOverFlowMenuClicked: (parkingPassBooking: MyParkingCardUiModel?, position: Int) -> Unit,
    onCloseBottomSheet: () -> Unit,
    onCancelBookingClicked: () -> Unit,
    onTransferPassClicked: () -> Unit,
    onRevokeTransferClicked: () -> Unit,
    onViewReceiptClicked: () -> Unit,
    onAddToCalendarClicked: () -> Unit,
    onGetDirectionsClicked: () -> Unit,
    onReportRateIssueClicked: () -> Unit,
    onContactEldeZoClicked: () -> Unit,
    onRequestRefund: () -> Unit,
) {
    // Child order sets the stacking: list first, then the tap-outside layer, then the sheet
    // itself. Reordering the two AnimatedVisibility blocks would put the dismiss layer over the
    // sheet and swallow its taps.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each ref only ties a child into the layout. The empty constrainAs blocks add no
        // constraints, so every child sits at the parent's top start.
        val (listRef, sheetRef, overlayRef) = createRefs()

        // The "lazy list" test tag is a string that UI tests can look up, so renaming it breaks
        // those lookups. The 8dp item spacing and side padding apply to every item that
        // parkingPassListItems emits.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 2.dp, end = 8.dp)
                .testTag("lazy list")
                .constrainAs(listRef) { },
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = parkingPassListItems(
                parkingListItems,
                onBookingCancelClick,
                onBookingViewReceiptClick,
                onViewReceipt,
                onExtendTime,
                onBookingClicked,
                onOverFlowMenuClicked,
                onUpdateCard,
                onEstimateTicketTotalClick,
                onViewTicketDetailsClick,
                onTicketClicked
            )
        )

        // Dismiss BottomSheet if user tap outside of modal.
        AnimatedVisibility(
            visible = isBottomSheetVisible,
            content = {
                parkingPassSheet(
                    sheetVisibilityTransitionScope = this,
                    constraintSheet = sheetRef,
                    onCloseBottomSheet = onCloseBottomSheet,
                )
            },
            enter = fadeIn(),
            exit = fadeOut()
        )

        // Actual BottomSheet
        AnimatedVisibility(
            visible = isBottomSheetVisible,
            modifier = Modifier
                .constrainAs(overlayRef) { },
            content = {
                parkingPassBottomSheet(
                    bottomSheetSelected = bottomSheetSelected,
                    onCancelBookingClicked = onCancelBookingClicked,
                    onTransferPassClicked = onTransferPassClicked,
                    onRevokeTransferClicked = onRevokeTransferClicked,
                    onViewReceiptClicked = onViewReceiptClicked,
                    onAddToCalendarClicked = onAddToCalendarClicked,
                    onGetDirectionsClicked = onGetDirectionsClicked,
                    onReportRateIssueClicked = onReportRateIssueClicked,
                    onContactEldeZoClicked = onContactEldeZoClicked,
                    onRequestRefund = onRequestRefund,
                )
            },
            enter = fadeIn(),
            exit = fadeOut()
        )
    }
}
