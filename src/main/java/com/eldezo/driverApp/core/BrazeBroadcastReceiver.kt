/*
 * Handles Braze push intents. After the base receiver's processing, an opened notification is
 * logged as a click event, tagged with the message variant id when one is present. Braze then
 * routes the user.
 */
package com.eldezo.driverApp.core

import android.content.Context
import android.content.Intent
import com.braze.push.BrazeNotificationUtils
import com.eldezo.driverApp.core.util.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrazeBroadcastReceiver: Hilt_BrazeBroadcastReceiver() {
    companion object {
        private const val OBJECT_NAME = "Push Notification"
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base call injects analyticsManager, so it must run before the field is read
        // below.
        super.onReceive(context, intent)

        // Braze sends the opened push under this action, addressed to the app's package. Every
        // other Braze intent only gets the base handling.
        if ("com.braze.push.intent.NOTIFICATION_OPENED" != intent.action) return

        val brazeExtras = intent.getBundleExtra("extra")
        val additionalData = hashMapOf<String, String>()

        // A missing bundle or key gives null or empty, so the property is left out rather than
        // sent blank.
        val brazeMessageVariantId = brazeExtras?.getString("message_variant_id", "")
        if (!brazeMessageVariantId.isNullOrEmpty()) {
            additionalData["message_variant_id"] = brazeMessageVariantId
        }
        // The click is tracked before routing, and the event still fires when the properties map
        // is empty.
        analyticsManager.trackEvent("", "PushNotificationClicked", "", "", OBJECT_NAME, "AnalyticsEvent", properties = additionalData)

        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
    }
}
