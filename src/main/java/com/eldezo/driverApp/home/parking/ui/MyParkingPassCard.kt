/*
 * Draws one parking entry as a card: an optional share-status banner, then the pass image, the
 * time window, the name, the address, an optional licence-plate line and a row of action buttons,
 * with a payment-failed overlay on top when the ticket charge failed. MyParkingCard works out a
 * single enabled flag from the parking model and passes it down to MyParkingContent and
 * LowerContainerRow, so card taps and every action button are switched off together. All user
 * actions leave through the callback parameters, so the caller owns navigation and state changes.
 * The remaining functions are reusable headers and overlays, plus previews that build sample
 * models.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.validation.DisplayStatus
import com.seltenex.android.sdk.validation.Validation
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.RemoteImage
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.ShareStatus
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.core.util.getFormattedStartAndEndTime
import java.time.ZonedDateTime

@Composable
fun MyParkingCard(
    index: Int = 0,
    uiModel: MyParkingCardUiModel,
    onCancelCLicked: () -> Unit,
    onUpdateCardClicked: () -> Unit,
    onEstimateMyTotal: () -> Unit,
    onViewDetails: () -> Unit,
    onViewReceipt: () -> Unit,
    onExtendTime: () -> Unit,
    onBookingClicked : () -> Unit,
    onTicketClicked: () -> Unit,
    onOverFlowMenuClicked: () -> Unit,
){

    // When myParkingUiModel is null, isEnable falls back to true. MyParkingContent then returns
    // early, so no buttons exist and the card click finds neither a ticket nor a booking.
    val parkingUiModel = uiModel.myParkingUiModel
    // Actions stay disabled while payment failed, a plate is required or the pass can't be viewed
    val isEnable = parkingUiModel?.let {
        !it.hasTicketFailed && !it.isLicensePlateRequired && it.canViewPass
    } ?: true

    // isTraversalGroup makes screen readers move through the card's children as one group before
    // moving on to the next card. The click lambda always runs, so it checks isEnable itself
    // instead of relying on the card to ignore taps.
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                isTraversalGroup = true
            },
        shape = RoundedCornerShape(6.dp),
        elevation = 2.dp,
        onClick = {
            if(isEnable){
                // The ticket and booking checks are independent, not else-if. A model holding both
                // fires onTicketClicked first and then onBookingClicked, and a model holding
                // neither fires nothing.
                uiModel.myParkingUiModel?.ticket?.let {
                    onTicketClicked()
                }

                uiModel.myParkingUiModel?.booking?.let {
                    onBookingClicked()
                }
            }
        },
    ) {
        // Inside a Box, later children draw over earlier ones, so the failed-payment overlay
        // declared after the Column covers the card content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The share banner sits outside MyParkingContent, so it still shows when the
                // parking model is null and the rest of the card is empty.
                ShareStatusState(uiModel.shareStatus)

                MyParkingContent(uiModel,onOverFlowMenuClicked, onCancelCLicked, onEstimateMyTotal, onViewDetails, onViewReceipt, onExtendTime,isEnable)
            }

            // The null-safe comparison treats a missing model as not failed. When this is true,
            // isEnable is also false, so taps that reach the card underneath are ignored.
            if (parkingUiModel?.hasTicketFailed == true)
            {
                // fillMaxSize fills the Box, and the Box wraps the Column's height, so the overlay
                // takes the height of the card content rather than the screen.
                FailedTicketPaymentOverlay(
                    parkingUiModel.finalTicketPrice,
                    onUpdateCardClicked,
                    Modifier.fillMaxSize())
            }
        }
    }
}

@Composable
private fun MyParkingContent(
    model: MyParkingCardUiModel,
    onOverFlowMenuClicked: () -> Unit,
    onCancelCLicked: () -> Unit,
    onEstimateMyTotal: () -> Unit,
    onViewDetails: () -> Unit,
    onViewReceipt: () -> Unit,
    onExtendTime: () -> Unit,
    isEnable:Boolean
){
    // Without a parking model nothing is rendered here, so the overflow menu and the action
    // buttons are absent as well.
    val parkingUiModel = model.myParkingUiModel ?: return

    // ZonedDateTime.parse expects an ISO-8601 date-time with an offset, as in the preview data. A
    // malformed or empty startTime throws DateTimeParseException during composition.
    val startTime = ZonedDateTime.parse(parkingUiModel.startTime)
    // This formatted value feeds only the accessibility descriptions of the buttons and the
    // overflow menu. The visible time text comes from DateTimeText, which formats the raw strings
    // on its own.
    val dateAndTime= getFormattedDateAndTimeLegacy(startTime)

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // weight(1f) makes the Row measure the overflow Box first and give this Column the width
        // that remains, so long text never pushes the menu icon off the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The event header shows only when eventName is non-null. An empty string still draws
            // the ticket icon with blank text.
            parkingUiModel.eventName?.let {
                EventHeader(eventName = it)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The image has a fixed 86 by 130 dp size, so the text column beside it always
                // starts at the same offset. The test tag lets UI tests find the image.
                RemoteImage(
                    modifier = Modifier
                        .size(86.dp, 130.dp)
                        .testTag("parking pass image"),
                    imageUrl = parkingUiModel.image,
                    null,
                )

                // Arrangement.Bottom only has an effect when this Column is taller than its
                // children, in which case the details and buttons settle toward the bottom of the
                // image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start

                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // DateTimeText gets the raw time strings and the TBD flag, not the parsed
                        // startTime, so it does its own formatting.
                        DateTimeText(parkingUiModel.startTime, parkingUiModel.endTime, parkingUiModel.isTimeTBD)

                        Spacer(modifier = Modifier.size(6.dp))

                        // With maxLines = 1 and no overflow set, a long name is clipped at the
                        // edge; the address below behaves the same way.
                        Text(
                            text = parkingUiModel.name,
                            color = AppTheme3.colors.textPrimary,
                            style = AppTheme3.typography.title_xs,
                            maxLines = 1
                        )

                        Text(
                            text = parkingUiModel.address,
                            color = AppTheme3.colors.textPrimary,
                            style = AppTheme3.typography.title_xs,
                            maxLines = 1
                        )

                        Spacer(modifier = Modifier.size(6.dp))

                        // Each link in the chain is null-safe. A missing booking, pass, validation
                        // or display gives null, which never equals REQUIRED.
                        val displayStatus = parkingUiModel.booking?.parkingPass?.validation?.display?.licensePlate

                        // The line appears when either source asks for a plate: the model's own
                        // flag, or the booking validation marking the licence plate as REQUIRED.
                        if (parkingUiModel.isLicensePlateRequired || displayStatus == DisplayStatus.REQUIRED) {
                            // A null, empty or whitespace-only vehicle fails the takeIf check. For
                            // example, a vehicle of "  " becomes null and the add-vehicle prompt
                            // is shown in its place.
                            Text(
                                text = stringResource(R.string.msg_license_plate, parkingUiModel.vehicle.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.msg_add_vehicle_on_pass)),
                                color = AppTheme3.colors.textPrimary,
                                style = AppTheme3.typography.body_s_bold,
                                maxLines = 1
                            )
                        }

                    }

                    // Cancel is offered only when canCancel is true and isActive is not true. For
                    // example, isActive = true makes takeIf return null, the elvis gives false and
                    // the button is hidden, while isActive = null keeps canCancel as it is.
                    LowerContainerRow(
                        address = parkingUiModel.address,
                        dateTime =  dateAndTime,
                        canCancel = parkingUiModel.canCancel.takeIf { model.isActive != true } ?: false,
                        canViewDetails = parkingUiModel.canViewDetails,
                        canViewReceipt = parkingUiModel.canViewReceipt,
                        canEstimateTotal = parkingUiModel.canEstimateTotal,
                        canExtendTime = parkingUiModel.canExtendTime,
                        onCancel = onCancelCLicked,
                        onEstimateTotal = onEstimateMyTotal,
                        onViewDetails = onViewDetails,
                        onViewReceipt = onViewReceipt,
                        onExtendTime = onExtendTime,
                        isEnabled = isEnable)
                }
            }
        }

        // This Box holds the overflow icon and takes its width before the weighted Column is
        // measured.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.BottomEnd
        ){
            // The screen-reader label combines the address and the formatted start, so the menus
            // of different cards sound different.
            val contentDescription = stringResource(
                R.string.parking_options_content_description,
                parkingUiModel.address,
                dateAndTime
            )

            // The drawing has no content description, and the semantics modifier supplies the
            // combined label. Because clickable comes before padding, the top padding falls inside
            // the tappable area.
            Image(
                painter = painterResource(id = R.drawable.ic_more_vert_24dp),
                contentDescription = null,
                modifier = Modifier
                    .width(40.dp)
                    .clickable(
                        onClick = {
                            onOverFlowMenuClicked()
                        }
                    )
                    .semantics { this.contentDescription = contentDescription }
                    .padding(top = 4.dp)
            )
        }
    }
}
@Composable
private fun LowerContainerRow(
    address: String = "",
    dateTime: String = "",
    canCancel: Boolean,
    canViewDetails: Boolean,
    canViewReceipt: Boolean,
    canEstimateTotal: Boolean,
    canExtendTime: Boolean,
    onCancel: () -> Unit,
    onEstimateTotal: () -> Unit,
    onViewDetails: () -> Unit,
    onViewReceipt: () -> Unit,
    onExtendTime: () -> Unit,
    isEnabled:Boolean
) {

    // Buttons appear left to right in a fixed order: cancel, details, estimate, extend, receipt.
    // Each one shows only if its flag is set, and all of them share isEnabled.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {

        // Every button below builds its accessibility label from the address and the date-time, so
        // identical button texts on different cards stay distinguishable. address and dateTime
        // default to "", which leaves only the template text.
        if (canCancel) {
            val cancelDescription = stringResource(
                R.string.action_cancel_content_description,
                address,
                dateTime
            )
            // mergeDescendants joins the button and its inner text into one accessibility node, so
            // the custom description is read instead of the bare label. Cancel alone uses the
            // error colour.
            CustomTextButton(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = cancelDescription
                },
                textRes = R.string.action_cancel,
                enabledColor = AppTheme3.colors.error,
                onClick = onCancel,
                enabled = isEnabled
            )
        }

        // Shown only when the model allows viewing details. Its disabled state follows the same
        // isEnabled flag as every other action.
        if (canViewDetails) {
            val viewDetailsDescription = stringResource(
                R.string.action_viewDetails_content_description,
                address,
                dateTime
            )
            CustomTextButton(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = viewDetailsDescription
                },
                textRes = R.string.action_viewDetails,
                onClick = onViewDetails,
                enabled = isEnabled)
        }

        // Shown only when canEstimateTotal is set. The preview card sets it to false, so this
        // button does not appear there.
        if (canEstimateTotal) {
            val estimateTotalDescription = stringResource(
                R.string.action_estimateMyTotal_content_description,
                address,
                dateTime
            )
            CustomTextButton(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = estimateTotalDescription
                },
                textRes = R.string.action_estimateMyTotal,
                onClick = onEstimateTotal,
                enabled = isEnabled
            )
        }

        // Shown only when canExtendTime is set, and it invokes the onExtendTime callback passed
        // down from MyParkingCard.
        if (canExtendTime) {
            val extendTimeDescription = stringResource(
                R.string.action_extendTime_content_description,
                address,
                dateTime
            )
            CustomTextButton(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = extendTimeDescription
                },
                textRes = R.string.action_extendTime,
                onClick = onExtendTime,
                enabled = isEnabled
            )
        }

        // Only the receipt button passes an explicit textStyle, body_m. The other buttons keep
        // CustomTextButton's default style.
        if (canViewReceipt) {
            val viewReceiptDescription = stringResource(
                R.string.action_viewReceipt_content_description,
                address,
                dateTime
            )
            CustomTextButton(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = viewReceiptDescription
                },
                textRes = R.string.action_viewReceipt,
                onClick = onViewReceipt,
                textStyle = AppTheme3.typography.body_m,
                enabled = isEnabled)
        }
    }
}

@Composable
private fun DateTimeText(startTime: String, endTime: String? = null, isTimeTbd: Boolean = false) {
    // The branches check isTimeTbd first, so a TBD pass shows the TBD title whatever the list
    // holds. Otherwise a one-element list is shown as an entry time, and any longer list uses its
    // first two elements as a from-to range.
    val times = getFormattedStartAndEndTime(startTime, endTime)
    // The strings are read through the Context from LocalContext, not through stringResource; both
    // resolve against the current configuration.
    val context = LocalContext.current
    val dateAndTimeTxt = when {
        isTimeTbd -> context.getString(R.string.title_dateAndTimeTbd)
        times.size == 1 -> context.getString(R.string.formatted_timeOfEntry_param1, times[0])
        else -> context.getString(
            R.string.formatted_param1_to_param2,
            times[0],
            times[1]
        )
    }

    Text(
        text = dateAndTimeTxt,
        color = if (isTimeTbd) {
            AppTheme3.colors.error
        } else {
            AppTheme3.colors.textPrimary
        },
        style = AppTheme3.typography.body_s_bold,
        maxLines = 2,
    )
}

@Preview(showBackground = true)
@Composable
private fun ParkingPassCardHeaders() {
    AppTheme3(isDark = false) {
        Column {
            // Iterating HeaderType.values() renders one header per enum entry, so a new entry
            // shows up here without a preview change.
            HeaderType.values().forEach { ParkingPassHeader(headerType = it) }
            // These three headers pair each icon with the colours that ShareStatusState uses, so
            // the banners can be checked without building ShareStatus values.
            ShareStatusHeader(
                email = "unclaimed_transfer@mail.example",
                backgroundColor = AppTheme3.colors.shareStatusPendingBackgroundColor,
                iconRes = R.drawable.schedule,
                textColor = AppTheme3.colors.shareStatusPendingTextColor,
            )
            ShareStatusHeader(
                email = "transfer@mail.example",
                backgroundColor = AppTheme3.colors.shareStatusTransferredBackgroundColor,
                iconRes = R.drawable.check_circle,
                textColor = AppTheme3.colors.shareStatusTransferredTextColor,
            )
            ShareStatusHeader(
                email = "transfer@mail.example",
                backgroundColor = AppTheme3.colors.shareStatusTransferredBackgroundColor,
                iconRes = R.drawable.reply_all,
                textColor = AppTheme3.colors.shareStatusTransferredTextColor,
            )
        }
    }
}

@Preview
@Composable
private fun ShareStatusStatePreview() {
    AppTheme3 {
        Column {
            // Only the Accepted and Pending cases are previewed here. NotShared draws nothing, and
            // ThirdPartyTransfer appears only at runtime.
            ShareStatusState(shareStatus = ShareStatus.Accepted("accepted@mail.example"))
            ShareStatusState(shareStatus = ShareStatus.Pending("pending@mail.example"))
        }
    }
}

@Composable
fun ShareStatusHeader(
    email: String,
    textColor: Color,
    backgroundColor: Color,
    @DrawableRes iconRes: Int = 0
) {
    // Despite its name, the email parameter takes any text. ShareStatusState passes formatted
    // sentences, and only these previews pass bare addresses.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor
            )
            .testTag("transfer pass header"),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // painterResource resolves iconRes when the header is composed, so a caller must pass
            // a valid drawable resource.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = " Share status icon"
            )

            Spacer(modifier = Modifier.size(10.dp))

            Text(
                text = email,
                color = textColor,
                style = AppTheme3.typography.body_m
            )
        }
    }
}

@Composable
fun ShareStatusState(shareStatus: ShareStatus) {
    // Each ShareStatus case the when lists maps to its own text, icon and colour pair. Pending and
    // Accepted put the email into their formatted string, and ThirdPartyTransfer uses a fixed
    // string.
    when (shareStatus) {
        // Returning Unit emits no composable, so an unshared pass takes up no banner space at all.
        ShareStatus.NotShared -> Unit
        is ShareStatus.Pending -> ShareStatusHeader(
            email = stringResource(R.string.title_transferredPassInProgress, shareStatus.email),
            backgroundColor = AppTheme3.colors.shareStatusPendingBackgroundColor,
            iconRes = R.drawable.schedule,
            textColor = AppTheme3.colors.shareStatusPendingTextColor,
        )
        // The third-party banner uses the plain surface and text colours, not the share-status
        // palette used by Pending and Accepted.
        ShareStatus.ThirdPartyTransfer -> ShareStatusHeader(
            email = stringResource(R.string.title_transferredToThirdParty),
            backgroundColor = AppTheme3.colors.surface,
            iconRes = R.drawable.reply_all,
            textColor = AppTheme3.colors.textPrimary,
        )
        is ShareStatus.Accepted -> ShareStatusHeader(
            email = stringResource(R.string.title_transferredPassComplete, shareStatus.email),
            backgroundColor = AppTheme3.colors.shareStatusTransferredBackgroundColor,
            iconRes = R.drawable.check_circle,
            textColor = AppTheme3.colors.shareStatusTransferredTextColor,
        )
    }
}

@Composable
fun EventHeader(eventName: String, modifier: Modifier = Modifier) {
    // The caller's modifier applies only to the outer Box. The inner Row keeps its own fixed
    // padding of 4 dp horizontal and 8 dp vertical.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_event_ticket),
                contentDescription = null
            )
            Spacer(modifier = Modifier.size(5.dp))
            // Long event names wrap onto a second line and then end in an ellipsis, unlike the
            // single clipped lines used for name and address.
            Text(
                text = eventName,
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.title_xs,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }

    }
}

@Preview
@Composable
private fun EventHeaderPreview() {
    AppTheme3 {
        // fillMaxWidth lets the preview show how the header sits at full card width.
        EventHeader(eventName = "Beyonce",modifier = Modifier.fillMaxWidth())
    }
}

@Composable
@Preview
private fun ParkingPassCardPreviewEldeZo() {
    AppTheme3(true) {
        Column(Modifier.background(Color.Cyan)) {
            // No ticket or booking in this sample, so a tap fires neither click callback.
            MyParkingCard(
                uiModel = MyParkingCardUiModel(
                    myParkingUiModel = MyParkingUiModel(
                        canViewReceipt = true,
                        canViewDetails = true,
                        canExtendTime = true,
                        canEstimateTotal = false,
                        startTime = "2025-08-20T16:05:00-07:00",
                        endTime = "2025-08-20T17:29:00-07:00",
                        eventName = "Beyonce Eras Concert Tour",
                        canCancel = true,
                        vehicle = "OAK 3984 PWZ",
                        isTimeTBD = false,
                        hasTicketFailed = false,
                        finalTicketPrice = "",
                        isLicensePlateRequired = false,
                        canViewPass = true,
                        image = "",
                        name = "Faglu 55 Rd 14 Parking ",
                        address = "San Francisco, SFO OE3B 399, San Francisco",
                        booking = null,
                        ticket = null
                    ),
                ),
                onUpdateCardClicked = {},
                onEstimateMyTotal = {},
                onViewDetails = {},
                onViewReceipt = {},
                onExtendTime = {},
                onTicketClicked = {},
                onCancelCLicked = {},
                onOverFlowMenuClicked = {},
                onBookingClicked = {}
            )
        }
    }
}

@Composable
@Preview
private fun ParkingPassCardPreviewBestParking() {
    AppTheme3(false) {
        Column(Modifier.background(Color.Cyan)) {
            // With a null parking model, isEnable defaults to true, MyParkingContent renders
            // nothing and no overlay appears. This previews the card with only whatever
            // ShareStatusState draws for the model's share status.
            MyParkingCard(
                uiModel = MyParkingCardUiModel(
                    myParkingUiModel = null,
                ),
                onUpdateCardClicked = {},
                onEstimateMyTotal = {},
                onViewDetails = {},
                onViewReceipt = {},
                onExtendTime = {},
                onTicketClicked = {},
                onCancelCLicked = {},
                onOverFlowMenuClicked = {},
                onBookingClicked = {}
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ParkingPassBookingPlateOverlay() {
    AppTheme3(isDark = false) {
        Box(
            Modifier.aspectRatio(85f/55)
        ) {
            BookingRequiresLicensePlateOverlay(
                modifier = Modifier.fillMaxSize(),
                onCancelPassClicked = {},
                onAssignVehicleClicked = {},
            )
        }
    }
}

@Composable
@Preview
private fun ParkingPassBookingFailedPaymentOverlay() {
    AppTheme3(isDark = false) {
        Box(
            Modifier
            .aspectRatio(85f/55)
        ) {
            FailedTicketPaymentOverlay(
                finalPrice = "$34",
                modifier = Modifier.fillMaxSize(),
                onUpdateCardClicked = {},
            )
        }
    }
}

@Composable
fun ParkingPassHeader(headerType: HeaderType) {
    // Used by the headers preview, this maps each HeaderType to its title string and upper-cases
    // it with the default locale.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(
                when (headerType) {
                    HeaderType.UPCOMING -> R.string.title_upcoming
                    HeaderType.ACTIVE -> R.string.title_active
                    HeaderType.PAST -> R.string.title_past
                }
            ).uppercase(),
            modifier = Modifier.padding(8.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_m_bold
        )
    }
}

@Composable
fun BookingRequiresLicensePlateOverlay(
    onCancelPassClicked: () -> Unit,
    onAssignVehicleClicked: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier comes first, then a 90 percent opaque text-colour background, then
    // fillMaxSize. A size set in the passed modifier therefore bounds the fill.
    Box(
        modifier = modifier
            .background(AppTheme3.colors.textPrimary.copy(alpha = .9f))
            .testTag("booking requires license plate overlay")
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.title_important).uppercase(),
                color = Color.White,
                style = AppTheme3.typography.body_m_bold
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(R.string.msg_bookingNotValidUntilVehicleAssigned),
                color = Color.White,
                style = AppTheme3.typography.body_s
            )
            Spacer(modifier = Modifier.size(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Both actions are plain clickable texts. Because padding follows clickable, the
                // 10 dp horizontal padding counts as part of the touch target.
                Text(
                    text = stringResource(R.string.action_cancelPass).uppercase(),
                    modifier = Modifier
                        .clickable(onClick = onCancelPassClicked)
                        .padding(horizontal = 10.dp),
                    color = Color.White,
                    style = AppTheme3.typography.body_s_bold
                )

                // Assigning a vehicle is the second action and sits at the far end of the row,
                // which uses Arrangement.End.
                Text(
                    text = stringResource(R.string.action_assignVehicle).uppercase(),
                    modifier = Modifier
                        .clickable(onClick = onAssignVehicleClicked)
                        .padding(horizontal = 10.dp),
                    color = Color.White,
                    style = AppTheme3.typography.body_s_bold
                )
            }
        }
    }
}

@Composable
fun FailedTicketPaymentOverlay(
    finalPrice: String,
    onUpdateCardClicked: () -> Unit,
    modifier: Modifier,
) {
    // The overlay has no size of its own and relies on the passed modifier. MyParkingCard passes
    // fillMaxSize so it covers the card content.
    Box(
        modifier = modifier
            .background(AppTheme3.colors.error.copy(.9f))
            .testTag("failed ticket payment overlay"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.title_paymentFailed).uppercase(),
                color = Color.White,
                style = AppTheme3.typography.body_m_bold
            )
            Spacer(modifier = Modifier.size(8.dp))
            // finalPrice is placed into the message as given, with no formatting here. An empty
            // price leaves a gap in the sentence.
            Text(
                text = stringResource(R.string.msg_yourTransactionDidntGoThrough, finalPrice),
                color = Color.White,
                style = AppTheme3.typography.body_s,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(8.dp))

            // The arguments are passed by position, and the card's onUpdateCardClicked callback is
            // the one forwarded to this button.
            CustomThrottleButton(
                Modifier,
                R.string.action_updateCard,
                onUpdateCardClicked,
                true,
                {},
            )
        }
    }
}
