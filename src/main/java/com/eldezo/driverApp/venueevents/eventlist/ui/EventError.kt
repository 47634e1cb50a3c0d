/*
 * Renders the no-upcoming-events error screen, an illustration with a title and message, and logs
 * it as a page view; the preview shows it in the app theme without analytics.
 */
package com.eldezo.driverApp.venueevents.eventlist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.compose.components.ErrorWithImage
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.venueevents.R
import java.util.UUID

@Composable
fun EventError(analyticsManager: AnalyticsManager? = null) {
  ErrorWithImage(
    R.drawable.ic_illustration_unavailable_error,
    R.string.title_noUpcomingEvents,
    R.string.msg_pleaseBookEventParkingAtADifferentVenue
  )
  // Runs on every composition with a fresh random id; a null manager skips tracking.
  analyticsManager?.trackPageView(
    UUID.randomUUID().toString(),
    "NoEvents",
    "Error",
    HashMap()
  )
}

@Preview
@Composable
fun PreviewEventError() {
  AppTheme3 {
    EventError()
  }
}
