/*
 * Holds the off-hours UI's composable lambdas as vals of one object, so each lambda is created
 * once and the same instance is reused wherever it is passed. The first is a ColumnScope card body
 * that shows the signage reminder in the theme's primary text colour and body_l style. The rest
 * are previews that render OffHoursScreenState for each off-hours variant, or PaidHours for the
 * sample week.
 */
package com.eldezo.driverApp.checkout.stp.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursState

/**
 * Shared composable lambdas used by the off-hours screen and its previews.
 */
object ComposableSingletonsOffHoursUiComponents {

    // Card body reminding the driver to check the facility signage.
    internal val signageReminderContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.msg_checkFacilitySignageToConfirmRulesBeforeLeavingYourVehicle),
            modifier = Modifier.padding(16.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_l
        )
    }

    /**
     * The three state previews differ only in the OffHoursState subtype. All of them pass the same
     * locationUIPreview and sampleOffHoursState, so any difference on screen comes from how
     * OffHoursScreenState handles the variant.
     */
    internal val lessThan2HoursPreview: @Composable () -> Unit = {
        OffHoursScreenState(
            OffHoursState.LessThan2HoursState(locationUIPreview, sampleOffHoursState)
        )
    }

    internal val moreThan2HoursPreview: @Composable () -> Unit = {
        OffHoursScreenState(
            OffHoursState.MoreThan2HoursState(locationUIPreview, sampleOffHoursState)
        )
    }

    /**
     * A next-day state built from the same inputs as the two previews above.
     */
    internal val nextDayPreview: @Composable () -> Unit = {
        OffHoursScreenState(
            OffHoursState.NextDayState(locationUIPreview, sampleOffHoursState)
        )
    }

    /**
     * Calls sampleOperatingHours each time the lambda runs, which gives a new list holding
     * plain-time, 24-hour and check-sign rows.
     */
    internal val paidHoursPreview: @Composable () -> Unit = {
        PaidHours(sampleOperatingHours())
    }
}
