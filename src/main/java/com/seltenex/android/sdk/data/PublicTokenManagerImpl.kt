/*
 * Stores the public bearer token and its expiration in a private SharedPreferences file that is
 * opened lazily on first use. Updates and clears change both keys together in one edit, which
 * apply() commits asynchronously.
 */
package com.seltenex.android.sdk.data

import android.content.Context
import android.content.SharedPreferences
import com.seltenex.android.sdk.auth.PublicTokenManager

class PublicTokenManagerImpl(context: Context) : PublicTokenManager {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
    }

    override fun getBearerToken(): String? {
        return preferences.getString(BEAR_TOKEN_KEY, null)
    }

    override fun getExpirationInSeconds(): Long? {
        // A value of -1 marks a missing expiration, so a stored -1 also reads back as null.
        val value = preferences.getLong(EXPIRATION_KEY, -1)
        return if (value == -1L) null else value
    }

    override fun update(bearerToken: String, expirationInSeconds: Long) {
        // apply() makes the new values visible to later reads in this process at once, even though
        // the disk write happens in the background.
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
        private const val PREFERENCE_FILE = "flash_api"
        private const val BEAR_TOKEN_KEY = "public_token"
        private const val EXPIRATION_KEY = "public_expiration"
    }
}
