/*
 * Persists login session values in the private LOGIN_PREFS SharedPreferences file. Each property
 * reads and writes its own key directly, so nothing is cached in this object. Writes use apply(),
 * which updates the in-memory preferences at once and writes to disk in the background, so a read
 * right after a write sees the new value.
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import android.content.SharedPreferences
import com.eldezo.driverApp.data.manager.AuthenticationManager
import javax.inject.Inject

class AuthenticationManagerImpl @Inject constructor(context: Context) : AuthenticationManager {

    private var authPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * Unset string keys read back as the supplied default rather than null.
     */
    override var publicBearerToken: String
        set(value) = authPreferences.edit().putString(PUBLIC_BEAR_TOKEN_KEY, value).apply()
        get() = authPreferences.getString(PUBLIC_BEAR_TOKEN_KEY, "")

    override var bearerToken: String
        set(value) = authPreferences.edit().putString(BEAR_TOKEN_KEY, value).apply()
        get() = authPreferences.getString(BEAR_TOKEN_KEY, "")

    override var userEmail: String
        set(value) = authPreferences.edit().putString(USER_EMAIL_KEY, value).apply()
        get() = authPreferences.getString(USER_EMAIL_KEY, "")

    override var userId: String
        set(value) = authPreferences.edit().putString(USER_ID_KEY, value).apply()
        get() = authPreferences.getString(USER_ID_KEY, "")

    /**
     * Reads 0L until an expiration has been stored.
     */
    override var tokenExpiration: Long
        set(value) = authPreferences.edit().putLong(TOKEN_EXPIRATION_KEY, value).apply()
        get() = authPreferences.getLong(TOKEN_EXPIRATION_KEY, 0L)

    /**
     * The stored flag counts only while isLoggedIn is false. Logging in therefore turns guest mode
     * off without clearing the stored value, and it returns once the user is logged out.
     */
    override var isInGuestMode: Boolean
        set(value) = authPreferences.edit().putBoolean(IS_IN_GUEST_MODE_KEY, value).apply()
        get() = authPreferences.getBoolean(IS_IN_GUEST_MODE_KEY, false) && isLoggedIn.not()

    companion object {
        private const val PREFERENCE_FILE = "LOGIN_PREFS"
        private const val BEAR_TOKEN_KEY = "login_token"
        private const val PUBLIC_BEAR_TOKEN_KEY = "login_public_token"
        private const val USER_EMAIL_KEY = "login_email"
        private const val USER_ID_KEY = "login_identifier"
        private const val TOKEN_EXPIRATION_KEY = "KEY_TOKEN_EXPIRE"
        private const val IS_IN_GUEST_MODE_KEY = "guest_mode"
    }
}
