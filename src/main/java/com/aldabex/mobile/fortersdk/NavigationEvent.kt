/*
 * Carries one screen visit reported by the app and copies its four values into the event's
 * properties on collect, without reading anything from the device.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.fortersdk.models.NavigationType

/**
 * A screen the user came to.
 */
internal class NavigationEvent(
    private val type: String,
    private val displayName: String,
    private val navigationType: NavigationType,
    private val sessionId: String
) : AldabexEvent(EventType.NAVIGATION) {

    override suspend fun collect(context: Context) {
        properties.put("navigationEventType", type)
        properties.put("displayName", displayName)
        // Stores the enum's type name rather than its constant name, so NavigationType.CHECKOUT is
        // stored as "checkout".
        properties.put("navigationType", navigationType.typeName)
        properties.put("sessionId", sessionId)
    }
}
