/*
 * Shows a screen with one static, centred text line in the theme's primary text colour and body_l
 * style, plus a preview that renders it inside AppTheme3.
 */
package com.eldezo.driverApp.venueevents.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
@Preview(showBackground = true)
fun PreviewVenueEventScreen() {
    AppTheme3(true) {
        VenueEventScreen()
    }
}

@Composable
fun VenueEventScreen() {
    // With no size modifier the column only wraps its content, so vertical centring acts within
    // that wrapped height rather than the whole screen.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Sample Venue Event Screen",
            color = AppTheme3.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme3.typography.body_l
        )
    }
}
