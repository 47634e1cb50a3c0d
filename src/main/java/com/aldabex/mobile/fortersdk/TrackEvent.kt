/*
 * Wraps one action reported by the app. Collect stores the action's type name and, when given, its
 * data text unchanged.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.fortersdk.models.TrackType

/**
 * A user action reported by the app, with its optional data (JSON text or plain text).
 */
internal class TrackEvent(
    private val trackType: TrackType,
    private val data: String? = null
) : AldabexEvent(EventType.TRACK) {

    override suspend fun collect(context: Context) {
        properties.put("actionType", trackType.typeName)
        // Null data leaves the key out rather than storing null.
        if (data != null) properties.put("data", data)
    }

    /**
     * Names the event by its action, so TrackType.TAP gives "tap".
     */
    override fun getName(): String = trackType.typeName
}
