/*
 * Shows a scrollable list of parking pass cards and section headers, with a dimming layer and a
 * bottom-sheet menu laid over it for a selected card. MyParkingPassList stacks three children in
 * one ConstraintLayout: the LazyColumn whose content parkingPassListItems builds, the tap-to-close
 * layer from parkingPassSheet, and the menu from parkingPassBottomSheet. Both overlays read the
 * same isBottomSheetVisible flag and fade in and out together. The caller owns the list data,
 * scroll state, sheet visibility and the selected card, and learns of every tap only through the
 * callbacks passed in.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

/**
 * Holds no state of its own, so nothing changes on screen until the caller updates its arguments.
 * Card callbacks receive the item's list index and its booking or ticket. The menu callbacks take
 * no arguments, so the caller has to relate them to the card it passed as bottomSheetSelected.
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
    // Every child uses an empty constrainAs block, so all three sit at the parent's top start and
    // size themselves with their own modifiers. Later children draw above earlier ones, giving the
    // order list, then dimming layer, then menu. Swapping the two overlays would put the dimming
    // layer over the menu, and it would take the menu's taps.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (listRef, sheetRef, overlayRef) = createRefs()

        // The scroll state comes from the caller, so the position survives recomposition and the
        // caller can read or move it. The content is the lambda that parkingPassListItems returns,
        // which is invoked in the LazyListScope.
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

/**
 * The list's items: a section title for header entries, else a pass card whose actions carry the
 * card's position and its booking or ticket.
 */
private fun parkingPassListItems(
    parkingListItems: List<MyParkingCardUiModel>,
    onBookingCancelClick: (position: Int, booking: Booking) -> Unit,
    onBookingViewReceiptClick: (position: Int, booking: Booking) -> Unit,
    onViewReceipt: (position: Int, booking: Booking) -> Unit,
    onExtendTime: (position: Int, booking: Booking) -> Unit,
    onBookingClicked: (position: Int, booking: Booking) -> Unit,
    onOverFlowMenuClicked: (parkingPassBooking: MyParkingCardUiModel?, position: Int) -> Unit,
    onUpdateCard: (position: Int, activeTicket: Ticket) -> Unit,
    onEstimateTicketTotalClick: (position: Int, ticket: Ticket) -> Unit,
    onViewTicketDetailsClick: (position: Int, ticket: Ticket) -> Unit,
    onTicketClicked: (position: Int, ticket: Ticket) -> Unit,
): LazyListScope.() -> Unit = {
    itemsIndexed(parkingListItems) { index, item ->
        val headerType = item.headerType
        // A non-null headerType always renders only the header, even if the item also carries a
        // booking or ticket.
        if (headerType != null) {
            ParkingPassHeader(headerType)
        } else {
            // Either value, or both, may be null, for example when myParkingUiModel is null. Each
            // action below is then replaced by EmptyAction1, except the overflow action, which is
            // always built.
            val booking = item.myParkingUiModel?.booking
            val ticket = item.myParkingUiModel?.ticket
            // Each action object captures the callback, the index and the booking or ticket at
            // composition time. The index counts header rows too. For a list of [header, booking
            // card, header, ticket card], the booking callbacks receive position 1 and the ticket
            // callbacks receive position 3.
            MyParkingCard(
                index = index,
                uiModel = item,
                onCancelCLicked = booking?.let { CancelBookingAction(onBookingCancelClick, index, it) } ?: EmptyAction1,
                onUpdateCardClicked = ticket?.let { UpdateCardAction(onUpdateCard, index, it) } ?: EmptyAction1,
                onEstimateMyTotal = ticket?.let { EstimateTotalClickAction(onEstimateTicketTotalClick, index, it) } ?: EmptyAction1,
                onViewDetails = ticket?.let { ViewTicketDetailsAction(onViewTicketDetailsClick, index, it) } ?: EmptyAction1,
                onViewReceipt = booking?.let { BookingViewReceiptAction(onBookingViewReceiptClick, index, it) } ?: EmptyAction1,
                onExtendTime = booking?.let { ExtendTimeAction(onExtendTime, index, it) } ?: EmptyAction1,
                onBookingClicked = booking?.let { BookingClickedAction(onBookingClicked, index, it) } ?: EmptyAction1,
                onTicketClicked = ticket?.let { TicketClickAction(onTicketClicked, index, it) } ?: EmptyAction1,
                onOverFlowMenuClicked = if (ticket != null) {
                    // Whenever the item has a ticket, the ticket variant is chosen, even if it
                    // also has a booking. Both variants receive the whole item rather than its
                    // booking or ticket, so the caller gets the full card model it can later pass
                    // back as bottomSheetSelected.
                    TicketCardOverflowMenuClickAction(onOverFlowMenuClicked, item, index)
                } else {
                    OverflowMenuClickAction(onOverFlowMenuClicked, item, index)
                },
            )
        }
    }
}

/**
 * The dimmed layer over the list while the sheet shows; a tap on it closes the sheet.
 */
@Composable
private fun ConstraintLayoutScope.parkingPassSheet(
    sheetVisibilityTransitionScope: AnimatedVisibilityScope,
    constraintSheet: ConstrainedLayoutReference,
    onCloseBottomSheet: () -> Unit,
) {
    // Fills the whole layout and is clickable, so while it is visible every tap outside the menu
    // lands here. These taps close the sheet instead of reaching the list underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(constraintSheet) { }
            .background(AppTheme3.colors.translucentOverlay)
            .clickable(onClick = onCloseBottomSheet)
    )
}

/**
 * The menu of the selected card, at the bottom of the screen.
 */
@Composable
private fun parkingPassBottomSheet(
    bottomSheetSelected: MyParkingCardUiModel?,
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
    // Fills the screen but aligns its content to BottomCenter, so the menu sits at the bottom edge
    // above the dimming layer.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // With no selected card this Box stays empty. The dimming layer still shows if
        // isBottomSheetVisible is true, and only a tap on it then closes the sheet.
        bottomSheetSelected?.let {
            BottomSheetMenuScreen(
                myParkingCardUiModel = it,
                onCancelBookingClicked = onCancelBookingClicked,
                onTransferPassClicked = onTransferPassClicked,
                onRevokeTransferClicked = onRevokeTransferClicked,
                onViewReceiptClicked = onViewReceiptClicked,
                onAddToCalendarClicked = onAddToCalendarClicked,
                onGetDirectionsClicked = onGetDirectionsClicked,
                onReportRateIssueClicked = onReportRateIssueClicked,
                onContactEldeZoClicked = onContactEldeZoClicked,
                onRequestRefundClicked = onRequestRefund,
            )
        }
    }
}
