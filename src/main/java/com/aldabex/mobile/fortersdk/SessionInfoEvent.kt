/*
 * Describes the current process session. The id and start time are fixed for the life of the
 * process, while the package timestamps and the time since boot are read fresh on each collect.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.SystemClock
import java.util.UUID

/**
 * The app session: its id and start, the app's version and install time, and the device uptime.
 */
internal class SessionInfoEvent private constructor(
    private val sessionId: String,
    private val sessionStart: Long
) : AldabexEvent(EventType.SESSION_INFO) {

    override suspend fun collect(context: Context) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        properties.put("sessionId", sessionId)
        properties.put("sessionStart", sessionStart)
        // A null versionName is stored as an empty string.
        properties.put("appVersion", packageInfo.versionName ?: "")
        properties.put("firstInstallTime", packageInfo.firstInstallTime)
        properties.put("lastUpdateTime", packageInfo.lastUpdateTime)
        // Milliseconds since boot, including time spent in deep sleep.
        properties.put("uptimeMillis", SystemClock.elapsedRealtime())
    }

    companion object {
        /**
         * These are set once, when the companion is first used. Every event made by create in this
         * process therefore shares the same id and start time, and a new process gets new ones.
         */
        private val sessionId = UUID.randomUUID().toString()
        private val sessionStart = System.currentTimeMillis()

        /**
         * An event of this process's session.
         */
        fun create(): SessionInfoEvent = SessionInfoEvent(sessionId, sessionStart)
    }
}
