/*
 * Starts Crashlytics through Fabric and chooses which throwables get reported.
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.eldezo.driverApp.data.manager.CrashlyticsManager
import com.squareup.moshi.JsonDataException
import io.fabric.sdk.android.Fabric
import javax.inject.Inject

class CrashlyticsManagerImpl @Inject constructor(private val context: Context) : CrashlyticsManager {
    override fun init() {
        Fabric.with(context, Crashlytics())
    }

    override fun logException(throwable: Throwable, forceLog: Boolean) {
        // A JsonDataException is always reported. Other Exceptions are reported only when forceLog
        // is true. Throwables that are not Exceptions are never reported. For example, an
        // IOException with forceLog false is dropped.
        if (throwable is JsonDataException || (forceLog && throwable is Exception)) {
            Crashlytics.logException(throwable)
        }
    }
}
