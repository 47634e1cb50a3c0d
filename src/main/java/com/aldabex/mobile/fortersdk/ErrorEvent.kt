/*
 * Carries an error message and its stack trace as event properties.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context

/**
 * An error inside the SDK, reported to the server.
 */
internal class ErrorEvent(
    private val message: String,
    private val stackTrace: String
) : AldabexEvent(EventType.ERROR) {

    /**
     * Both values come from the constructor, so collection cannot fail here.
     */
    override suspend fun collect(context: Context) {
        properties.put("message", message)
        properties.put("stackTrace", stackTrace)
    }
}
