/*
 * Keeps four boolean flags in the "GeneralPrefs" file: rating dialog, notification permission,
 * location permission and onboarding. Each property reads its own key straight from the file on
 * every get and writes it on every set. A flag reads false until true has been stored.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import javax.inject.Inject

class GeneralPreferenceManagerImpl @Inject constructor(context: Context) :
    GeneralPreferenceManager {

    companion object {
        private const val PREFERENCE_FILE = "GeneralPrefs"
        private const val HAS_RATING_DIALOG_BEEN_SHOWN = "RATE_DIALOG_BEEN_SHOWN"
        private const val HAS_SHOWN_NOTIFICATION_PERMISSION = "SHOWN_NOTIFICATION_PERMISSION"
        private const val HAS_SHOWN_LOCATION_PERMISSION = "SHOWN_LOCATION_PERMISSION"
        /**
         * The stored key is exactly "has_shown_splash_". Nothing here appends a suffix, so
         * onboarding is a single flag.
         */
        private const val HAS_SHOWN_ONBOARDING = "has_shown_splash_"
    }

    /**
     * Every property uses this one file. Renaming PREFERENCE_FILE or any key constant makes
     * previously stored flags read as false again.
     */
    private var defaultPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    override var hasShownLocationPermissions: Boolean
        get() = defaultPreferences.getBoolean(HAS_SHOWN_LOCATION_PERMISSION, false)
        set(value) {
            // The androidx edit extension uses apply by default. The disk write is asynchronous,
            // but the next getter already sees the new value in memory.
            defaultPreferences.edit {
                putBoolean(HAS_SHOWN_LOCATION_PERMISSION, value)
            }
        }

    override var hasShownNotificationPermission: Boolean
        get() = defaultPreferences.getBoolean(HAS_SHOWN_NOTIFICATION_PERMISSION, false)
        set(value) {
            defaultPreferences.edit {
                putBoolean(HAS_SHOWN_NOTIFICATION_PERMISSION, value)
            }
        }

    override var hasShownOnboarding: Boolean
        get() = defaultPreferences.getBoolean(HAS_SHOWN_ONBOARDING, false)
        set(value) {
            defaultPreferences.edit {
                putBoolean(HAS_SHOWN_ONBOARDING, value)
            }
        }

    override var hasShownRatingDialog: Boolean
        get() = defaultPreferences.getBoolean(HAS_RATING_DIALOG_BEEN_SHOWN, false)
        set(value) {
            defaultPreferences.edit {
                putBoolean(HAS_RATING_DIALOG_BEEN_SHOWN, value)
            }
        }
}
