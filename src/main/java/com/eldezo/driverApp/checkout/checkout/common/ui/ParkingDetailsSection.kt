/*
 * Renders a parking details block with a title followed by up to three label and value pairs taken
 * from a ParkingDetailsUI. Each pair appears only when its field is non-null, so a missing field
 * leaves no blank label behind.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingDetailsUI

/**
 * The title is always drawn. Entry time, duration and ticket number follow in that fixed order. If
 * all three are null, only the title shows.
 */
@Composable
fun ParkingDetailsSection(
    modifier: Modifier = Modifier,
    parkingDetailsUI: ParkingDetailsUI
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 6dp bottom padding here, and on each value text, is what spaces one group from the
        // next; labels have no padding so they sit tight against their values.
        Text(
            modifier = Modifier.padding(bottom = 6.dp),
            text = stringResource(R.string.parking_details_title),
            style = AppTheme3.typography.title_m
        )
        parkingDetailsUI.timeOfEntry?.let { timeOfEntry ->
            Text(
                text = stringResource(R.string.msg_time_of_entry),
                style = AppTheme3.typography.label_m
            )
            Text(
                modifier = Modifier.padding(bottom = 6.dp),
                text = timeOfEntry,
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_l
            )
        }

        parkingDetailsUI.duration?.let { duration ->
            Text(
                text = stringResource(R.string.title_duration_dtc),
                style = AppTheme3.typography.label_m
            )
            Text(
                modifier = Modifier.padding(bottom = 6.dp),
                text = duration,
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_l
            )
        }

        parkingDetailsUI.ticketNumber?.let { ticketNumber ->
            Text(
                text = stringResource(R.string.msg_ticket_number),
                style = AppTheme3.typography.label_m
            )
            // This value has no bottom padding because it is the last item in the column; moving
            // another pair below it would need padding added here.
            Text(
                text = ticketNumber,
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_l
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ParkingDetailsSectionPreview() {
    AppTheme3 {
        // Only timeOfEntry and duration are passed, so the preview shows those two pairs;
        // ticketNumber takes whatever default ParkingDetailsUI gives it.
        ParkingDetailsSection(
            parkingDetailsUI = ParkingDetailsUI(
                timeOfEntry = "Mon, Aug 09 10:00 AM",
                duration = "Full Day"
            )
        )
    }
}
