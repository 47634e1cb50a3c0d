/*
 * Keeps the bearer token, refresh token and expiration (epoch seconds) in a private
 * shared-preferences file and derives the logged-in state from them. A user counts as logged in
 * only when the bearer token is non-empty and the stored expiration lies after the current time in
 * seconds. update writes all three values in one edit, clear removes them and also resets the user
 * id on the account manager, and isLoggedInFlow turns bearer-token writes into fresh login states.
 */
package com.ixlarix.android.sdk.auth.internal

import android.content.Context
import android.content.SharedPreferences
import com.ixlarix.android.sdk.Arrive
import com.ixlarix.android.sdk.account.AccountInfoManager
import com.ixlarix.android.sdk.auth.AuthenticatedTokenManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class AuthenticatedTokenManagerImpl(
    context: Context,
    private val accountInfoManager: AccountInfoManager
) : AuthenticatedTokenManager {

    /**
     * Lazy, so the preferences file is opened on first token access rather than in the
     * constructor.
     */
    private val authPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREFERENCE_FILE,
            Context.MODE_PRIVATE
        )
    }

    override fun getBearerToken(): String? = authPreferences.getString(BEAR_TOKEN_KEY, null)

    override fun getRefreshToken(): String? = authPreferences.getString(REFRESH_TOKEN_KEY, null)

    override fun getExpirationInSeconds(): Long? =
        authPreferences.getLong(EXPIRATION_KEY, -1).let {
            // -1 marks a missing value, so a stored -1 also reads back as null.
            if (it == -1L) null else it
        }

    override fun isLoggedIn(): Boolean {
        return _isLoggedIn
    }

    /**
     * Each call builds its own flow and listener; the listener is registered when sharing starts
     * and removed when the last subscriber leaves.
     */
    override fun isLoggedInFlow(): StateFlow<Boolean> {
        val bearerTokenFlow = MutableStateFlow(getBearerToken())
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (BEAR_TOKEN_KEY == key) {
                    bearerTokenFlow.value = getBearerToken()
                }
            }
        return bearerTokenFlow
            .onStart {
                authPreferences.registerOnSharedPreferenceChangeListener(listener)
            }
            .onCompletion {
                authPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
            .map { _isLoggedIn }
            .stateIn(
                Arrive.configuration.libraryCoroutineScope,
                SharingStarted.WhileSubscribed(),
                _isLoggedIn
            )
    }

    override fun update(bearerToken: String, refreshToken: String, expirationInSeconds: Long) {
        authPreferences.edit()
            .putString(BEAR_TOKEN_KEY, bearerToken)
            .putString(REFRESH_TOKEN_KEY, refreshToken)
            .putLong(EXPIRATION_KEY, expirationInSeconds)
            .apply()
    }

    override fun clear() {
        authPreferences.edit()
            .remove(BEAR_TOKEN_KEY)
            .remove(REFRESH_TOKEN_KEY)
            .remove(EXPIRATION_KEY)
            .apply()
        accountInfoManager.setUserId(null)
    }

    private val _isLoggedIn: Boolean
        get() {
            // A missing expiration counts as expired
            val expired = getExpirationInSeconds()?.let { System.currentTimeMillis() / 1000 > it } ?: true
            val token = getBearerToken()
            return !token.isNullOrEmpty() && !expired
        }

    companion object {
        private const val PREFERENCE_FILE = "arrive_api"
        private const val BEAR_TOKEN_KEY = "auth_token"
        private const val REFRESH_TOKEN_KEY = "auth_refresh_token"
        private const val EXPIRATION_KEY = "auth_expiration"
    }
}
