package com.eldezo.driverApp.baseapp.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE

import androidx.core.app.NotificationManagerCompat

/**
 * Helper method for checking whether a specific notification channel is enabled on this device.
 * A channel is considered to be enabled if:
 * - it has an importance other than [NotificationManager.IMPORTANCE_NONE].
 * - user hasn't muted notifications globally via system settings
 *
 * @param channel the notification channel that should be checked
 */
fun Context.isNotificationChannelEnabled(@NotificationChannels channel: String): Boolean {
    // getNotificationChannel needs API 26 and returns null for an unknown id, so the channel must
    // already be created before this runs.
    val importance =
        getSystemService(NOTIFICATION_SERVICE).let { it as NotificationManager }
            .getNotificationChannel(channel)
            .importance
    // Both the per-channel importance and the app-wide switch must allow posting; either one off
    // makes the result false.
    return importance != NotificationManager.IMPORTANCE_NONE &&
        NotificationManagerCompat.from(this).areNotificationsEnabled()
}
