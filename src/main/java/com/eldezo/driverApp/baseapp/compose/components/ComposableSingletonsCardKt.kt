/*
 * Renders a private sample layout of CustomCard variants stacked in a padded Column aligned
 * top-start. One card passes a one-dp border in the theme's memo color and the other relies on the
 * component's defaults, and both supply their text through the content slot with AppTheme3's
 * body_l style.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
private fun CardSamples() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Border width is fixed here, but the color is read from AppTheme3, so it follows the
        // active theme palette.
        CustomCard(
            border = BorderStroke(1.dp, AppTheme3.colors.memo),
            content = { Text("Card with background", style = AppTheme3.typography.body_l) }
        )
        // Omitting border shows CustomCard's default styling.
        CustomCard(
            content = { Text("Simple Card", style = AppTheme3.typography.body_l )}
        )
    }

}
