/*
 * Declares the login-state contract: a stored user id, email and guest flag, login checks as a
 * Flow or a deprecated RxJava Observable, logout, and token updates.
 */
package com.eldezo.driverApp.data.local.manager

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface AuthenticationManager {
    val hasPublicToken: Boolean

    var userId: String
    var userEmail: String?
    var isInGuestMode: Boolean
    fun isLoggedIn(): Boolean
    fun isLoggedInFlow(): Flow<Boolean>
    @Deprecated("Deprecated RxJava function in favor of Kotlin Flow")
    fun isLoggedInObs(): Observable<Boolean>
    fun logout()

    fun updateAuthenticatedToken(bearerToken: String, refreshToken: String, expirationInSeconds: Long)
}
