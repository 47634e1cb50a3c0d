/*
 * Renders a home-screen card that summarises either a booking or a parking ticket, with a title,
 * one timing line and a row of action buttons. QuickAccessPass reads both from QuickAccessPassUI
 * and draws nothing when both are null. When both exist, the booking decides the title, the timing
 * text and the buttons. Each button is a QuickAccessButton whose click hands the booking or ticket
 * back through a callback held in the state, so the card keeps no state of its own. The two
 * previews render one button alone and a booking-only card.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.extensions.getFormattedTimeSpan
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.isOccurringInLessThan
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isCurrentlyExtendable
import com.eldezo.driverApp.core.util.isUpcoming
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.core.util.extensions.isToday
import com.eldezo.driverApp.data.extensions.isOslTicket
import com.eldezo.driverApp.homev2.ui.uimodel.QuickAccessPassUI
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The preview background uses the same colour as the card container, so the white icon and label
 * stay visible when the button is previewed outside a card.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF435866,
)
@Composable
fun PreviewQuickAccessButton() {
    AppTheme3 {
        // Any click here is a no-op lambda, so the preview shows only the layout.
        QuickAccessButton(
            iconRes = com.eldezo.driverApp.baseapp.R.drawable.ic_directions_18dp,
            labelRes = R.string.action_directions,
            onClick = { },
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun PreviewQuickAccessPassBooking() {
    AppTheme3 {
        // With ticket set to null, this preview always takes the booking branch for the title, the
        // timing text and the buttons.
        QuickAccessPass(
            uiState = QuickAccessPassUI(
                booking = previewBooking,
                ticket = null,
                onDirectionsClick = { },
                onExtendClick = { },
                onViewPassClick = { },
                onExtendTicketClick = { },
                onViewTicketClick = { },
            )
        )
    }
}

/**
 * Draws a clickable white icon above an uppercase label. The same string resource serves as the
 * icon's content description and, uppercased, as the visible text.
 */
@Composable
fun QuickAccessButton(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    onClick: () -> Unit,
) {
    // Because clickable is applied before padding, the 8dp horizontal padding falls inside the
    // touch target.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp)
    ) {
        // The white tint overrides whatever colours the drawable carries, so every icon looks the
        // same on the dark card.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(labelRes),
            modifier = Modifier.size(12.dp),
            tint = Color.White,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The explicit 10.sp fontSize takes precedence over the size in the label_xs style, and
        // FontWeight.Bold overrides the style's weight.
        Text(
            text = stringResource(labelRes).uppercase(),
            style = AppTheme3.typography.label_xs,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            fontSize = 10.sp
        )
    }
}

/**
 * Chooses what to show by null checks alone: the booking if present, otherwise the ticket,
 * otherwise nothing. All timing text uses ZonedDateTime.now() at composition, so the shown
 * countdown reflects the moment this function last ran.
 */
@Composable
fun QuickAccessPass(
    uiState: QuickAccessPassUI
) {
    val booking = uiState.booking
    val ticket = uiState.ticket

    // If both are null, don't show anything
    if (booking == null && ticket == null) return

    // If both exist, prefer to show booking
    val context = LocalContext.current

    // The container colour is hard-coded and matches the preview background used for
    // QuickAccessButton.
    Card(
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF435866)),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text column all width left over after the wrap-content button
            // row, so long timing text is squeezed before the buttons.
            Column(modifier = Modifier.weight(1f)) {
                // The title follows the same booking-first order as the rest of the card.
                Text(
                    text = if (booking != null)
                        stringResource(R.string.msg_yourBooking)
                    else
                        stringResource(R.string.msg_yourParking),
                    color = Color.White,
                    fontSize = 14.sp,
                    style = AppTheme3.typography.body_s_bold
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Timing line for the booking or ticket
                val secondaryText = when {
                    // For a booking, the upcoming check comes first, so a booking that has not
                    // started shows a countdown to its start. For example, a start 45 minutes away
                    // gives Duration.between(now, start) of 2,700,000 ms, which is passed to
                    // getFormattedTimeSpan.
                    booking != null -> {
                        if (booking.isUpcoming()) {
                            "${stringResource(R.string.msg_startsIn)} ${
                                context.getFormattedTimeSpan(
                                    Duration.between(ZonedDateTime.now(), ZonedDateTime.parse(booking.startTime)).toMillis()
                                )
                            }"
                        } else {
                            // ZonedDateTime.parse throws DateTimeParseException if endTime is not
                            // an ISO zoned date-time string.
                            val endTime = ZonedDateTime.parse(booking.endTime)
                            // An end less than an hour away shows a countdown. Otherwise it shows
                            // an "ends at" label with only the time when the end is on the same
                            // day as now, or with date and time when it is not.
                            if (endTime.isOccurringInLessThan(hours = 1)) {
                                "${stringResource(R.string.msg_endsIn)} ${
                                    context.getFormattedTimeSpan(
                                        Duration.between(ZonedDateTime.now(), endTime).toMillis()
                                    )
                                }"
                            } else {
                                "${stringResource(R.string.msg_endsAt)} ${
                                    if (endTime.isSameDay(ZonedDateTime.now())) {
                                        endTime.getFormattedTime()
                                    } else {
                                        endTime.getFormattedDateAndTimeLegacy()
                                    }
                                }"
                            }
                        }
                    }

                    // Reached only when booking is null. OSL tickets count toward their quoted
                    // maximum end. Any other ticket shows elapsed time as
                    // Duration.between(parkingStart, now), which is positive once parking has
                    // started.
                    ticket != null -> {
                        if (ticket.isOslTicket) {
                            // This requires every OSL ticket to carry a scheduledEndQuote, because
                            // !! throws NullPointerException when it is null.
                            val maxEnd = ZonedDateTime.parse(ticket.scheduledEndQuote!!.maxEnd)
                            // There are three cases, unlike the booking's two: under an hour gives
                            // a countdown, later today gives "ends at" plus time, and any other
                            // day gives the msg_ends label plus date and time.
                            if (maxEnd.isOccurringInLessThan(hours = 1)) {
                                "${stringResource(R.string.msg_endsIn)} ${
                                    context.getFormattedTimeSpan(
                                        Duration.between(ZonedDateTime.now(), maxEnd).toMillis()
                                    )
                                }"
                            }
                            else if (maxEnd.isToday()) {
                                "${stringResource(R.string.msg_endsAt)} ${
                                    maxEnd.getFormattedTime()
                                }"
                            }
                            else {
                                "${stringResource(R.string.msg_ends)} ${
                                    maxEnd.getFormattedDateAndTimeLegacy()
                                }"
                            }
                        } else {
                            "${stringResource(R.string.msg_duration)} ${
                                context.getFormattedTimeSpan(
                                    Duration.between(ZonedDateTime.parse(ticket.parkingStart), ZonedDateTime.now()).toMillis()
                                )
                            }"
                        }
                    }

                    else -> ""
                }
                // The else branch above only runs if both values are null, and the early return
                // already excludes that case.
                Text(
                    text = secondaryText,
                    color = Color.White,
                    fontSize = 14.sp,
                    style = AppTheme3.typography.body_s
                )
            }
            // Icons
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Booking buttons are added left to right in this order, spaced 8dp apart, and any
                // button whose condition fails is simply left out.
                if (booking != null) {
                    // Directions are offered only before the booking starts.
                    if (booking.isUpcoming()) {
                        QuickAccessButton(
                            iconRes = com.eldezo.driverApp.baseapp.R.drawable.ic_directions_18dp,
                            labelRes = R.string.action_directions,
                            onClick = {
                                uiState.onDirectionsClick(booking)
                            }
                        )
                    }

                    // Extend needs the booking to be both active and currently extendable, so an
                    // upcoming booking never shows it.
                    if (booking.isActive() && booking.isCurrentlyExtendable()) {
                        QuickAccessButton(
                            iconRes = R.drawable.ic_quick_access_pass_extend,
                            labelRes = R.string.action_extend,
                            onClick = {
                                uiState.onExtendClick(booking)
                            }
                        )
                    }

                    // View pass is unconditional, so every booking card has at least one button.
                    QuickAccessButton(
                        iconRes = R.drawable.ic_quick_access_pass_view,
                        labelRes = R.string.action_viewPass,
                        onClick = {
                            uiState.onViewPassClick(booking)
                        }
                    )
                } else if (ticket != null) {
                    // Extend only if OSL ticket
                    if (ticket.isOslTicket) {
                        // Only OSL tickets get an extend button, and it reports through
                        // onExtendTicketClick rather than the booking callback.
                        QuickAccessButton(
                            iconRes = R.drawable.ic_quick_access_pass_extend,
                            labelRes = R.string.action_extend,
                            onClick = {
                                uiState.onExtendTicketClick(ticket)
                            }
                        )
                    }


                    // Every ticket gets a view button, labelled with action_view rather than
                    // action_viewPass.
                    QuickAccessButton(
                        iconRes = R.drawable.ic_quick_access_pass_view,
                        labelRes = R.string.action_view,
                        onClick = {
                            uiState.onViewTicketClick(ticket)
                        }
                    )
                }
            }
        }
    }
}
