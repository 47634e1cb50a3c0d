package com.seltenex.android.sdk.auth

interface PublicTokenManager {
    fun update(bearerToken: String, expirationInSeconds: Long)
    fun clear()
    fun getBearerToken(): String?
    fun getExpirationInSeconds(): Long?

    /**
     * Returns true when no expiration is stored or the stored expiration time is in the past.
     */
    fun isTokenExpired(): Boolean {
        // A missing expiration counts as expired, so a never-set token is refreshed before use.
        val exp = getExpirationInSeconds() ?: return true
        // Compares whole seconds; the token stays valid through the second equal to its
        // expiration.
        return System.currentTimeMillis() / 1000 > exp
    }
}
