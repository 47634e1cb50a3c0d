package com.ixlarix.android.sdk.auth

import kotlinx.coroutines.flow.StateFlow

interface AuthenticatedTokenManager {
    val isLoggedInFlow: StateFlow<Boolean>

    val isLoggedIn: Boolean

    val bearerToken: String?

    val refreshToken: String?

    /**
     * Seconds since epoch at which the current bearer token expires
     */
    val expirationInSeconds: Long?

    fun update(bearerToken: String, refreshToken: String, expirationInSeconds: Long)

    fun clear()
}
