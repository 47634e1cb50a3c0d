/*
 * Keeps one-time UI flags for onboarding and the rating dialog as booleans in the GeneralPrefs
 * SharedPreferences file. Each flag reads false until it is set, and writes use apply().
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import android.content.SharedPreferences
import com.eldezo.driverApp.data.GeneralPreferenceManager
import javax.inject.Inject

class GeneralPreferenceManagerImpl @Inject constructor(context: Context) : GeneralPreferenceManager {
    private var defaultPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    override var hasShownOnboarding: Boolean
        set(hasShownOnboarding) {
            defaultPreferences.edit().putBoolean(HAS_SHOWN_ONBOARDING, hasShownOnboarding).apply()
        }
        get() = defaultPreferences.getBoolean(HAS_SHOWN_ONBOARDING, false)

    override var hasShownRatingDialog: Boolean
        get() = defaultPreferences.getBoolean(HAS_RATING_DIALOG_BEEN_SHOWN, false)
        set(value) {
            defaultPreferences.edit().putBoolean(HAS_RATING_DIALOG_BEEN_SHOWN, value).apply()
        }

    companion object {
        /**
         * DefaultPaymentManagerImpl shares this file, so a key added here must not reuse
         * "DEFAULT_PAYMENT".
         */
        private const val PREFERENCE_FILE = "GeneralPrefs"
        private const val HAS_SHOWN_ONBOARDING = "has_shown_splash_"
        private val HAS_RATING_DIALOG_BEEN_SHOWN = "RATE_DIALOG_BEEN_SHOWN"
    }
}
