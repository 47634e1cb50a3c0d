/*
 * Builds the composable content for a ConstraintLayout that shows the parking cards. The content
 * is a lazy list of parking cards that fills the parent, plus a dimming overlay and a bottom
 * action panel that fade in and out together with the bottom-sheet flag. Each composition resets
 * the scope, creates three fresh references and declares every constraint again. A side effect
 * then records the resulting constraint set. The first record seeds both the start and end states,
 * and later records are sent through the channel. Card callbacks go to the list builder, and sheet
 * callbacks go to the action panel.
 */
package com.eldezo.driverApp.home.parking.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.seltenex.android.sdk.bookings.Booking
import kotlinx.coroutines.channels.Channel

/**
 * The content lambda is written as a class, so every dependency is a constructor field. The
 * tracker, composition source, start and end are mutable states shared with whoever constructed
 * this object, and the channel is shared the same way.
 */
@SuppressLint("RestrictedApi")
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val lazyListState: LazyListState,
    private val parkingListItems: List<MyParkingCardUiModel>,
    private val onBookingCancelClick: (position: Int, booking: Booking) -> Unit,
    private val onBookingViewReceiptClick: (position: Int, booking: Booking) -> Unit,
    private val onViewReceipt: (position: Int, booking: Booking) -> Unit,
    private val onExtendTime: (position: Int, booking: Booking) -> Unit,
    private val onBookingClicked: (position: Int, booking: Booking) -> Unit,
    private val onOverFlowMenuClicked: (position: Int, data: Booking) -> Unit,
    private val onUpdateCard: (position: Int, data: Booking) -> Unit,
    private val onEstimateTicketTotalClick: (position: Int, data: Booking) -> Unit,
    private val onViewTicketDetailsClick: (position: Int, data: Booking) -> Unit,
    private val onTicketClicked: (position: Int, data: Booking) -> Unit,
    private val isBottomSheetVisible: Boolean,
    private val onCloseBottomSheet: () -> Unit,
    private val bottomSheetSelected: MyParkingCardUiModel,
    private val onCancelBookingClicked: () -> Unit,
    private val onTransferPassClicked: () -> Unit,
    private val onRevokeTransferClicked: () -> Unit,
    private val onViewReceiptClicked: () -> Unit,
    private val onAddToCalendarClicked: () -> Unit,
    private val onGetDirectionsClicked: () -> Unit,
    private val onReportRateIssueClicked: () -> Unit,
    private val onContactEldeZoClicked: () -> Unit,
    private val onRequestRefund: () -> Unit,
) : @Composable () -> Unit {

    @SuppressLint("RestrictedApi")
    @Composable
    override fun invoke() {
        // Writes the shared tracker state on every composition, so any code reading it sees that
        // the content has recomposed.
        contentTracker.value = Unit
        // The source is only moved from Unknown to Content, so a value that something else has
        // already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded, so that this pass builds the constraint set from
        // scratch instead of adding to old constraints.
        scope.reset()
        // The three references are used in this order: the first constrains the list, the second
        // the dimming overlay, and the third the bottom action panel.
        val (imageRef, backBtnRef, bookingActionsRef) = scope.createRefs()
        val contentModifier = with(scope) {
            Modifier
                .fillMaxSize()
                .padding(start = 8.dp, top = 2.dp, end = 8.dp)
                .testTag("lazy list")
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        }
        // Cards are spaced 8dp apart, and the list is pinned to all four parent edges. The shared
        // list state keeps the scroll position across recompositions.
        LazyColumn(
            modifier = contentModifier,
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            CreateParkingListItems(
                parkingListItems = parkingListItems,
                onBookingCancelClick = onBookingCancelClick,
                onBookingViewReceiptClick = onBookingViewReceiptClick,
                onViewReceipt = onViewReceipt,
                onExtendTime = onExtendTime,
                onBookingClicked = onBookingClicked,
                onOverFlowMenuClicked = onOverFlowMenuClicked,
                onUpdateCard = onUpdateCard,
                onEstimateTicketTotalClick = onEstimateTicketTotalClick,
                onViewTicketDetailsClick = onViewTicketDetailsClick,
                onTicketClicked = onTicketClicked
            )
        }
        // The overlay and the action panel both read isBottomSheetVisible, so they always fade in
        // and out together. Both are emitted after the list, which places them above it.
        AnimatedVisibility(
            visible = isBottomSheetVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The overlay is a full-size box at 50% alpha. Tapping it calls onCloseBottomSheet,
            // which gives the user a way to dismiss the sheet outside the panel.
            FpHighlightBox(
                onClick = onCloseBottomSheet,
                modifier = with(scope) {
                    Modifier
                        .fillMaxSize()
                        .constrainAs(backBtnRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // With all four edges linked, fillToConstraints stretches the overlay
                            // to cover the whole parent in both directions.
                            height = Dimension.fillToConstraints
                            width = Dimension.fillToConstraints
                        }
                }, view = null, bgColor = fpColors.neutrals.darkest.copy(alpha = 0.5f)
            )
        }
        AnimatedVisibility(
            visible = isBottomSheetVisible,
            modifier = with(scope) {
                // The panel is anchored only to the bottom and sides, and its height wraps its
                // content, so it grows upward from the bottom edge.
                Modifier.constrainAs(bookingActionsRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.matchParent
                    height = Dimension.wrapContent
                }
            },
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The panel shows whichever card model is currently selected for the sheet and wires
            // up each of the sheet's action callbacks.
            ExposedQuantitySelector(
                modalSheetItem = bottomSheetSelected,
                onCancelBookingClicked = onCancelBookingClicked,
                onTransferPassClicked = onTransferPassClicked,
                onRevokeTransferClicked = onRevokeTransferClicked,
                onViewReceiptClicked = onViewReceiptClicked,
                onAddToCalendarClicked = onAddToCalendarClicked,
                onGetDirectionsClicked = onGetDirectionsClicked,
                onReportRateIssueClicked = onReportRateIssueClicked,
                onRequestRefund = onRequestRefund,
                onContactEldeZoClicked = onContactEldeZoClicked
            )
        }
        // SideEffect runs after each composition that succeeds, so the set is only captured once
        // all constraints above are declared.
        SideEffect {
            // Wraps a clone of the scope's container rather than the live container, so the next
            // reset does not act on the set handed on here.
            val set = RawConstraintSet(scope.containerObject.clone())
            // The first pass stores the initial set; later passes send the new set on
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                // trySend does not suspend. If the channel cannot accept the set right now, the
                // failed result is ignored and that set is dropped.
                channel.trySend(set)
            }
        }
    }

}
