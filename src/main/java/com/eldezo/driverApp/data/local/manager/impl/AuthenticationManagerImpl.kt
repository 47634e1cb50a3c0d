/*
 * Keeps the user id, email and guest flag in a private SharedPreferences file, and hands token
 * state and login checks to the SDK's public and authenticated token managers. Login status comes
 * from the authenticated token manager, and the guest flag reads as false while that manager
 * reports a login. Logout clears the tokens first, then resets the stored profile values.
 */
package com.eldezo.driverApp.data.local.manager.impl

import android.content.Context
import android.content.SharedPreferences
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.PublicTokenManager
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable

class AuthenticationManagerImpl @Inject constructor(
    context: Context,
    private val publicTokenManager: PublicTokenManager,
    private val authenticatedTokenManager: AuthenticatedTokenManager
) : AuthenticationManager {

    companion object {
        private const val USER_ID_KEY = "login_identifier"
        private const val USER_EMAIL_KEY = "login_email"
        private const val PREFERENCE_FILE = "LOGIN_PREFS"
        private const val IS_IN_GUEST_MODE_KEY = "guest_mode"
    }

    /**
     * Opened once at construction; MODE_PRIVATE keeps the file readable only by this app.
     */
    private var authPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    override val hasPublicToken: Boolean
        get() = !publicTokenManager.isTokenExpired()

    /**
     * Returns an empty string when no id has been stored, the same value logout writes back.
     */
    override var userId: String
        get() = authPreferences.getString(USER_ID_KEY, "") as String
        set(value) {
            // apply() updates memory at once and writes to disk in the background, so a read right
            // after sees the new value.
            authPreferences.edit().putString(USER_ID_KEY, value).apply()
        }

    override var userEmail: String?
        get() = authPreferences.getString(USER_EMAIL_KEY, "") as String
        set(value) {
            authPreferences.edit().putString(USER_EMAIL_KEY, value).apply()
        }

    // Guest mode only applies while no user is logged in
    override var isInGuestMode: Boolean
        get() = authPreferences.getBoolean(IS_IN_GUEST_MODE_KEY, false) && !isLoggedIn()
        set(value) {
            authPreferences.edit().putBoolean(IS_IN_GUEST_MODE_KEY, value).apply()
        }

    override fun isLoggedIn(): Boolean {
        return authenticatedTokenManager.isLoggedIn()
    }

    override fun isLoggedInFlow(): Flow<Boolean> {
        return authenticatedTokenManager.isLoggedInFlow()
    }

    @Deprecated("Deprecated RxJava function in favor of Kotlin Flow")
    override fun isLoggedInObs(): Observable<Boolean> {
        return authenticatedTokenManager.isLoggedInFlow().asObservable()
    }

    /**
     * Example: after logout, userId and userEmail read as empty strings and isInGuestMode reads as
     * false, the same values a fresh install returns.
     */
    override fun logout() {
        authenticatedTokenManager.clear()
        userId = ""
        userEmail = ""
        isInGuestMode = false
    }

    override fun updateAuthenticatedToken(bearerToken: String, refreshToken: String, expirationInSeconds: Long) {
        authenticatedTokenManager.update(bearerToken, refreshToken, expirationInSeconds)
    }
}
