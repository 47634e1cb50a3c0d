/*
 * Shows a row with a walking icon and a walk-time label in the secondary text colour. The label
 * puts the given minutes before a localized minute-walk suffix, or shows a localized
 * less-than-a-minute message when no usable value is passed. Callers can replace the row and icon
 * modifiers; the icon's test tag comes from a string resource.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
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
fun LocationWalkingDistance(
    modifier: Modifier = Modifier.fillMaxWidth(),
    iconModifier: Modifier = Modifier.padding(
        start = 0.dp,
        top = 8.dp,
        end = 8.dp,
        bottom = 8.dp
    ),
    minutes: String?,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Icon(
            painter = painterResource(R.drawable.ic_walking),
            contentDescription = null,
            modifier = iconModifier.testTag(stringResource(R.string.accessibility_walking_distance))
        )
        // Only null and the exact string "0" fall back to the less-than-a-minute text; any other
        // value, such as "00", is printed as is before the suffix, so "5" renders as "5" plus the
        // suffix.
        if(minutes != null && minutes != "0" ){
            Text(
                text = "$minutes ${stringResource(R.string.msg_minWalk)}",
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_m
            )
        }else{
            Text(
                text = stringResource(R.string.msg_lessThanAMinWalk),
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_m
            )
        }
    }
}
