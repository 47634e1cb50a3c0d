/*
 * Suspends the calling view model coroutine until a given deadline, then triggers a custom quote
 * reload.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.core.util.extensions.isPast

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.delay

// Waits until timerEnd has passed, then reloads the custom quote
internal suspend fun OslStartSessionViewModel.runCustomRateRefreshTimer(timerEnd: ZonedDateTime) {
    val now = ZonedDateTime.now()
    // A past deadline gives 0, so the reload runs at once. A deadline 1.5 s ahead gives 1500 ms.
    val delayMillis = if (timerEnd.isPast()) {
        0L
    } else {
        ChronoUnit.MILLIS.between(now, timerEnd)
    }

    // A deadline less than one millisecond away truncates to 0 and skips suspension.
    if (delayMillis > 0L) {
        delay(delayMillis)
    }

    reloadCustomQuote()
}
