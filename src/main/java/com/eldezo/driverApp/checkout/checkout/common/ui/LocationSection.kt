/*
 * Renders a location as a full-width column with an optional seller line, the location name, an
 * address line and an optional tappable label. The address line comes from a private composable
 * helper that starts from the raw address and, only when the location's showMoreDetails flag is
 * set, appends extras taken from string resources. The same flag decides whether the label
 * appears, and tapping it calls the location's showDetailsDialog callback with true.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.checkout.common.model.LocationUI

@Composable
fun LocationSection(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int = R.string.action_moreDetails,
    location: LocationUI
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty seller skips the whole row, so no blank title line takes up space.
        if (!location.seller.isNullOrEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = location.seller,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.title_m
                )
            }
        }

        // The helper is composable because it reads string resources, so it has to be called here
        // during composition and not from a callback.
        val address = addLocationFeatures(ui = location)
        Text(
            text = location.name,
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_m,
        )
        Text(
            text = address,
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_m,
        )

        // The label text defaults to the more-details string, but callers can pass any other
        // string resource id through labelRes.
        if (location.showMoreDetails) {
            Text(
                text = stringResource(labelRes),
                modifier = Modifier.clickable { location.showDetailsDialog(true) },
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.title_s,
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewLocationImage() {
    AppTheme3 { }
}

// Address followed by bullet-separated facility features when details are shown.
@Composable
private fun addLocationFeatures(
    ui: LocationUI
): String {
    // With showMoreDetails false, only the address is returned. Example: walkingDistance 5, no
    // event, keysHeld true and extension unsupported give the address, then the bullet string, "5
    // " plus the min-walk text, then the bullet string and the keys text.
    val location = StringBuilder()
    location.append(ui.address)

    if (ui.showMoreDetails) {
        // A null walking distance adds no bullet.
        ui.walkingDistance?.let {
            location.append(stringResource(R.string.msg_bulletPoint))
            location.append("$it ${stringResource(R.string.msg_minWalk)}")
        }
        ui.eventInfo?.let { event ->
            location.append(stringResource(R.string.msg_bulletPoint))
            // The name and the start time fill the format string's arguments in that order.
            location.append(
                stringResource(
                    R.string.msg_eventAtTime,
                    event.name,
                    event.startDateTime
                )
            )
        }

        // The order of the appends fixes the display order: walking distance, then event, then
        // keys, then extension.
        if (ui.keysHeld) {
            location.append(stringResource(R.string.msg_bulletPoint))
            location.append(stringResource(R.string.msg_keysMayBeHeldByAttendant))
        }

        if (ui.extensionSupported) {
            location.append(stringResource(R.string.msg_bulletPoint))
            location.append(stringResource(R.string.msg_facilityAllowsTimeExtension))
        }
    }

    return location.toString()
}
