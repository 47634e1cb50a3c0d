package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.seltenex.android.sdk.common.Amenity
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.CancellableStatusUI


/**
 * Amenities are laid out in a plain Column, one line of text each, in list order.
 */
@Composable
fun AmenitiesSection(
    amenities: List<Amenity> = listOf()
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.title_amenities),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary),
            )
            Spacer(Modifier.padding(4.dp))

            // An empty list still shows the title and spacer with nothing under them.
            for (amenity in amenities) {
                // Keyed so each amenity keeps its own composition state when the list changes
                key(amenity) {
                    Text(
                        text = amenity.description,
                        textAlign = TextAlign.Left,
                        style = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textPrimary),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun CancellableStatusPreview() {
    AppTheme3 {
        // Preview with a cancellable status, black text and no message, so only the icon renders.
        CancellableStatusSection(cancellableStatusUI = CancellableStatusUI(true, "#000000", null))
    }
}

@Composable
fun CancellableStatusSection(cancellableStatusUI: CancellableStatusUI) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background)
            .testTag(stringResource(id = R.string.cancellable_status_section_tag)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start)
        ) {
            // A null or empty fontValue falls back to the theme's secondary text colour, so
            // getColorFromString is only called with a non-empty string.
            val color = if (!cancellableStatusUI.fontValue.isNullOrEmpty()) {
                getColorFromString(cancellableStatusUI.fontValue)
            } else {
                AppTheme3.colors.textSecondary
            }

            // isCancellableStatus is compared with true, so both false and null choose the
            // no-cancellation tag and icon.
            val iconDescription =
                if (cancellableStatusUI.isCancellableStatus == true)
                    stringResource(id = R.string.cancellable_status_true_section_tag)
                else
                    stringResource(id = R.string.cancellable_status_false_section_tag)

            // The icon has no content description; the chosen test tag still lets tests tell the
            // two icon states apart.
            Icon(
                painter = if (cancellableStatusUI.isCancellableStatus == true)
                    painterResource(id = R.drawable.ic_cancellations_allowed)
                else
                    painterResource(id = R.drawable.ic_no_cancellation),
                contentDescription = null,
                modifier = Modifier.testTag(iconDescription),
                tint = color
            )
            // With a null message only the icon is shown.
            cancellableStatusUI.message?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.Left,
                    style = AppTheme3.typography.body_m.copy(color = color)
                )
            }

        }
    }
}
