/*
 * Persists the version-gate values in one private SharedPreferences file, with each property
 * reading or writing a single key directly on every access. When a key is absent, reads fall back
 * to 0 for the two versions and to an empty string for the three text fields. Writes use apply(),
 * so the in-memory value changes at once while the disk write happens asynchronously.
 */
package com.eldezo.driverApp.data.local.preferences.appversion

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class DisallowedAppVersionsPreferencesImpl @Inject constructor(context: Context): DisallowedAppVersionsPreferences {
    companion object {
        private const val PREFERENCE_FILE = "disallowed_app_versions"

        private const val MINIMUM_VERSION = "min_version"
        private const val MINIMUM_OS_VERSION = "min_os_version"

        private const val DISALLOWED_MESSAGE_TITLE = "disallowed_title"
        private const val DISALLOWED_MESSAGE_BODY = "disallowed_body"
        private const val DISALLOWED_MESSAGE_LINK = "disallowed_link"
    }

    /**
     * Opened once at construction; every accessor below shares this instance, so all five keys
     * live in the same file.
     */
    private var preferences: SharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    override var minimumVersion: Long
        get() = preferences.getLong(MINIMUM_VERSION, 0)
        set(value) = preferences.edit().putLong(MINIMUM_VERSION, value).apply()

    override var minimumOsVersion: Long
        get() = preferences.getLong(MINIMUM_OS_VERSION, 0)
        set(value) = preferences.edit().putLong(MINIMUM_OS_VERSION, value).apply()

    /**
     * The elvis fallback covers getString's platform return type, which Kotlin treats as nullable,
     * so the property never exposes null.
     */
    override var messageTitle: String
        get() = preferences.getString(DISALLOWED_MESSAGE_TITLE, "") ?: ""
        set(value) = preferences.edit().putString(DISALLOWED_MESSAGE_TITLE, value).apply()

    override var messageBody: String
        get() = preferences.getString(DISALLOWED_MESSAGE_BODY, "") ?: ""
        set(value) = preferences.edit().putString(DISALLOWED_MESSAGE_BODY, value).apply()

    override var messageLink: String
        get() = preferences.getString(DISALLOWED_MESSAGE_LINK, "") ?: ""
        set(value) = preferences.edit().putString(DISALLOWED_MESSAGE_LINK, value).apply()
}
