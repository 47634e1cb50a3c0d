/*
 * Suspends the calling view model coroutine until a given deadline, then reloads the preview.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.core.util.extensions.isPast

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.delay

// Waits until timerEnd has passed, then reloads the preview
internal suspend fun OslStartSessionViewModel.runRefreshTimer(timerEnd: ZonedDateTime) {
    val now = ZonedDateTime.now()
    // A past deadline gives 0, so loadPreview runs at once. A deadline 2 s ahead gives 2000 ms.
    val delayMillis = if (timerEnd.isPast()) {
        0L
    } else {
        ChronoUnit.MILLIS.between(now, timerEnd)
    }

    // A deadline less than one millisecond away truncates to 0 and skips suspension.
    if (delayMillis > 0L) {
        delay(delayMillis)
    }

    loadPreview()
}
