/*
 * Holds two composable lambdas: a row of two QuickAccessButtons, extend and view, whose click
 * handlers do nothing, and a QuickAccessPass built from a QuickAccessPassUI that wraps
 * previewBooking.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.homev2.ui.uimodel.QuickAccessPassUI

// Shared composable lambdas used by QuickAccessPass.
object `ComposableSingletons$QuickAccessPassKt` {
    /**
     * The buttons are spaced 16 dp apart inside 16 dp padding on every side and aligned to the
     * top, so buttons of unequal height share a top edge.
     */
    internal val `lambda$1848189592`: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            QuickAccessButton(
                icon = R.drawable.ic_quick_access_pass_extend,
                textRes = R.string.action_extend,
                onClick = {},
            )
            QuickAccessButton(
                icon = R.drawable.ic_quick_access_pass_view,
                textRes = R.string.action_view,
                onClick = {},
            )
        }
    }

    /**
     * Only booking is given to QuickAccessPassUI; any other constructor parameters take their
     * default values.
     */
    internal val `lambda$1085313684`: @Composable () -> Unit = {
        QuickAccessPass(
            quickAccessPassUI = QuickAccessPassUI(
                booking = previewBooking,
            ),
        )
    }
}
