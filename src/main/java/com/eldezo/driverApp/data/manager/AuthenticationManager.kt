package com.eldezo.driverApp.data.manager

import android.text.TextUtils

interface AuthenticationManager {

    /**
     * Get or set the current Auth Token
     */
    var bearerToken: String

    /**
     * Get or set the current public Auth Token
     */
    var publicBearerToken: String

    /**
     * Get or set the expiration time for the bearer token
     */
    var tokenExpiration: Long

    /**
     * Get or set the current user id
     */
    var userId: String

    /**
     * Get or set the current user email
     */
    var userEmail: String

    /**
     * Determines whether or not a user is considered to be in guest mode
     */
    var isInGuestMode: Boolean

    /**
     * A token equal to the public token counts as logged out, as does an empty or expired one.
     */
    val isLoggedIn: Boolean
        get() = !TextUtils.isEmpty(bearerToken) && bearerToken != publicBearerToken && !isTokenExpired

    val hasPublicToken: Boolean
        get() = !TextUtils.isEmpty(publicBearerToken)

    /**
     * Compared against the wall clock in milliseconds. A tokenExpiration of zero therefore always
     * reads as expired.
     */
    val isTokenExpired: Boolean
        get() = System.currentTimeMillis() > tokenExpiration
}
