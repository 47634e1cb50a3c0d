/*
 * Acts as a job dependency that checks whether attestation state is ready and runs authentication
 * when it is not. It reads the authenticator's flags and token and the key store's cached
 * certificate. Every path in isSatisfied, including thrown errors, returns true, so failures are
 * only logged and never hold back dependent work.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.auth.keystores.FTRKeyStore
import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.common.ftrjobmanager.Dependable

class FTRAuthenticationDependency(
    private val authenticator: MobileAuthenticator,
    private val authParams: AuthenticationParams,
    private val keyStore: FTRKeyStore,
) : Dependable {

    override val identifier: String = IDENTIFIER

    override suspend fun isSatisfied(options: Map<String, Any>): Boolean {
        try {
            // There is nothing to check when attestation is off or the OS is unsupported.
            if (!authenticator.isAttestationEnabled || !authenticator.isOSSupported) {
                return true
            }

            if (authParams.userId.isNullOrEmpty() || authParams.siteId.isNullOrEmpty()) {
                return true
            }

            val cachedCertificate = keyStore.certificate
            val isCertValid = cachedCertificate != null && cachedCertificate.isValid()

            // The token only counts as missing when tokens are enabled and the held value is null
            // or empty.
            val isTokenValid = !authenticator.isAuthTokenEnabled ||
                !authenticator.authToken.value.isNullOrEmpty()

            if (isCertValid && isTokenValid) {
                return true
            }

            // Reached only when something is missing, for example a valid certificate but an empty
            // token while tokens are enabled.
            val result = authenticator.authenticate(authParams)

            result.exceptionOrNull()?.let {
                SDKLogger.e(
                    FTRMobileAuthenticator.TAG,
                    "Authentication failure: ${it.message}",
                    it,
                    authenticator.shouldSendAuthErrors
                )
            }
            result.getOrNull()?.let {
                // A success can still carry a certificate that fails isValid. That case is logged
                // but not retried.
                if (!it.isValid()) {
                    SDKLogger.e(
                        FTRMobileAuthenticator.TAG,
                        "Authentication failure because server returned certificate which is invalid, certificate: ${it.toLogString()}",
                        null,
                        authenticator.shouldSendAuthErrors
                    )
                }
            }

            return true
        } catch (e: Throwable) {
            // failures never block the dependency
            return true
        }
    }

    companion object {
        const val IDENTIFIER = "authentication_dependency"
    }
}
