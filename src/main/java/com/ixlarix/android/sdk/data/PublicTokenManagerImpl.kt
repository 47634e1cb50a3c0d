/*
 * Stores the public bearer token and its expiry in seconds in private SharedPreferences. update
 * and clear always write or remove both keys in one edit, so the two values stay paired.
 */
package com.ixlarix.android.sdk.data

import android.content.Context
import android.content.SharedPreferences
import com.ixlarix.android.sdk.auth.PublicTokenManager

class PublicTokenManagerImpl(context: Context) : PublicTokenManager {

    /**
     * The preferences file is opened on first use, not when the object is built.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
    }

    override fun getBearerToken(): String? {
        return preferences.getString(BEAR_TOKEN_KEY, null)
    }

    override fun getExpirationInSeconds(): Long? {
        // -1 marks a missing value, so a stored -1 also reads back as null.
        val expiration = preferences.getLong(EXPIRATION_KEY, -1)
        return if (expiration == -1L) null else expiration
    }

    override fun update(bearerToken: String, expirationInSeconds: Long) {
        // apply() makes the change visible in memory at once and writes it to disk in the
        // background.
        preferences.edit()
            .putString(BEAR_TOKEN_KEY, bearerToken)
            .putLong(EXPIRATION_KEY, expirationInSeconds)
            .apply()
    }

    override fun clear() {
        preferences.edit()
            .remove(BEAR_TOKEN_KEY)
            .remove(EXPIRATION_KEY)
            .apply()
    }

    companion object {
        private const val PREFERENCE_FILE = "arrive_api"
        private const val BEAR_TOKEN_KEY = "public_token"
        private const val EXPIRATION_KEY = "public_expiration"
    }
}
