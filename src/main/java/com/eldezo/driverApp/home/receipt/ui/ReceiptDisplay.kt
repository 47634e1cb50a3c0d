/*
 * Renders a parking receipt with Jetpack Compose from the state flow exposed by a
 * ReceiptViewModelContract. ReceiptDisplay collects that state and shows a full-screen spinner
 * while it is empty. Otherwise it hands the ReceiptUiModel to ReceiptScreen, which lays out a
 * scrolling card and a footer below it. The card holds the main info with its QR code, an optional
 * exit banner, parking details, an optional licence plate, fee lines, the total and an optional
 * payment method. Most rows replace their children's semantics with one precomputed content
 * description, so a screen reader announces label and value as a single phrase. The back icon in
 * the top bar calls the view model with the ticket or booking id.
 */
package com.eldezo.driverApp.home.receipt.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewer
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.utils.toSpacedString
import com.eldezo.driverApp.home.receipt.ReceiptViewModelContract
import com.eldezo.driverApp.home.receipt.uimodel.MainInfo
import com.eldezo.driverApp.home.receipt.uimodel.ParkingDetails
import com.eldezo.driverApp.home.receipt.uimodel.ParkingItemFee
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptDisplayState
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptPayment
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptUiModel

/**
 * Wraps the shared divider in a column with a 16dp horizontal inset, so it lines up with the
 * padded rows above and below it.
 */
@Composable
private fun Divider() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomHorizontalDivider()
    }
}

@Composable
fun ExitBanner(endTime: String) {
    // The clip sits on the outer box and the background on the inner column, so the warning
    // background is drawn with rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme3.colors.exitWarningBackground)
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // endTime is placed into the title string exactly as received, so any formatting has
            // to happen before it reaches this function.
            Text(
                text = stringResource(id = R.string.title_youMustExitByEndTime, endTime),
                style = AppTheme3.typography.body_m_bold,
            )
            Text(
                text = stringResource(R.string.msg_scanThisQrCodeToOpenExitGate),
                style = AppTheme3.typography.body_m
            )
        }
    }
}

/**
 * Footer shown beneath the card on the primary colour. The visible text uses the raw id, while the
 * spoken text uses the toSpacedString form. The on-site ticket id wins whenever it is non-empty,
 * and the origin flow plays no part here. For example, if onSiteTicketId is null and bookingId is
 * "AB12", the screen shows msg_bookingId with "AB12", and a screen reader hears msg_bookingId with
 * toSpacedString("AB12").
 */
@Composable
fun FinalSection(mainInfo: MainInfo) {
    // Both spaced forms are computed up front. A null id becomes an empty string, so the string
    // resource is still formatted rather than skipped.
    val ticketSpaced = mainInfo.onSiteTicketId?.let { toSpacedString(it) }.orEmpty()
    val refSpaced = mainInfo.bookingId?.let { toSpacedString(it) }.orEmpty()

    // Accessibility text, which is attached to the id Text below through clearAndSetSemantics.
    val arriveId = if (mainInfo.onSiteTicketId.isNullOrEmpty()) {
        stringResource(id = R.string.msg_bookingId, refSpaced)
    } else {
        stringResource(id = R.string.msg_arriveTicketId, ticketSpaced)
    }

    // Visible text. Its branch test is the same as in arriveId, so the displayed and spoken ids
    // always refer to the same id.
    val showId = if (mainInfo.onSiteTicketId.isNullOrEmpty()) {
        stringResource(id = R.string.msg_bookingId, mainInfo.bookingId.orEmpty())
    } else {
        stringResource(id = R.string.msg_arriveTicketId, mainInfo.onSiteTicketId)
    }

    Column(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 40.dp)
            .background(AppTheme3.colors.primary),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.msg_weveAlsoSentAReceiptToYourEmail),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = AppTheme3.typography.body_m_bold
        )
        Text(
            text = showId,
            modifier = Modifier.clearAndSetSemantics {
                // Replaces the Text's own semantics, so screen readers hear arriveId instead of
                // reading showId as printed.
                contentDescription = arriveId
            },
            color = Color.White,
            textAlign = TextAlign.Center,
            style = AppTheme3.typography.body_m
        )
    }
}

/**
 * Two-column row with the label at the start and the value pushed to the end by SpaceBetween. A
 * null label or value leaves out that Text entirely, but the default empty string still emits an
 * empty Text. The caller's modifier is applied after fillMaxWidth, so caller padding sits inside
 * the full width and caller semantics attach to the whole row.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    label: String? = "",
    value: String? = "",
    labelStyle: TextStyle = AppTheme3.typography.label_m,
    valueStyle: TextStyle = AppTheme3.typography.label_s
) {
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // If the label is null, the value is the only child, and SpaceBetween places a single
        // child at the start rather than the end.
        label?.let { Text(text = it, style = labelStyle) }
        value?.let { Text(text = it, style = valueStyle) }
    }
}

/**
 * Card header. The visible heading is chosen in one of three ways. A DTC checkout with a non-null
 * ticket id shows the ticket number. Otherwise, onDemand shows the receipt number with the booking
 * id. Every other case shows the booking number. The spoken text has only two cases: ticket or
 * booking. As a result, an on-demand receipt is read aloud as a booking id even though it is shown
 * as a receipt number.
 */
@Composable
fun MainInfoSection(mainInfo: MainInfo) {
    val ticketSpaced = mainInfo.onSiteTicketId?.let { toSpacedString(it) }.orEmpty()
    val refSpaced = mainInfo.bookingId?.let { toSpacedString(it) }.orEmpty()

    // Unlike FinalSection and ReceiptDisplay, this test requires the DTCCheckout flow and only a
    // non-null ticket id, so an empty ticket id still selects the ticket branch here.
    val showId = if (mainInfo.originFlow == CheckoutFlow.DTCCheckout && mainInfo.onSiteTicketId != null) {
        stringResource(id = R.string.msg_arriveTicketId, ticketSpaced)
    } else {
        stringResource(id = R.string.msg_bookingId, refSpaced)
    }

    val ticketId =
        if (mainInfo.originFlow == CheckoutFlow.DTCCheckout && mainInfo.onSiteTicketId != null) {
            stringResource(id = R.string.title_ticketNumber, mainInfo.onSiteTicketId)
        } else if (mainInfo.onDemand) {
            stringResource(R.string.title_receiptNumber, mainInfo.bookingId.orEmpty())
        } else {
            stringResource(id = R.string.title_bookingNumber, mainInfo.bookingId.orEmpty())
        }

    Column(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 24.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = ticketId,
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = showId
            },
            textAlign = TextAlign.Center,
            style = AppTheme3.typography.label_l
        )
        // The QR code is drawn only for a non-empty token, which is passed through unchanged.
        if (!mainInfo.token.isNullOrEmpty())
            QRScanCodeViewer(mainInfo.token, modifier = Modifier)

        // Name and address are skipped only when null. An empty string still produces an empty
        // Text that takes part in the 16dp spacing.
        if (mainInfo.name != null) {
            Text(
                text = mainInfo.name,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_l_bold
            )
        }
        if (mainInfo.address != null) {
            Text(
                text = mainInfo.address,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.label_m
            )
        }
    }
}

/**
 * Title followed by start, end and duration rows. The rows show the raw values, with null shown as
 * empty. The spoken descriptions are built by ReceiptScreen and passed in, so this section does no
 * formatting of its own.
 */
@Composable
fun ParkingDetailsSection(
    parkingDetails: ParkingDetails,
    startDesc: String,
    endDesc: String,
    durationDesc: String
) {

    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.parking_details_title),
            style = AppTheme3.typography.title_l
        )

        InfoRow(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = startDesc
            },
            label = stringResource(id = R.string.title_start),
            value = parkingDetails.start.orEmpty()
        )

        InfoRow(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = endDesc
            },
            label = stringResource(id = R.string.title_end),
            value = parkingDetails.end.orEmpty()
        )

        InfoRow(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = durationDesc
            },
            label = stringResource(id = R.string.title_duration),
            value = parkingDetails.duration.orEmpty()
        )
    }
}

/**
 * Fee list: a bold heading followed by one InfoRow per fee. A null list and an empty list both
 * leave just the heading.
 */
@Composable
fun PaymentSummary(parkingItemFees: List<ParkingItemFee>?) {
    val separator = stringResource(id = R.string.msg_bulletPoint)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.parking_payment_title),
            style = AppTheme3.typography.body_l_bold
        )

        if (parkingItemFees != null) {
            for (item in parkingItemFees) {
                // A titleId of 0 means there is no string resource, so the row falls back to the
                // item's own name. For example, titleId 0 with name "Service fee" gives the label
                // "Service fee".
                val text = if (item.titleId == 0) {
                    item.name
                } else {
                    stringResource(item.titleId)
                }
                val description = item.description
                InfoRow(
                    modifier = Modifier.clearAndSetSemantics {
                        // The spoken text joins the label, the bullet-point separator resource and
                        // the description, separated by spaces.
                        contentDescription = "$text $separator $description"
                    },
                    label = text,
                    value = description,
                    valueStyle = AppTheme3.typography.body_m
                )
            }
        }
    }
}

/**
 * Payment method row, with the label on the left and either a logo image or a text label on the
 * right. The image has no content description of its own. ReceiptScreen supplies the spoken text
 * through the modifier, which is applied before this row's padding.
 */
@Composable
fun PaymentType(receiptPayment: ReceiptPayment, modifier: Modifier = Modifier) {
    Row(
        modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 28.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.title_paymentMethod),
            style = AppTheme3.typography.label_m
        )

        if (receiptPayment.paymentImage != null) {
            Image(
                painter = painterResource(id = receiptPayment.paymentImage),
                contentDescription = null,
                modifier = Modifier.size(84.dp, 32.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            // The !! requires paymentType to be set whenever paymentImage is null. ReceiptScreen
            // only calls this function when at least one of the two is non-null, which satisfies
            // that requirement.
            Text(
                text = stringResource(id = receiptPayment.paymentType!!),
                style = AppTheme3.typography.body_m
            )
        }
    }
}

@Composable
fun ReceiptDisplay(viewModel: ReceiptViewModelContract) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new state value recomposes the when block below.
    val receiptState = viewModel.receiptDisplayState.collectAsStateWithLifecycle()
    when (val state = receiptState.value) {
        is ReceiptDisplayState.EmptyState -> FullscreenCircularProgressIndicator()
        is ReceiptDisplayState.ReceiptState -> {
            // The exit banner and the back-click id use the same non-empty ticket test. With a
            // ticket "T9" the banner shows and onTopBarIconClick receives "T9". With no ticket the
            // banner is hidden and the booking id is passed, which may be null.
            val showExitBanner = !state.receiptUiModel.mainInfo.onSiteTicketId.isNullOrEmpty()
            val id = if (showExitBanner) {
                state.receiptUiModel.mainInfo.onSiteTicketId
            } else {
                state.receiptUiModel.mainInfo.bookingId
            }
            ReceiptScreen(
                receiptUiModel = state.receiptUiModel,
                showExitBanner = showExitBanner,
                function = {
                    viewModel.onTopBarIconClick(id)
                }
            )
        }
    }
}

/**
 * Stateless layout for a ready receipt. It builds all spoken strings first, then composes the
 * scaffold. The default no-op click handler lets it be composed without a view model.
 */
@Composable
fun ReceiptScreen(
    receiptUiModel: ReceiptUiModel,
    showExitBanner: Boolean,
    function: () -> Unit = {}
) {
    // Colons are replaced by spaces for the spoken versions only, so "14:30" becomes "14 30" and
    // null becomes an empty string. The visible rows still show the original values with colons.
    val startTime = receiptUiModel.parkingDetails.start?.replace(":", " ").orEmpty()
    val endTime = receiptUiModel.parkingDetails.end?.replace(":", " ").orEmpty()
    val duration = receiptUiModel.parkingDetails.duration?.replace(":", " ").orEmpty()

    val startTimeToRead = stringResource(
        id = R.string.content_description_parking_start_time,
        startTime
    )

    val endTimeToRead =
        stringResource(id = R.string.content_description_parking_end_time, endTime)

    val durationToRead = stringResource(
        id = R.string.content_description_parking_duration,
        duration
    )

    val title = stringResource(id = R.string.title_orderTotal)

    // Reuses the same title string as the total row's label, so the spoken and visible titles
    // always match.
    val orderTotalDescription = "$title ${receiptUiModel.total.orEmpty()}"

    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.action_viewReceipt,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = function,
                containerColor = AppTheme3.colors.primary,
                contentColor = AppTheme3.colors.onPrimary
            )
        },
        containerColor = AppTheme3.colors.primary
    ) {
        // padding(it) applies the scaffold's content insets so the card is not covered by the top
        // bar, and the extra 16dp is added inside those insets.
        Box(
            modifier = Modifier
                .padding(it)
                .padding(16.dp)
        ) {
            // verticalScroll comes before fillMaxSize, so the card and footer scroll together when
            // they are taller than the screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomCard {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        MainInfoSection(mainInfo = receiptUiModel.mainInfo)
                        if (showExitBanner) {
                            ExitBanner(
                                endTime = receiptUiModel.endTimeCounter
                            )
                        }
                        ParkingDetailsSection(
                            parkingDetails = receiptUiModel.parkingDetails,
                            startDesc = startTimeToRead,
                            endDesc = endTimeToRead,
                            durationDesc = durationToRead,
                        )
                        Divider()

                        // The licence plate row and its trailing divider appear only for a
                        // non-empty value. The spoken text is built from the toSpacedString form,
                        // while the visible value stays raw.
                        if (!receiptUiModel.licencePlates.isNullOrEmpty()) {
                            val licensePlateValue = toSpacedString(receiptUiModel.licencePlates)
                            val plateTitleToRead = stringResource(
                                id = R.string.license_plate_content_description,
                                licensePlateValue
                            )

                            InfoRow(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .clearAndSetSemantics {
                                        contentDescription = plateTitleToRead
                                    },
                                label = stringResource(id = R.string.title_licensePlate),
                                value = receiptUiModel.licencePlates
                            )

                            Divider()
                        }

                        PaymentSummary(parkingItemFees = receiptUiModel.parkingListItems)
                        Divider()

                        InfoRow(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .clearAndSetSemantics {
                                    contentDescription = orderTotalDescription
                                },
                            label = title,
                            value = receiptUiModel.total,
                            valueStyle = AppTheme3.typography.body_l_bold
                        )

                        // The payment block is shown only when there is an image or a type. When
                        // there is only an image, the spoken text is just the payment method title
                        // followed by a space.
                        if (receiptUiModel.paymentMethod.paymentImage != null || receiptUiModel.paymentMethod.paymentType != null) {
                            Divider()

                            val titleToRead = stringResource(id = R.string.title_paymentMethod)
                            val parkingTypePayment =
                                receiptUiModel.paymentMethod.paymentType?.let {
                                    stringResource(id = it)
                                }.orEmpty()
                            val paymentTypeToRead = "$titleToRead $parkingTypePayment"

                            PaymentType(
                                receiptPayment = receiptUiModel.paymentMethod,
                                modifier = Modifier.clearAndSetSemantics {
                                    contentDescription = paymentTypeToRead
                                }
                            )
                        }
                    }
                }

                // The footer is placed outside the card, directly in the scrolling column, so it
                // sits on the primary background.
                FinalSection(mainInfo = receiptUiModel.mainInfo)
            }
        }
    }
}

/**
 * Preview that composes only an empty theme wrapper, so it renders no receipt content.
 */
@Preview
@Composable
fun ReceiptDisplayPreview() {
    AppTheme3 {
    }
}
