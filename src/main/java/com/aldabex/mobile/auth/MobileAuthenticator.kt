/*
 * Contract of the authenticator: feature switches and timing settings, the observable auth token,
 * and both a suspending and a callback form of authentication.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.MutableListenable
import java.security.cert.X509Certificate

/**
 * Obtains a client certificate (and optionally an auth token) for the device through key
 * attestation.
 */
interface MobileAuthenticator {
    var isAttestationEnabled: Boolean
    var isAuthTokenEnabled: Boolean
    var shouldSendAuthErrors: Boolean
    val authToken: MutableListenable<String?>
    var isOSSupported: Boolean
    var challengeTTLMillis: Long
    var timeoutRetryCount: Int

    suspend fun authenticate(params: AuthenticationParams): Result<X509Certificate>

    /**
     * The callback form of authentication. The finally callback is for work that must follow
     * either outcome.
     */
    fun launchAuthenticate(
        params: AuthenticationParams,
        onSuccess: (X509Certificate) -> Unit,
        onFailure: (Throwable) -> Unit,
        finally: () -> Unit
    )
}
