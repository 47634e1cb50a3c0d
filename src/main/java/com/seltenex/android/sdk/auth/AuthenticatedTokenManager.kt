/*
 * Contract for storing the signed-in user's bearer token, refresh token and expiry, and for
 * observing whether a valid login exists.
 */
package com.seltenex.android.sdk.auth

import kotlinx.coroutines.flow.StateFlow

interface AuthenticatedTokenManager {
    fun update(bearerToken: String, refreshToken: String, expirationInSeconds: Long)
    fun clear()
    fun getBearerToken(): String?
    fun getExpirationInSeconds(): Long?
    fun getRefreshToken(): String?
    fun isLoggedIn(): Boolean
    fun isLoggedInFlow(): StateFlow<Boolean>
}
