/*
 * Builds the top of the active-session screen: an optional parking id, seller, location and
 * address, a time-remaining heading with a countdown, an optional start–end span, and buttons to
 * extend or end the session. Everything is read from one OSLHeaderAndTimerSectionUI, whose
 * callbacks are handed unchanged to the timer and the buttons. A Box lets an optional
 * payment-processing overlay be stacked over the whole column to block interaction while a payment
 * is processed. Two previews render the section with and without that overlay.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.TimeSpanText
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.ui.compose.TimerSection

@Composable
fun OSLHeaderAndTimerSection(
    modifier: Modifier = Modifier,
    oslHeaderAndTimerSectionUI: OSLHeaderAndTimerSectionUI
) {
    // The Box exists to layer the overlay over the column. The caller's modifier is applied to the
    // Column, not to this Box.
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The Box wraps this column, so the column's bounds, including the 16dp vertical padding,
        // set the area the overlay later covers.
        Column(
            modifier = modifier
                .focusTarget()
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When the id is null, the whole parking id row is left out.
            oslHeaderAndTimerSectionUI.parkingId?.let { parkingId ->
                val parkingIdText = stringResource(id = R.string.parking_id_title)
                // Characters separated by spaces so screen readers spell the id out
                val parkingIdContentDescriptionText = remember(parkingId) {
                    "$parkingIdText ${parkingId.toString().toCharArray().joinToString(" ")}"
                }
                // The visible text reads "title: id", while the semantics override gives screen
                // readers the spaced form built above.
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = parkingIdContentDescriptionText
                    },
                    text = "$parkingIdText: $parkingId",
                    style = AppTheme3.typography.body_l_bold,
                    color = AppTheme3.colors.textPrimary
                )
            }

            // Seller, location and address each render only when non-null, always in this order,
            // bold and centred.
            oslHeaderAndTimerSectionUI.sellerName?.let { sellerName ->
                Text(
                    text = sellerName,
                    modifier = Modifier,
                    style = AppTheme3.typography.body_m_bold,
                    textAlign = TextAlign.Center,
                )
            }

            oslHeaderAndTimerSectionUI.locationName?.let { locationName ->
                Text(
                    text = locationName,
                    modifier = Modifier,
                    style = AppTheme3.typography.body_m_bold,
                    textAlign = TextAlign.Center,
                )
            }

            oslHeaderAndTimerSectionUI.address?.let { address ->
                Text(
                    text = address,
                    modifier = Modifier,
                    style = AppTheme3.typography.body_m_bold,
                    textAlign = TextAlign.Center,
                )
            }

            Text(
                text = stringResource(id = R.string.title_timeRemaining),
                style = AppTheme3.typography.body_l,
            )

            // The timer receives the absolute end time in epoch milliseconds. The finish callback
            // is passed through unchanged, and TimerSection decides when it is called.
            TimerSection(
                endMillis = oslHeaderAndTimerSectionUI.endEpochMilli,
                onFinish = oslHeaderAndTimerSectionUI.onTimerFinish
            )

            // Both times are required, so if either is null the span line is omitted rather than
            // shown half-filled.
            if (oslHeaderAndTimerSectionUI.startTime != null && oslHeaderAndTimerSectionUI.endTime != null) {
                TimeSpanText(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    parkingStart = oslHeaderAndTimerSectionUI.startTime,
                    parkingEnd = oslHeaderAndTimerSectionUI.endTime
                )
            }

            // Extend and end actions sit side by side, 16dp apart, and their clicks go straight to
            // the UI model's callbacks.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomTextButton(
                    textRes = R.string.action_extendTime,
                    iconRes = R.drawable.ic_clock,
                    onClick = oslHeaderAndTimerSectionUI.onExtendTimeClick,
                )

                CustomTextButton(
                    textRes = R.string.title_endTime,
                    iconRes = R.drawable.ic_stop,
                    onClick = oslHeaderAndTimerSectionUI.onEndSessionClick,
                )
            }
        }

        // The overlay is declared after the column, so it is drawn on top of it.
        if (oslHeaderAndTimerSectionUI.showPaymentProcessingOverlay) {
            // matchParentSize sizes the overlay to the Box, which is as big as the column. The
            // overlay therefore covers every header row and both buttons, and the 0.95 alpha
            // leaves the content faintly visible.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = AppTheme3.colors.secondary.copy(alpha = 0.95f))
                    // Swallows taps so the controls underneath can't be used
                    .clickable(true) {},
                contentAlignment = Alignment.Center,
            ) {
                // Starts from the theme's bold body style, then switches the text to the
                // onSecondary colour so it stands out on the secondary background, at 18sp and
                // black weight.
                val paymentProcessingTextStyle = AppTheme3.typography.body_l_bold.copy(
                    color = AppTheme3.colors.onSecondary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black
                )
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = R.string.msg_yourPaymentIsProcessing),
                    textAlign = TextAlign.Center,
                    style = paymentProcessingTextStyle,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OSLHeaderAndTimerSectionPreview() {
    AppTheme3 {
        // Normal state with every optional field set and the end time 1,000,000 ms, about 16.7
        // minutes, after the moment the preview renders.
        OSLHeaderAndTimerSection(
            oslHeaderAndTimerSectionUI = OSLHeaderAndTimerSectionUI(
                parkingId = 87654321L,
                endEpochMilli = System.currentTimeMillis() + 1_000_000,
                startTime = "10:00 AM",
                endTime = "12:00 PM",
                sellerName = "Sample Seller",
                locationName = "Location",
                address = "123 Lots of Locations",
                onTimerFinish = {},
                onExtendTimeClick = {},
                onEndSessionClick = {},
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OSLHeaderAndTimerSectionProcessingPreview() {
    AppTheme3 {
        // Same data with showPaymentProcessingOverlay set, so the overlay is shown covering the
        // section.
        OSLHeaderAndTimerSection(
            oslHeaderAndTimerSectionUI = OSLHeaderAndTimerSectionUI(
                parkingId = 87654321L,
                endEpochMilli = System.currentTimeMillis() + 1_000_000,
                startTime = "10:00 AM",
                endTime = "12:00 PM",
                sellerName = "Sample Seller",
                locationName = "Location",
                address = "123 Lots of Locations",
                showPaymentProcessingOverlay = true,
                onTimerFinish = {},
                onExtendTimeClick = {},
                onEndSessionClick = {},
            )
        )
    }
}
