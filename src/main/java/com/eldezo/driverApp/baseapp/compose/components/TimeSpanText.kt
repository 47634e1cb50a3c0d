/*
 * Shows a start and an end time in one row with an arrow between them. It replaces the semantics
 * of the row's children with one content description built from both strings, so TalkBack reads
 * the span as one phrase. The start text uses the secondary text color, and the end text keeps the
 * default color.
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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Creates a TimeSpanText composable that the content description will be read all at once, read by TalkBack
 * Arrow images is an accessible separator between start and end date
 */
@Composable
fun TimeSpanText(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    parkingStart: String,
    parkingEnd: String,
) {
    // The resource gets parkingStart and then parkingEnd as format arguments, so its placeholders
    // must expect them in that order.
    val contentDescription = stringResource(id = R.string.rate_time_content_description, parkingStart, parkingEnd)

    // fillMaxWidth comes after the caller's modifier, so the row always spans the available width
    // and horizontalArrangement places the three children inside it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = horizontalArrangement,
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                // The children's semantics are cleared, so this description is the only thing
                // announced for the row.
                this.contentDescription = contentDescription
            },
    ) {
        Text(
            text = parkingStart,
            style = AppTheme3.typography.body_m,
            color = AppTheme3.colors.textSecondary,
        )

        // The arrow has no description of its own, and its test tag is read from a string
        // resource.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_lean_v2),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .testTag(stringResource(id = R.string.accessibility_arrow_separator))
        )

        Text(
            text = parkingEnd,
            style = AppTheme3.typography.body_m
        )
    }
}
