/*
 * Registers two notification channels with the system at startup, one for parking and payment
 * updates and one for location assistance, both built the same way by generateChannel with high
 * importance. Their titles come from string resources, so they follow the app's language at the
 * moment init runs.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import android.media.AudioAttributes
import android.provider.Settings
import com.eldezo.driverApp.baseapp.R
import javax.inject.Inject

class NotificationChannelsInitializer @Inject constructor() : AppInitializer {
    private fun generateChannel(
        channel: String,
        title: String
    ) = NotificationChannel(channel, title, NotificationManager.IMPORTANCE_HIGH).apply {
        // Every channel built here vibrates, shows its full content on the lock screen and plays
        // the system default notification sound.
        enableVibration(true)
        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        setSound(
            Settings.System.DEFAULT_NOTIFICATION_URI,
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
    }

    override fun init(application: Application) {
        with(
            application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        ) {
            // The id strings are what notifications use to target these channels; changing one
            // registers a new channel instead of renaming the old one.
            val parkingAndPaymentUpdatesChannel = generateChannel(
                channel = "parking_and_payment_updates_channel",
                title = application.getString(R.string.title_parkingAndPaymentUpdates)
            )

            val locationAssistanceChannel = generateChannel(
                channel = "location_assistance",
                title = application.getString(R.string.title_locationAssistance)
            )

            createNotificationChannel(parkingAndPaymentUpdatesChannel)
            createNotificationChannel(locationAssistanceChannel)
        }
    }
}
