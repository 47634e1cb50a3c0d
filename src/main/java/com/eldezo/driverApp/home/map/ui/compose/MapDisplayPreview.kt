/*
 * Two previews render MapDisplayPreviewProvider inside AppTheme3 with a background. One uses the
 * booking location card detail and the other the event one, and both pass 1.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Preview(showBackground = true)
@Composable
fun MapDisplayBookingPreview() {
    AppTheme3 {
        MapDisplayPreviewProvider(bookingLocationCardDetail, 1)
    }
}

@Preview(showBackground = true)
@Composable
fun MapDisplayEventPreview() {
    AppTheme3 {
        MapDisplayPreviewProvider(eventLocationCardDetail, 1)
    }
}
