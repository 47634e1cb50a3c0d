/*
 * Forwards exceptions, custom keys and log messages to Firebase Crashlytics. Every method first
 * checks isEnabled.
 */
package com.eldezo.driverApp.baseapp.reporter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldezo.driverApp.core.util.CrashReporter
import com.squareup.moshi.JsonDataException

import javax.inject.Inject

class CrashlyticsCrashReporter @Inject constructor() : CrashReporter {

    /**
     * This flag is a constant true, so every isEnabled check in this class passes.
     */
    private val isEnabled = true

    override fun logException(throwable: Throwable, forceLog: Boolean) {
        // only JSON parsing failures are reported unless logging is forced
        if ((throwable is JsonDataException || forceLog) && isEnabled) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun logKey(key: String, value: String) {
        if (!isEnabled) return

        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun logMessage(message: String) {
        if (!isEnabled) return

        FirebaseCrashlytics.getInstance().log(message)
    }
}
