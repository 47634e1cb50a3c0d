/*
 * Shows a full-width warning-coloured banner saying the device is offline and that connectivity is
 * needed to change payment methods. A warning icon sits at the start, and a column stacks the
 * title above the message, all tinted with the error colour. The row carries a test tag read from
 * a string resource so UI tests can find the banner. It takes no parameters, so whether it appears
 * is decided entirely by the calling code.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun OfflineBanner() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .testTag(stringResource(R.string.banner_state_tag))
            .background(
                color = AppTheme3.colors.warning
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
        ) {
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = "warning icon",
            modifier = Modifier.padding(horizontal = 16.dp),
            tint = AppTheme3.colors.error
        )
        // The row uses SpaceBetween with two children, so this column is pushed to the far end of
        // the row, and short text leaves a gap after the icon.
        Column (
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.title_offline),
                color = AppTheme3.colors.error
                )
            Text(
                text = stringResource(R.string.msg_internetConnectivityIsRequiredToModifyPaymentMethods),
                color = AppTheme3.colors.error
            )
        }
    }
}
