/*
 * Posts ticket reminders that deep link into the main screen, and decides whether a beacon
 * notification may be shown. The ticket path builds a deep link URI, attaches it to the main
 * activity intent, wraps that in a PendingIntent and posts the result on the parking and payment
 * channel. The beacon check reads channel state and the active notifications, matching them by
 * tag.
 */
package com.eldezo.driverApp.baseapp.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.navigation.Activities

private const val MESSAGE_ID_PROPERTY = "MessageId"
private const val BEACON_ID_PROPERTY = "BeaconId"

private const val BEACON_NOTIFICATION_ID = 1
const val BEACON_NOTIFICATION_TAG = "beacon_notification"

private const val BEACON_REMINDER_REQUEST_CODE = 11

const val TICKET_NOTIFICATION_TAG = "ticket_notification"

private const val TICKET_REMINDER_REQUEST_CODE = 10

private const val OSL_NOTIFICATION_OBJECT_NAME = "WelcomeOSLNotification"

private fun Context.createNotification(
    channelId: String,
    pendingIntent: PendingIntent,
    title: String,
    message: String
): Notification {
    // Auto-cancel dismisses the notification once it is tapped. On devices without channels,
    // defaults and high priority set the sound, vibration and heads-up behaviour.
    return NotificationCompat.Builder(this, channelId).apply {
        setContentIntent(pendingIntent)
        setSmallIcon(R.drawable.ic_app_notification)
        setContentTitle(title)
        setContentText(message)
        setColor(resources.getInteger(R.integer.notification_icon_color))
        setAutoCancel(true)
        setDefaults(NotificationCompat.DEFAULT_ALL)
        setPriority(NotificationCompat.PRIORITY_HIGH)
        setCategory(Notification.CATEGORY_STATUS)
    }.build()
}

/**
 * For id "42" this yields a URI with authority open_ticket and query id=42, under the scheme from
 * the deeplink_scheme resource.
 */
private fun Context.generateDeepLink(deepLinkPath: String, id: String): Uri {
    val deepLinkScheme = getString(R.string.deeplink_scheme)
    return Uri.Builder()
        .scheme(deepLinkScheme)
        .authority(deepLinkPath)
        .appendQueryParameter("id", id)
        .build()
}

/**
 * Returns true only when the channel is on and no beacon-tagged notification is still showing.
 */
fun Context.isBeaconNotificationChannelEnabled(): Boolean {
    val isChannelEnabled = isNotificationChannelEnabled(LOCATION_ASSISTANCE)
    if (!isChannelEnabled) return false

    val activeBeaconNotification = getSystemService(NOTIFICATION_SERVICE)
        .let { it as NotificationManager }
        .activeNotifications
        .firstOrNull {
            it.tag == BEACON_NOTIFICATION_TAG
        }

    return activeBeaconNotification == null
}

fun Context.showTicketReminderNotification(ticketId: Long) {
    val intent = Activities.Main.createIntent(context = this).apply {
        // Clear-top with single-top brings an existing main activity forward and hands it this
        // intent instead of stacking a new copy.
        flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        data = generateDeepLink(deepLinkPath = "open_ticket", id = ticketId.toString())
    }

    // The ticket ID in the data URI makes intents for different tickets unequal, so each ticket
    // gets its own PendingIntent even though they share a request code.
    val pendingIntent = PendingIntent.getActivity(
        this,
        TICKET_REMINDER_REQUEST_CODE,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val title = getString(R.string.title_yourParkingWillEndIn15Minutes)
    val body = getString(R.string.msg_youCanStillExtendYourTimeInTheApp)

    val notification = createNotification(
        PARKING_AND_PAYMENT_UPDATES_CHANNEL,
        pendingIntent,
        title,
        body
    )

    val notificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // Tag and ID together key the entry, so a repeat reminder for the same ticket replaces the
    // earlier one.
    notificationManager.notify(TICKET_NOTIFICATION_TAG, ticketId.toInt(), notification)
}
