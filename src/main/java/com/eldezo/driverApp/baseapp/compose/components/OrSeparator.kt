/*
 * Draws a full-width row with two equal divider lines and the or_separator string label centred
 * between them, all coloured textSecondary from AppTheme3, plus a themed preview.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun OrSeparator(modifier: Modifier = Modifier) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Both dividers get weight 1f, so they share the width left after the label equally; e.g.
        // 200dp row, 30dp label and two 4dp gaps leaves 81dp per divider.
        Divider(
            modifier = Modifier.weight(1f),
            color = AppTheme3.colors.textSecondary
        )

        Text(
            text = stringResource(id = R.string.or_separator),
            style = AppTheme3.typography.label_s,
            color = AppTheme3.colors.textSecondary
        )

        Divider(
            modifier = Modifier.weight(1f),
            color = AppTheme3.colors.textSecondary
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun OrSeparatorPreview() {
    // The wrapper is needed because OrSeparator reads AppTheme3 colors and typography.
    AppTheme3 {
        OrSeparator()
    }
}
