/*
 * Builds the action menu shown in a bottom sheet for a parking card and renders it as a full-width
 * list of text buttons. BottomSheetMenuScreen creates every possible option, then adds a subset to
 * a list in a fixed order, chosen by the card's booking state and transfer role. It passes that
 * list and one shared FocusRequester to ShowBottomSheetMenu, which attaches the requester to the
 * first row. A LaunchedEffect keyed on the model then requests focus, so a new model puts focus on
 * the top option. The previews render the menu for several roles.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.TransferRole
import com.eldezo.driverApp.core.util.isEnded

/**
 * Each callback belongs to exactly one option and is called only if that option ends up in the
 * list. Every path through the selection below adds the contact option, so the rendered list
 * always has at least one row for the focus request to target.
 */
@Composable
fun BottomSheetMenuScreen(
    myParkingCardUiModel: MyParkingCardUiModel,
    onCancelBookingClicked: () -> Unit,
    onTransferPassClicked: () -> Unit,
    onRevokeTransferClicked: () -> Unit,
    onViewReceiptClicked: () -> Unit,
    onAddToCalendarClicked: () -> Unit,
    onGetDirectionsClicked: () -> Unit,
    onReportRateIssueClicked: () -> Unit,
    onContactEldeZoClicked: () -> Unit,
    onRequestRefundClicked: () -> Unit
) {
    // remember keeps one requester across recompositions, so the one attached to the first row is
    // the same one the LaunchedEffect later asks for focus.
    val focusRequester = remember { FocusRequester() }
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics block below.
    val paneTitleText = stringResource(R.string.bottom_sheet_show_announce)

    // paneTitle marks the card as a pane that accessibility services can announce when it appears.
    // isTraversalGroup keeps its buttons together in traversal order. mergeDescendants = false
    // leaves each button as its own accessible node.
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                paneTitle = paneTitleText
                isTraversalGroup = true
            },
        elevation = 10.dp
    ) {
        // The list is rebuilt on every recomposition, and the order of the add calls below is the
        // order the rows appear on screen.
        val menuList = mutableListOf<BottomSheetMenuOptions>()

        // Only this option sets textColor. The others leave it null, and ShowBottomSheetMenu draws
        // them in textPrimary instead.
        val cancelBookingMenuOption = BottomSheetMenuOptions(
            text = R.string.action_menu_option_cancel_booking,
            textColor = AppTheme3.colors.error,
            onMenuOptionClicked = onCancelBookingClicked
        )
        val transferPassMenuOption = BottomSheetMenuOptions(
            text = R.string.action_menu_option_transfer_pass,
            onMenuOptionClicked = onTransferPassClicked
        )
        val revokeTransferMenuOption = BottomSheetMenuOptions(
            text = R.string.action_menu_option_revoke_transfer,
            onMenuOptionClicked = onRevokeTransferClicked
        )
        val viewReceiptMenuOption = BottomSheetMenuOptions(
            text = R.string.action_menu_option_view_receipt,
            onMenuOptionClicked = onViewReceiptClicked
        )
        val addToCalendarMenuOption = BottomSheetMenuOptions(
            text = R.string.action_menu_option_add_to_calendar,
            onMenuOptionClicked = onAddToCalendarClicked
        )
        val getDirectionsMenuOption = BottomSheetMenuOptions(
            text = R.string.action_menu_option_get_directions,
            onMenuOptionClicked = onGetDirectionsClicked
        )
        val reportRateIssueMenuOptions = BottomSheetMenuOptions(
            text = R.string.action_menu_option_report_rate_issue,
            onMenuOptionClicked = onReportRateIssueClicked
        )
        val contactEldeZoMenuOptions = BottomSheetMenuOptions(
            text = R.string.action_menu_option_contact_eldezo,
            onMenuOptionClicked = onContactEldeZoClicked
        )
        val requestRefundMenuOptions = BottomSheetMenuOptions(
            text = R.string.action_menu_option_request_refund,
            onMenuOptionClicked = onRequestRefundClicked
        )

        // The first matching branch wins. A card with isBooking false but a non-null headerType
        // skips the contact-only case and is checked against the ended/on-demand and role rules
        // instead.
        when {

            // Not booking
            !myParkingCardUiModel.isBooking && myParkingCardUiModel.headerType == null -> {
                menuList.add(contactEldeZoMenuOptions)
            }

            // Ended or on-demand booking
            myParkingCardUiModel.myParkingUiModel?.booking?.isEnded() == true || myParkingCardUiModel.myParkingUiModel?.booking?.isOnDemand == true -> {

                // This branch is reached when booking.isEnded() or booking.isOnDemand is true. A
                // null model or booking makes both checks false. Here ORIGINAL_OWNER gets report,
                // contact and refund, OWNER gets contact and refund, and every other role or a
                // null role gets contact only.
                if (myParkingCardUiModel.transferRole == TransferRole.ORIGINAL_OWNER) {
                    menuList.add(reportRateIssueMenuOptions)
                }
                menuList.add(contactEldeZoMenuOptions)
                if (myParkingCardUiModel.transferRole == TransferRole.ORIGINAL_OWNER ||
                    myParkingCardUiModel.transferRole == TransferRole.OWNER
                ) {
                    menuList.add(requestRefundMenuOptions)
                }
            }

            else -> {
                // This covers bookings that are neither ended nor on-demand, so the role alone
                // decides the options. For example, an ORIGINAL_OWNER with isActive false gets
                // seven rows with cancel first. The same owner with isActive true gets six rows.
                when (myParkingCardUiModel.transferRole) {
                    TransferRole.ORIGINAL_OWNER -> {

                        // The comparison with false means a null isActive leaves cancel out, the
                        // same as true.
                        if (myParkingCardUiModel.isActive == false) {
                            menuList.add(cancelBookingMenuOption)
                        }
                        menuList.add(transferPassMenuOption)
                        menuList.add(viewReceiptMenuOption)
                        menuList.add(addToCalendarMenuOption)
                        menuList.add(getDirectionsMenuOption)
                        menuList.add(reportRateIssueMenuOptions)
                        menuList.add(contactEldeZoMenuOptions)
                    }

                    TransferRole.OWNER -> {
                        if (myParkingCardUiModel.isActive == false) {
                            menuList.add(cancelBookingMenuOption)
                        }

                        // Revoke appears only when there is exactly one share. A null booking,
                        // null bookingShares, zero shares or two or more shares all skip it.
                        if (myParkingCardUiModel.myParkingUiModel?.booking?.bookingShares?.size == 1) {
                            menuList.add(revokeTransferMenuOption)
                        }
                        menuList.add(viewReceiptMenuOption)
                        menuList.add(reportRateIssueMenuOptions)
                        menuList.add(contactEldeZoMenuOptions)
                    }

                    // An intermediate holder in the transfer chain gets only the contact option.
                    TransferRole.INTERMEDIATE -> {
                        menuList.add(contactEldeZoMenuOptions)
                    }

                    TransferRole.LAST_INTERMEDIATE -> {
                        // This is the same single-share rule as for OWNER. LAST_INTERMEDIATE gets
                        // only revoke and contact.
                        if (myParkingCardUiModel.myParkingUiModel?.booking?.bookingShares?.size == 1) {
                            menuList.add(revokeTransferMenuOption)
                        }
                        menuList.add(contactEldeZoMenuOptions)
                    }

                    TransferRole.FINAL_RECIPIENT -> {

                        // Both flags must be exactly true and false respectively, so a null
                        // isGuest or isActive leaves cancel out.
                        if (myParkingCardUiModel.isGuest == true) {
                            if (myParkingCardUiModel.isActive == false) {
                                menuList.add(cancelBookingMenuOption)
                            }
                        }
                        menuList.add(transferPassMenuOption)
                        menuList.add(addToCalendarMenuOption)
                        menuList.add(getDirectionsMenuOption)
                        menuList.add(contactEldeZoMenuOptions)
                    }

                    else -> {
                        // A null transferRole lands here too, because the when matches on the
                        // nullable value.
                        menuList.add(contactEldeZoMenuOptions)
                    }
                }
            }
        }

        // The list is read-only from here on. Its first entry is the row that receives
        // focusRequester.
        ShowBottomSheetMenu(
            menuOptions = menuList,
            focusRequester = focusRequester
        )

        // Keyed on the model, so recomposing with an equal model does not move focus again.
        // Passing a different model runs the effect again and returns focus to the first row.
        LaunchedEffect(myParkingCardUiModel) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Only index 0 gets focusRequester and focusable, so requestFocus always targets the first row. A
 * list with no rows would leave the requester unattached.
 */
@Composable
private fun ShowBottomSheetMenu(
    menuOptions: List<BottomSheetMenuOptions>,
    focusRequester: FocusRequester
) {
    // The LazyColumn composes rows on demand, and each option keeps its list position as its
    // index.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        itemsIndexed(menuOptions) { index, item ->
            CustomTextButton(
                modifier = (
                    if (index == 0) Modifier
                        .focusRequester(focusRequester)
                        .focusable() else Modifier
                    ).fillMaxWidth(),
                textRes = item.text,
                enabledColor = item.textColor ?: AppTheme3.colors.textPrimary,
                onClick = item.onMenuOptionClicked
            )
        }
    }
}

/**
 * OWNER with isActive false, the OWNER case that adds cancel at the top, provided the defaults for
 * the other fields reach the role branch.
 */
@Preview
@Composable
private fun PreviewMenuOptionOwnerActive() {
    AppTheme3 {
        BottomSheetMenuScreen(
            myParkingCardUiModel = MyParkingCardUiModel(
                transferRole = TransferRole.OWNER,
                isActive = false,
                myParkingUiModel = MyParkingUiModel(startTime = "", name = "", address = "")
            ),
            onCancelBookingClicked = {},
            onTransferPassClicked = {},
            onRevokeTransferClicked = {},
            onViewReceiptClicked = {},
            onAddToCalendarClicked = {},
            onGetDirectionsClicked = {},
            onReportRateIssueClicked = {},
            onRequestRefundClicked = {},
            onContactEldeZoClicked = {},
        )
    }
}


/**
 * OWNER with isActive true, so cancel is omitted and the list starts at revoke or view receipt.
 */
@Preview
@Composable
private fun PreviewMenuOptionOwner() {
    AppTheme3 {
        BottomSheetMenuScreen(
            myParkingCardUiModel = MyParkingCardUiModel(
                transferRole = TransferRole.OWNER,
                isActive = true,
                myParkingUiModel = MyParkingUiModel(startTime = "", name = "", address = "")
            ),
            onCancelBookingClicked = {},
            onTransferPassClicked = {},
            onRevokeTransferClicked = {},
            onViewReceiptClicked = {},
            onAddToCalendarClicked = {},
            onGetDirectionsClicked = {},
            onReportRateIssueClicked = {},
            onRequestRefundClicked = {},
            onContactEldeZoClicked = {},
        )
    }
}

/**
 * ORIGINAL_OWNER with isActive false, which leads with cancel, followed by transfer pass and the
 * rest of the owner options.
 */
@Preview
@Composable
private fun PreviewMenuOptionOriginalOwner() {
    AppTheme3 {
        BottomSheetMenuScreen(
            myParkingCardUiModel = MyParkingCardUiModel(
                transferRole = TransferRole.ORIGINAL_OWNER,
                isActive = false,
                myParkingUiModel = MyParkingUiModel(startTime = "", name = "", address = "")
            ),
            onCancelBookingClicked = {},
            onTransferPassClicked = {},
            onRevokeTransferClicked = {},
            onViewReceiptClicked = {},
            onAddToCalendarClicked = {},
            onGetDirectionsClicked = {},
            onReportRateIssueClicked = {},
            onRequestRefundClicked = {},
            onContactEldeZoClicked = {},
        )
    }
}

/**
 * LAST_INTERMEDIATE shows revoke only if the booking has exactly one share, otherwise just
 * contact.
 */
@Preview
@Composable
private fun PreviewMenuOptionLastIntermediate() {
    AppTheme3 {
        BottomSheetMenuScreen(
            myParkingCardUiModel = MyParkingCardUiModel(
                transferRole = TransferRole.LAST_INTERMEDIATE,
                isActive = false,
                myParkingUiModel = MyParkingUiModel(startTime = "", name = "", address = "")
            ),
            onCancelBookingClicked = {},
            onTransferPassClicked = {},
            onRevokeTransferClicked = {},
            onViewReceiptClicked = {},
            onAddToCalendarClicked = {},
            onGetDirectionsClicked = {},
            onReportRateIssueClicked = {},
            onRequestRefundClicked = {},
            onContactEldeZoClicked = {},
        )
    }
}

/**
 * INTERMEDIATE ignores isActive and renders a single contact row.
 */
@Preview
@Composable
private fun PreviewMenuOptionIntermediate() {
    AppTheme3 {
        BottomSheetMenuScreen(
            myParkingCardUiModel = MyParkingCardUiModel(
                transferRole = TransferRole.INTERMEDIATE,
                isActive = false,
                myParkingUiModel = MyParkingUiModel(startTime = "", name = "", address = "")
            ),
            onCancelBookingClicked = {},
            onTransferPassClicked = {},
            onRevokeTransferClicked = {},
            onViewReceiptClicked = {},
            onAddToCalendarClicked = {},
            onGetDirectionsClicked = {},
            onReportRateIssueClicked = {},
            onRequestRefundClicked = {},
            onContactEldeZoClicked = {},
        )
    }
}

/**
 * This reaches the contact-only branch only if headerType defaults to null. Otherwise the model
 * falls through to the later checks.
 */
@Preview
@Composable
private fun PreviewMenuOptionNotBooking() {
    AppTheme3 {
        BottomSheetMenuScreen(
            myParkingCardUiModel = MyParkingCardUiModel(
                isBooking = false,
            ),
            onCancelBookingClicked = {},
            onTransferPassClicked = {},
            onRevokeTransferClicked = {},
            onViewReceiptClicked = {},
            onAddToCalendarClicked = {},
            onGetDirectionsClicked = {},
            onReportRateIssueClicked = {},
            onRequestRefundClicked = {},
            onContactEldeZoClicked = {},
        )
    }
}
