package com.ixlarix.android.sdk.auth

interface PublicTokenManager {
    val bearerToken: String?

    /**
     * Seconds since epoch at which the current bearer token expires
     */
    val expirationInSeconds: Long?

    fun update(bearerToken: String, expirationInSeconds: Long)

    fun clear()

    /**
     * A missing expiration counts as expired, so a fresh public token is needed. Example:
     * expiration 1000 and now 1000 seconds is still valid; 1001 is expired.
     */
    fun isTokenExpired(): Boolean {
        val expireInSeconds = expirationInSeconds ?: return true

        // Converts milliseconds to seconds to match expirationInSeconds.
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        return currentTimeInSeconds > expireInSeconds
    }
}
