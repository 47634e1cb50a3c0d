/*
 * Renders the parking passes screen. MyParkingScreen collects the view model's state and binds
 * each view model handler as a remembered function reference. It passes the state and those
 * callbacks to MyParkingDisplay, which keeps no state of its own apart from the list scroll
 * position. MyParkingDisplay picks what to draw from the state: a spinner, a sign-in section, or
 * an optional guest header above an empty-list message or the pass list. Every user action returns
 * to the view model through the callbacks.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.SignInSignUpSection
import com.eldezo.driverApp.baseapp.compose.components.SignedInEmptyList
import com.eldezo.driverApp.home.parking.MyParkingViewModelContract

/**
 * Stateless body of the screen: it draws only from its parameters plus a local scroll state, and
 * forwards every interaction to the given callbacks without acting on any itself.
 */
@Composable
fun MyParkingDisplay(
    state: MyParkingState,
    onEstimateTicketTotalClick: (index: Int, item: Ticket) -> Unit,
    onViewTicketDetailsClick: (index: Int, item: Ticket) -> Unit,
    onBookingCancelClick: (index: Int, item: Booking) -> Unit,
    onBookingViewReceiptClick: (index: Int, item: Booking) -> Unit,
    onViewReceipt: (index: Int, item: Booking) -> Unit,
    onExtendTime: (index: Int, item: Booking) -> Unit,
    onUpdateCard: (index: Int, item: Ticket) -> Unit,
    onBookingClicked: (index: Int, item: Booking) -> Unit,
    onTicketClicked: (index: Int, item: Ticket) -> Unit,
    onOverFlowMenuClicked: (item: MyParkingCardUiModel, index: Int) -> Unit,
    onCloseBottomSheet: () -> Unit,
    onCancelBookingClicked: () -> Unit,
    onTransferPassClicked: () -> Unit,
    onRevokeTransferClicked: () -> Unit,
    onViewReceiptClicked: () -> Unit,
    onAddToCalendarClicked: () -> Unit,
    onGetDirectionsClicked: () -> Unit,
    onReportRateIssueClicked: () -> Unit,
    onContactEldeZoClicked: () -> Unit,
    onTaCClick: (url: String) -> Unit,
    onRequestRefundClick: () -> Unit,
    onSignInOrCreateAccountClick: () -> Unit
) {
    // Created above the when branches, so the scroll position is kept while the list is swapped
    // out, for example for the spinner during a reload, as long as this composable stays in the
    // composition.
    val listState = rememberLazyListState()

    // The Scaffold's content padding goes to the Column so that its children stay inside the area
    // the Scaffold reserves.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Branch order sets priority: isLoading wins over everything, so a signed-out user
                // still sees the spinner while loading. The signed-out check comes before the
                // list, so passes in state are never drawn for a signed-out user.
                when {
                    state.isLoading -> FullscreenCircularProgressIndicator()
                    // Here the terms link and the sign-in button are the only live actions.
                    // onTaCClick receives the url that the section reports.
                    state.loginStatus == LoginStatus.SIGNED_OUT ->
                        SignInSignUpSection(
                            titleRes = R.string.title_parkingPassesCanBeFoundHere,
                            bodyRes = R.string.msg_signIntoViewPasses,
                            termsRes = R.string.msg_termsAndConditions,
                            onTermsClick = onTaCClick,
                            onSignInClick = onSignInOrCreateAccountClick
                        )
                    else -> {
                        // Guest mode falls through to the same branch as a signed-in user. It only
                        // adds a header above whatever the list branch draws.
                        if (state.loginStatus == LoginStatus.GUEST_MODE) {
                            GuestModeHeader(onSignInOrCreateAccountClick = onSignInOrCreateAccountClick)
                        }

                        when {
                            // An empty pass list shows SignedInEmptyList even in guest mode.
                            // Otherwise MyParkingPassList receives the shared listState and the
                            // bottom sheet fields from state. Its overflow callback may deliver a
                            // null item, and the adapter lambda drops that case, so the view
                            // model's overflow handler only sees non-null items. The refund
                            // callback is passed under the parameter name onRequestRefund.
                            state.parkingPasses.isEmpty() -> SignedInEmptyList()
                            else ->
                                MyParkingPassList(
                                    parkingListItems = state.parkingPasses,
                                    isBottomSheetVisible = state.isBottomSheetVisible,
                                    bottomSheetSelected = state.bottomSheetSelected,
                                    lazyListState = listState,
                                    onEstimateTicketTotalClick = onEstimateTicketTotalClick,
                                    onViewTicketDetailsClick = onViewTicketDetailsClick,
                                    onBookingCancelClick = onBookingCancelClick,
                                    onBookingViewReceiptClick = onBookingViewReceiptClick,
                                    onViewReceipt = onViewReceipt,
                                    onExtendTime = onExtendTime,
                                    onUpdateCard = onUpdateCard,
                                    onBookingClicked = onBookingClicked,
                                    onTicketClicked = onTicketClicked,
                                    onOverFlowMenuClicked = { item, index ->
                                        item?.let { onOverFlowMenuClicked(it, index) }
                                    },
                                    onCloseBottomSheet = onCloseBottomSheet,
                                    onCancelBookingClicked = onCancelBookingClicked,
                                    onTransferPassClicked = onTransferPassClicked,
                                    onRevokeTransferClicked = onRevokeTransferClicked,
                                    onViewReceiptClicked = onViewReceiptClicked,
                                    onAddToCalendarClicked = onAddToCalendarClicked,
                                    onGetDirectionsClicked = onGetDirectionsClicked,
                                    onReportRateIssueClicked = onReportRateIssueClicked,
                                    onContactEldeZoClicked = onContactEldeZoClicked,
                                    onRequestRefund = onRequestRefundClick
                                )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Binds a MyParkingViewModelContract to MyParkingDisplay. The only state read here is the
 * collected state object.
 */
@Composable
fun MyParkingScreen(viewModel: MyParkingViewModelContract) {
    // collectAsState with no initial value reads the current value of a StateFlow, and every new
    // emission recomposes this function and redraws MyParkingDisplay.
    val state by viewModel.myParkingState.collectAsState()

    // remember keyed on viewModel keeps the same function reference object across recompositions
    // and builds a new one only when a different viewModel instance is passed in.
    val onEstimateTicketTotalClick = remember(viewModel) { viewModel::onEstimateTotalClick }
    val onViewTicketDetailsClick = remember(viewModel) { viewModel::onViewDetailsClick }
    val onBookingCancelClick = remember(viewModel) { viewModel::onCancelClick }
    // Two callbacks, this one and onViewReceipt below, are bound to the same onViewReceiptClick
    // handler, so both list actions end in identical view model behaviour.
    val onBookingViewReceiptClick = remember(viewModel) { viewModel::onViewReceiptClick }
    val onViewReceipt = remember(viewModel) { viewModel::onViewReceiptClick }
    val onExtendTime = remember(viewModel) { viewModel::onExtendTimeClick }
    val onUpdateCard = remember(viewModel) { viewModel::onUpdateCardClick }
    // onListItemClick is overloaded for bookings and tickets
    val onBookingClicked: (Int, Booking) -> Unit = remember(viewModel) { viewModel::onListItemClick }
    // The declared function type picks the Ticket overload; without it the reference to the
    // overloaded onListItemClick would be ambiguous.
    val onTicketClicked: (Int, Ticket) -> Unit = remember(viewModel) { viewModel::onListItemClick }
    // Receives the card model and its index from the adapter in MyParkingDisplay, which has
    // already removed null cards.
    val onOverFlowMenuClicked = remember(viewModel) { viewModel::onOverFlowMenuClick }
    val onCloseBottomSheet = remember(viewModel) { viewModel::onCloseBottomSheet }

    // These bottom sheet handlers take no arguments, so no pass or index is sent with them from
    // here. MyParkingDisplay hands the list only state.bottomSheetSelected.
    val onCancelBookingClicked = remember(viewModel) { viewModel::onBottomSheetCancelClick }
    val onTransferPassClicked = remember(viewModel) { viewModel::onBottomSheetTransferParkingPassClick }
    val onRevokeTransferClicked = remember(viewModel) { viewModel::onBottomSheetRevokeTransferClick }
    val onViewReceiptClicked = remember(viewModel) { viewModel::onBottomSheetViewReceiptClick }
    val onAddToCalendarClicked = remember(viewModel) { viewModel::onBottomSheetAddToCalenderClick }
    val onGetDirectionsClicked = remember(viewModel) { viewModel::onBottomSheetGetDirectionsClick }
    // This assignment is split across two lines, but it binds a reference the same way as the
    // others.
    val onReportRateIssueClicked =
        remember(viewModel) { viewModel::onBottomSheetReportRateIssueClick }
    val onContactEldeZoClicked = remember(viewModel) { viewModel::onBottomSheetContactEldeZoClick }
    val onRequestRefundClick = remember(viewModel) { viewModel::onBottomSheetRequestRefundClick }

    // The sign-in section calls this handler with the terms url it reports.
    val onTaCClick = remember(viewModel) { viewModel::onTaCClick }
    val onSignInOrCreateAccountClick = remember(viewModel) { viewModel::onSignInOrCreateClick }

    // Every callback is passed through unchanged. Any new action needs a reference here, a
    // parameter on MyParkingDisplay, and a matching argument where MyParkingDisplay forwards it.
    MyParkingDisplay(
        state = state,
        onEstimateTicketTotalClick = onEstimateTicketTotalClick,
        onViewTicketDetailsClick = onViewTicketDetailsClick,
        onBookingCancelClick = onBookingCancelClick,
        onBookingViewReceiptClick = onBookingViewReceiptClick,
        onViewReceipt = onViewReceipt,
        onExtendTime = onExtendTime,
        onUpdateCard = onUpdateCard,
        onBookingClicked = onBookingClicked,
        onTicketClicked = onTicketClicked,
        onOverFlowMenuClicked = onOverFlowMenuClicked,
        onCloseBottomSheet = onCloseBottomSheet,
        onCancelBookingClicked = onCancelBookingClicked,
        onTransferPassClicked = onTransferPassClicked,
        onRevokeTransferClicked = onRevokeTransferClicked,
        onViewReceiptClicked = onViewReceiptClicked,
        onAddToCalendarClicked = onAddToCalendarClicked,
        onGetDirectionsClicked = onGetDirectionsClicked,
        onReportRateIssueClicked = onReportRateIssueClicked,
        onContactEldeZoClicked = onContactEldeZoClicked,
        onTaCClick = onTaCClick,
        onRequestRefundClick = onRequestRefundClick,
        onSignInOrCreateAccountClick = onSignInOrCreateAccountClick
    )
}
