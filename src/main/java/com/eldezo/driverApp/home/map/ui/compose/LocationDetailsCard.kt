/*
 * Draws a location details card with a header (address, walking time, name and amenity badges),
 * then up to two selectable booking option cards and one row of action buttons.
 * LocationDetailCardView unpacks a LocationCardDetail into LocationDetailsCard and fills its
 * content slot. DisplayBookingTypeCard turns each BookingType into a priced option card, and
 * DisplayBookingButtonType picks the buttons from the selected LocationMerchandisingButtonState.
 * Clicking an option card passes the button state it stands for to that BookingType's callback;
 * the highlight and buttons follow whatever selectedBookingTypeButtonState the LocationCardDetail
 * carries. Shown and change callbacks run from LaunchedEffect blocks keyed on the quote, and
 * previews at the end render sample details.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.LocationWalkingDistance
import com.eldezo.driverApp.baseapp.compose.components.OutlinedBadge
import com.eldezo.driverApp.baseapp.compose.components.amenities
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.home.map.models.BookingType
import com.eldezo.driverApp.home.map.models.LocationCardDetail
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import com.eldezo.driverApp.home.map.models.OnDemandOptionState

/**
 * Lays out one option's text: the title with an optional savings badge on the left, the price text
 * at the right edge, and an optional subtitle below. savings is the raw amount; it is wrapped in
 * msg_save before the badge shows it, and a null savings drops both the badge and its 8dp gap.
 * subTitle is the subtitle's colour, not its text; a null subTitleResId skips the subtitle and its
 * 2dp gap.
 */
@Composable
private fun BaseLocationCard(
    @StringRes titleResId: Int,
    @StringRes subTitleResId: Int?,
    savings: String?,
    text: String,
    subTitle: Color = AppTheme3.colors.textPrimary,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives this inner row all the width the price text leaves, so the price
            // sits at the right edge and the title only gets the remaining space.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = titleResId),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m_bold
                )
                if (savings != null) {
                    Spacer(modifier = Modifier.size(8.dp))
                    SavingsCard(savings = stringResource(R.string.msg_save, savings))
                }
            }
            Text(
                text = text,
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_l_bold
            )
        }

        // Inside the let the body reads subTitleResId rather than it; both hold the same non-null
        // id here.
        subTitleResId?.let {
            Spacer(modifier = Modifier.size(2.dp))
            Text(
                text = stringResource(subTitleResId),
                color = subTitle,
                style = AppTheme3.typography.body_s
            )
        }

    }
}

/**
 * Frames an option card using two flags. For the fill, an active unselected card uses the theme
 * background, an active selected card uses one fixed colour, and an inactive card uses another
 * fixed colour whatever isSelected is. The border depends only on isSelected: the theme secondary
 * colour at 2dp when selected, a fixed colour at 1dp otherwise. Example: isActive=false with
 * isSelected=true would still get the 2dp secondary border over the inactive fill. The whole card
 * forwards taps to onClick.
 */
@Composable
private fun BaseLocationContentCard(
    onClick: () -> Unit,
    isSelected: Boolean = false,
    isActive: Boolean = true,
    content: @Composable () -> Unit,
) {
    val containerColor = when {
        isActive && !isSelected -> AppTheme3.colors.background
        isActive && isSelected -> Color(0xFFEBEFFF)
        else -> Color(0xFFF5F5F5)
    }
    val borderColor = if (isSelected) {
        AppTheme3.colors.secondary
    } else {
        Color(0xFFD9D9D9)
    }
    val borderThickness = if (isSelected) 2.dp else 1.dp

    CustomCard(
        shape = RoundedCornerShape(4.dp),
        containerColor = containerColor,
        border = BorderStroke(borderThickness, borderColor),
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            content()
        }
    }
}

/**
 * Full-width 48dp book button. The caller's modifier comes first in the chain, so a tag or weight
 * it carries is kept and the size modifiers follow it.
 */
@Composable
private fun BookNowButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    CustomSecondaryButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        textRes = R.string.action_bookNow,
        onClick = onClick
    )
}

/**
 * Draws the action buttons for the selected button state. Where a callback takes a state, it gets
 * the state that produced the button, so the caller learns which option a directions or
 * start-parking tap came from. A null buttonType, or any state not matched below, falls to else
 * and draws nothing.
 */
@Composable
private fun DisplayBookingButtonType(
    buttonType: LocationMerchandisingButtonState?,
    onStartParkingClick: (LocationMerchandisingButtonState) -> Unit,
    onDirectionsClick: (LocationMerchandisingButtonState) -> Unit,
    onScanQrClick: () -> Unit,
    onScanTicketClick: () -> Unit,
    onBookNowClick: () -> Unit,
) {
    when (buttonType) {
        // The object states are matched by equality. OnDemandButtonState is matched by type
        // because it carries its onDemandOption, and the is check smart-casts buttonType so that
        // field can be read below.
        LocationMerchandisingButtonState.NonBookableButtonState -> {
            GetDirectionsNonBookable(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onDirectionsClick(buttonType) })
        }

        is LocationMerchandisingButtonState.OnDemandButtonState -> {
            // Two buttons of equal weight share the row with 8dp between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                GetDirections(
                    modifier = Modifier.weight(1f),
                    onClick = { onDirectionsClick(buttonType) }
                )

                // Only SPG swaps the second button to scan ticket. Every other onDemandOption, for
                // example BLE, gets start parking, which passes the state on to
                // onStartParkingClick.
                if (buttonType.onDemandOption == OnDemandOptionState.SPG) {
                    ScanTicketButton(modifier = Modifier.weight(1f), onClick = onScanTicketClick)
                } else {
                    StartParkingButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onStartParkingClick(buttonType) }
                    )
                }
            }
        }

        // The reservation state shows a single full-width book button. The test tag gives UI tests
        // a handle on it.
        LocationMerchandisingButtonState.ReservationButtonState -> {
            BookNowButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("Book Here Button"),
                onClick = onBookNowClick
            )
        }

        // STP pairs directions with scan QR. Unlike directions, the scan QR callback takes no
        // state.
        LocationMerchandisingButtonState.STPButtonState -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                GetDirections(
                    modifier = Modifier.weight(1f),
                    onClick = { onDirectionsClick(buttonType) }
                )
                ScanQRButton(modifier = Modifier.weight(1f), onClick = onScanQrClick)
            }
        }

        else -> {}
    }
}

/**
 * Maps one BookingType to its option card. A card counts as selected when the current button state
 * is the same kind as the booking type, so for on-demand any OnDemandButtonState counts, whatever
 * its option. The non-bookable card never gets a selection flag or a click handler, and Other
 * draws nothing.
 */
@Composable
private fun DisplayBookingTypeCard(bookingOptionType: BookingType, selectedButtonState: LocationMerchandisingButtonState?) {
    when (bookingOptionType) {
        is BookingType.OnDemandBooking -> {
            OnDemandContentCard(
                onClick = bookingOptionType.onClick,
                cost = bookingOptionType.cost,
                isSelected = selectedButtonState is LocationMerchandisingButtonState.OnDemandButtonState,
                onDemandOption = bookingOptionType.onDemandOption
            )
        }

        is BookingType.ReservationBooking -> {
            ReservationContentCard(
                onClick = bookingOptionType.onClick,
                savings = bookingOptionType.savings,
                isSelected = selectedButtonState is LocationMerchandisingButtonState.ReservationButtonState,
                bookingPrice = bookingOptionType.bookingPrice
            )
        }

        is BookingType.STPBooking -> {
            STPLocationContentCard(
                onClick = bookingOptionType.onClick,
                isSelected = selectedButtonState is LocationMerchandisingButtonState.STPButtonState,
                cost = bookingOptionType.cost
            )
        }

        is BookingType.NonBookableBooking -> {
            NonBookableContentCard(
                nonBookablePrice = bookingOptionType.nonBookablePrice
            )
        }

        BookingType.Other -> {}
    }
}

/**
 * Outlined directions button used beside a second action. GetDirectionsNonBookable below is the
 * secondary-style variant used when directions is the only button.
 */
@Composable
private fun GetDirections(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    CustomOutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        textRes = R.string.action_getDirections,
        onClick = onClick,
        textStyle = AppTheme3.typography.body_s_bold
    )
}
@Composable
private fun GetDirectionsNonBookable(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    CustomSecondaryButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        textRes = R.string.action_getDirections,
        textStyle = AppTheme3.typography.body_s_bold,
        onClick = onClick
    )
}

/**
 * Public entry point. It unpacks a LocationCardDetail into LocationDetailsCard and builds the
 * content slot with up to two option cards and the button row. The two option slots are optional
 * and independent; if both are null, the slot shows only the 16dp gap and, when a quote exists,
 * the buttons.
 */
@Composable
fun LocationDetailCardView(
    modifier: Modifier = Modifier,
    locationCardDetail: LocationCardDetail,
) {
    // Built from the location's name and address so accessibility services can say which location
    // the card shows when it appears.
    val locationCardShownDescription = stringResource(
        R.string.location_card_shown_announcement,
        locationCardDetail.locationName,
        locationCardDetail.locationAddress
    )
    LocationDetailsCard(
        modifier = modifier
            .semantics {
                // paneTitle marks the card as a pane whose appearance is announced.
                // isTraversalGroup keeps its children together in screen-reader order, and the
                // following focusable lets focus land on the card itself.
                paneTitle = locationCardShownDescription
                isTraversalGroup = true
            }
            .focusable(),
        locationAddress = locationCardDetail.locationAddress,
        walkingTime = locationCardDetail.walkingTime,
        locationName = locationCardDetail.locationName,
        amenities = locationCardDetail.amenities,
        onCloseClick = locationCardDetail.onCloseClick
    ) {
        locationCardDetail.bookingOption1?.let {
            // Keyed on the quote, the shown callback runs when this option first enters
            // composition and again each time the quote changes. It is cancelled if the option
            // turns null and runs again if the option comes back.
            LaunchedEffect(locationCardDetail.quote) {
                locationCardDetail.onBookingOption1Shown()
            }
            DisplayBookingTypeCard(
                bookingOptionType = it,
                selectedButtonState = locationCardDetail.selectedBookingTypeButtonState
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        locationCardDetail.bookingOption2?.let {
            // Same rule for the second slot; each slot reports only its own shown callback.
            LaunchedEffect(locationCardDetail.quote) {
                locationCardDetail.onBookingOption2Shown()
            }
            DisplayBookingTypeCard(
                bookingOptionType = it,
                selectedButtonState = locationCardDetail.selectedBookingTypeButtonState
            )
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Runs on first composition and whenever either the quote or the selected button state
        // changes, for example after a tap on an option card leads to a new selection. This way
        // onBookingTypeChange sees every switch.
        LaunchedEffect(locationCardDetail.quote, locationCardDetail.selectedBookingTypeButtonState) {
            locationCardDetail.onBookingTypeChange()
        }

        // Buttons are drawn only while a quote exists. Start parking and directions pass the quote
        // captured by let, while scan QR, scan ticket and book read locationCardDetail.quote when
        // tapped and pass that.
        locationCardDetail.quote?.let { quote ->
            DisplayBookingButtonType(
                buttonType = locationCardDetail.selectedBookingTypeButtonState,
                onStartParkingClick = {
                    locationCardDetail.onStartParkingButtonClick(quote, it)
                },
                onDirectionsClick = {
                    locationCardDetail.onLocationCardDirectionsClick(quote, it)
                },
                onScanQrClick = { locationCardDetail.onScanSTPClick(locationCardDetail.quote) },
                onScanTicketClick = { locationCardDetail.onSCanSPGClick(locationCardDetail.quote) },
                onBookNowClick = { locationCardDetail.onLocationCardBookHereClick(locationCardDetail.quote) }
            )
        }
    }
}

/**
 * Reusable shell of the card: header, walking-time row, amenity badges, then whatever content the
 * caller supplies. animateContentSize animates the card's size whenever the content grows or
 * shrinks, such as when an option card appears or disappears. locationAddress is the bold title
 * line, and locationName goes after the bullet in the smaller row below.
 */
@Composable
fun LocationDetailsCard(
    modifier: Modifier = Modifier,
    locationAddress: String,
    walkingTime: String?,
    locationName: String,
    amenities: Map<List<Int>, Int>?,
    onCloseClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // No onClick is given to this CustomCard, unlike the option cards inside it, so only its
    // children react to taps.
    CustomCard(
        modifier = modifier.animateContentSize(),
        shape = RoundedCornerShape(6.dp),
        containerColor = AppTheme3.colors.background,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = locationAddress,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_l_bold
                )
                // The close button only forwards to onCloseClick, which defaults to a no-op. Its
                // content description is a fixed English string, not a string resource.
                IconButton(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    onClick = { onCloseClick() }
                ) {
                    Icon(
                        Icons.Filled.Close,
                        "Close the Location Details Card"
                    )
                }
            }

            Spacer(modifier = Modifier.size(4.dp))

            //distance and walking time
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // walkingTime may be null and is handed to LocationWalkingDistance as is. In that
                // case the row also gets a 6dp trailing spacer after the name.
                LocationWalkingDistance(
                    modifier = Modifier
                        .wrapContentWidth(),
                    minutes = walkingTime,
                )
                Text(
                    text = stringResource(id = R.string.msg_bulletPoint),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_s
                )
                Text(
                    text = locationName,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_s
                )
                if (walkingTime == null) {
                    Spacer(modifier = Modifier.size(6.dp))
                }
            }
            Spacer(modifier = Modifier.size(2.dp))

            // Amenities
            amenities?.let {
                // A null or empty map hides the whole amenity row and its 8dp gap. Inside the let,
                // the parameter amenities shadows the imported amenities list, so the name here
                // always means the map.
                if (amenities.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Only the first map entry is read: its key is the list of string
                        // resources shown as badges, and its value is the count of extra
                        // amenities. Example: key [a, b, c] with value 2 draws three badges, then
                        // msg_plusMore formatted with 2. A value of 0 or less adds no extra text,
                        // and any further entries are ignored.
                        amenities.keys.first().forEach {
                            OutlinedBadge(text = stringResource(id = it))
                        }
                        if (amenities.values.first() > 0) {
                            Text(
                                text = stringResource(
                                    id = R.string.msg_plusMore,
                                    amenities.values.first()
                                ),
                                style = AppTheme3.typography.body_s
                            )
                        }
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }

            content()
        }
    }
}

/**
 * Text for a location that cannot be reserved. It reuses the book-now title, adds
 * msg_reservationNotAvailable in the secondary text colour, and shows the given price string on
 * the right.
 */
@Composable
private fun NonBookableCard(nonBookablePrice: String) {
    BaseLocationCard(
        titleResId = R.string.action_bookNow,
        subTitleResId = R.string.msg_reservationNotAvailable,
        savings = null,
        text = nonBookablePrice,
        subTitle = AppTheme3.colors.textSecondary
    )
}

/**
 * Always inactive and unselected with a no-op click, so it gets the inactive fill and a 1dp
 * border, and tapping it does nothing.
 */
@Composable
private fun NonBookableContentCard(nonBookablePrice: String) {
    BaseLocationContentCard(
        onClick = {},
        isSelected = false,
        isActive = false
    ) {
        NonBookableCard(nonBookablePrice)
    }
}

/**
 * A tap reports an OnDemandButtonState carrying this card's onDemandOption. That lets the button
 * row decide between scan ticket and start parking once the state is selected.
 */
@Composable
private fun OnDemandContentCard(
    onClick: (LocationMerchandisingButtonState) -> Unit,
    cost: String?,
    isSelected: Boolean,
    onDemandOption: OnDemandOptionState
) {
    BaseLocationContentCard(
        onClick = {
            onClick.invoke(
                LocationMerchandisingButtonState.OnDemandButtonState(
                    onDemandOption
                )
            )
        },
        isSelected = isSelected
    ) {
        OnDemandLocationCard(cost)
    }
}

/**
 * A null cost shows msg_seeRatesOnsite in the price slot instead.
 */
@Composable
private fun OnDemandLocationCard(cost: String?) {
    BaseLocationCard(
        titleResId = R.string.title_parkThenPay,
        subTitleResId = R.string.msg_enjoyFlexibleStartAndEndTimes,
        savings = null,
        text = cost ?: stringResource(R.string.msg_seeRatesOnsite),
    )
}

/**
 * A tap reports ReservationButtonState. savings may be null, which hides the savings badge.
 */
@Composable
private fun ReservationContentCard(
    onClick: (LocationMerchandisingButtonState) -> Unit,
    savings: String?,
    isSelected: Boolean,
    bookingPrice: String
) {
    BaseLocationContentCard(
        onClick = { onClick.invoke(LocationMerchandisingButtonState.ReservationButtonState) },
        isSelected = isSelected
    ) {
        ReservationLocationCard(
            savings,
            bookingPrice
        )
    }
}

@Composable
private fun ReservationLocationCard(savings: String?, bookingPrice: String) {
    BaseLocationCard(
        titleResId = R.string.action_bookNow,
        subTitleResId = R.string.msg_reserveAndSave,
        savings = savings,
        text = bookingPrice,
    )
}

/**
 * A tap reports STPButtonState; this card carries no option value of its own.
 */
@Composable
private fun STPLocationContentCard(
    onClick: (LocationMerchandisingButtonState) -> Unit,
    isSelected: Boolean,
    cost: String?
) {
    BaseLocationContentCard(
        onClick = { onClick.invoke(LocationMerchandisingButtonState.STPButtonState) },
        isSelected = isSelected
    ) {
        STPLocationCard(cost)
    }
}

/**
 * As with on-demand, a null cost falls back to msg_seeRatesOnsite.
 */
@Composable
private fun STPLocationCard(cost: String?) {
    BaseLocationCard(
        titleResId = R.string.title_payOnsite,
        subTitleResId = R.string.msg_lookForQrPaymentSign,
        savings = null,
        text = cost ?: stringResource(R.string.msg_seeRatesOnsite),
    )
}

/**
 * Badge drawn beside the reservation title; it expects text already formatted with msg_save. The
 * Text sets its own colour, which takes precedence over the card's contentColor.
 */
@Composable
private fun SavingsCard(savings: String) {
    CustomCard(
        modifier = Modifier.wrapContentWidth(),
        containerColor = AppTheme3.colors.textPrimary,
        contentColor = AppTheme3.colors.toolbarText,
        shape = RoundedCornerShape(4.dp)
    ) {
        Text(
            text = savings,
            modifier = Modifier
                .padding(4.dp)
                .wrapContentWidth(),
            color = AppTheme3.colors.onPrimary,
            style = AppTheme3.typography.body_s_bold
        )
    }
}

/**
 * ScanQRButton, ScanTicketButton and StartParkingButton differ only in their label. Each is a
 * full-width 48dp secondary button that applies the caller's modifier first.
 */
@Composable
private fun ScanQRButton(modifier: Modifier, onClick: () -> Unit) {
    CustomSecondaryButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        textRes = R.string.action_scanQR,
        onClick = onClick
    )
}

@Composable
private fun ScanTicketButton(modifier: Modifier, onClick: () -> Unit) {
    CustomSecondaryButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        textRes = R.string.action_scanTicket,
        onClick = onClick
    )
}

@Composable
private fun StartParkingButton(modifier: Modifier, onClick: () -> Unit) {
    CustomSecondaryButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        textRes = R.string.action_startParking,
        onClick = onClick
    )
}

/**
 * Sample prices for the previews, built with Money and formatted into display strings below.
 */
private val reservationBasePrice = Money.from("USD", "12.45")
private val stpPrice = Money.from("USD", "19.14")
/**
 * savingsAmount is reservationBasePrice minus stpPrice. Its formatted text feeds the reservation
 * card's savings badge.
 */
private val savingsAmount = reservationBasePrice.subtract(stpPrice)

/**
 * Shared preview detail: a selected reservation option above an STP option. Its amenity map pairs
 * the imported list with a count two less than the list's size; with five items, the card would
 * show five badges and plus-more text with 3. Fields not given take LocationCardDetail's defaults,
 * and the previews below copy this detail and override the options and selection.
 */
private val locationCardDetail = LocationCardDetail(
    locationName = "100 Sample Ave.",
    locationAddress = "200 Example Tower",
    amenities = mapOf(amenities to amenities.size - 2),
    bookingOption1 = BookingType.ReservationBooking(
        bookingPrice = reservationBasePrice.format(),
        savings = savingsAmount.format(),
        onClick = {}
    ),
    bookingOption2 = BookingType.STPBooking(cost = stpPrice.format(), onClick = {}),
    selectedBookingTypeButtonState = LocationMerchandisingButtonState.ReservationButtonState
)

/**
 * Renders the shared detail inside AppTheme3(false). The next preview renders the same detail
 * inside AppTheme3(true).
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLocationDetailCardReservationAndStpBP() {
    AppTheme3(false) {
        LocationDetailCardView(locationCardDetail = locationCardDetail)
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewLocationDetailCardReservationAndStpPW() {
    AppTheme3(true) {
        LocationDetailCardView(locationCardDetail = locationCardDetail)
    }
}

/**
 * Non-bookable case. The single option card uses the inactive colours and shows the given price
 * string, and when a quote exists the selected state yields one secondary-style directions button.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLocationDetailCardNonBookableBP() {
    AppTheme3(false) {
        LocationDetailCardView(
            locationCardDetail = locationCardDetail.copy(
                bookingOption1 = BookingType.NonBookableBooking("~ $5.65/hour"),
                bookingOption2 = null,
                selectedBookingTypeButtonState = LocationMerchandisingButtonState.NonBookableButtonState
            )
        )
    }
}

/**
 * A single selected STP option, so it is drawn highlighted, and when a quote exists the button row
 * pairs directions with scan QR.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLocationDetailCardStpPW() {
    AppTheme3(true) {
        LocationDetailCardView(
            locationCardDetail = locationCardDetail.copy(
                bookingOption1 = BookingType.STPBooking(cost = stpPrice.format(), onClick = {}),
                bookingOption2 = null,
                selectedBookingTypeButtonState = LocationMerchandisingButtonState.STPButtonState
            )
        )
    }
}

/**
 * A single on-demand option with a null cost, so the card shows msg_seeRatesOnsite. Because BLE is
 * not SPG, the button row, when a quote exists, offers start parking next to directions.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLocationDetailCardBLEPW() {
    AppTheme3(true) {
        LocationDetailCardView(
            locationCardDetail = locationCardDetail.copy(
                bookingOption1 = BookingType.OnDemandBooking(cost = null, onDemandOption = OnDemandOptionState.BLE, onClick = {}),
                bookingOption2 = null,
                selectedBookingTypeButtonState = LocationMerchandisingButtonState.OnDemandButtonState(
                    OnDemandOptionState.BLE
                )
            )
        )
    }
}
