/*
 * Keeps the user's bearer token, refresh token and expiry in a private SharedPreferences file and
 * derives login state from them. Writes go through update and clear. isLoggedIn reads storage
 * directly. isLoggedInFlow wraps a preference-change listener in a StateFlow, so observers see
 * changes to the bearer token or expiry.
 */
package com.seltenex.android.sdk.auth.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.seltenex.android.sdk.account.AccountInfoManager
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

class AuthenticatedTokenManagerImpl(
    context: Context,
    private val accountInfoManager: AccountInfoManager,
    private val externalScope: CoroutineScope
) : AuthenticatedTokenManager {

    // Lazily open the preference file
    private val authPreferences: SharedPreferences by lazy {
        // Opened on first access, so constructing the manager does no disk work.
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
    }

    // Lazily create the StateFlow
    private val loggedInState: StateFlow<Boolean> by lazy {
        // Computes the current state once collection starts, then recomputes only when the
        // bearer-token or expiry key changes; a refresh-token change alone sends nothing. stateIn
        // with WhileSubscribed(5000) keeps the listener registered until five seconds after the
        // last collector leaves. The initial value is computed when this lazy property is first
        // read.
        callbackFlow {
            // Emit initial value when flow starts collecting
            trySend(computeLoggedIn())

            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == BEAR_TOKEN_KEY || key == EXPIRATION_KEY) {
                    trySend(computeLoggedIn())
                }
            }
            authPreferences.registerOnSharedPreferenceChangeListener(listener)

            // Unregisters the listener when the upstream stops, so the preferences hold no stale
            // listener.
            awaitClose {
                authPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }.stateIn(
            scope = externalScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = computeLoggedIn()
        )
    }

    /**
     * Logged in needs a stored expiry and a non-empty bearer token with the current second not
     * past the expiry. Example: expiry 1000 and clock 1000500 ms gives 1000, and 1000 > 1000 is
     * false, so the token still counts as valid in its last second.
     */
    private fun computeLoggedIn(): Boolean {
        val expireTime = getExpirationInSeconds() ?: return false
        val expired = System.currentTimeMillis() / 1000 > expireTime
        return !getBearerToken().isNullOrEmpty() && !expired
    }

    override fun update(
        bearerToken: String,
        refreshToken: String,
        expirationInSeconds: Long
    ) {
        // All three values are written in one edit, so the listener sees them committed together.
        authPreferences.edit {
            putString(BEAR_TOKEN_KEY, bearerToken)
                .putString(REFRESH_TOKEN_KEY, refreshToken)
                .putLong(EXPIRATION_KEY, expirationInSeconds)
        }
    }

    override fun clear() {
        authPreferences.edit {
            remove(BEAR_TOKEN_KEY)
                .remove(REFRESH_TOKEN_KEY)
                .remove(EXPIRATION_KEY)
        }
        // Signing out also drops the stored user id.
        accountInfoManager.userId = null
    }

    override fun getBearerToken(): String? {
        return authPreferences.getString(BEAR_TOKEN_KEY, null)
    }

    override fun getExpirationInSeconds(): Long? {
        // A stored -1 is treated as no expiry.
        val exp = authPreferences.getLong(EXPIRATION_KEY, -1)
        return if (exp == -1L) null else exp
    }

    override fun getRefreshToken(): String? {
        return authPreferences.getString(REFRESH_TOKEN_KEY, null)
    }

    override fun isLoggedIn(): Boolean {
        // Read from the stored token: the flow learns of a new token only when the main thread
        // passes on the preference change, after the next request may already have gone out.
        return computeLoggedIn()
    }

    override fun isLoggedInFlow(): StateFlow<Boolean> {
        return loggedInState
    }

    companion object {
        private const val PREFERENCE_FILE = "flash_api"
        private const val BEAR_TOKEN_KEY = "auth_token"
        private const val REFRESH_TOKEN_KEY = "auth_refresh_token"
        private const val EXPIRATION_KEY = "auth_expiration"
    }
}
