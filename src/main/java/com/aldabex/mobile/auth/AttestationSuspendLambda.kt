/*
 * Runs one attestation attempt as a suspend lambda and turns its outcome into a Result, or into
 * null when it times out with retries left. attest either reuses a valid stored certificate or
 * requests a server challenge. In that second case it generates a key pair from the challenge,
 * builds a certificate request and sends it with the key store's certificate chain, then stores
 * the returned certificate. When tokens are enabled, the token comes from the attestation response
 * or, for a reused certificate without one, from a separate call. The authenticator's key store,
 * server client and token holder are shared state, and the key store is cleaned up on every error
 * caught in invoke.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.SDKLogger
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

@Suppress("RethrowCaughtException")
internal class AttestationSuspendLambda(
    private val authenticator: FTRMobileAuthenticator,
    private val authParams: AuthenticationParams,
    private val retryRef: Ref.IntRef
) : suspend (CoroutineScope) -> Result<X509Certificate>? {

    /**
     * Every Throwable from attest is caught here, so the caller gets a Result or null and never an
     * exception.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<X509Certificate>? = try {
        attest()
    } catch (e: TimeoutCancellationException) {
        // Cleanup runs on every timeout, whether a retry remains or not.
        authenticator.keysStore.cleanup()
        // null while timeout retries remain
        if (retryRef.element < authenticator.timeoutRetryCount) {
            null
        } else {
            Result.failure(e)
        }
    } catch (e: Throwable) {
        authenticator.keysStore.cleanup()
        Result.failure(e)
    }

    private suspend fun attest(): Result<X509Certificate> {
        if (!authenticator.isAttestationEnabled) {
            throw FTRMobileAuthenticationError.AttestationDisabled
        }
        if (!authenticator.isOSSupported) {
            throw OSNotSupportedError
        }

        val existingCert = authenticator.keysStore.certificate
        // A fresh attestation runs when no certificate is stored or the stored one fails isValid.
        // Otherwise the stored certificate is reused.
        val certificate: X509Certificate = if (existingCert == null || !existingCert.isValid()) {

            // fetch challenge from server
            val challenge = authenticator.authServerClient.getAttestationChallenge(
                siteId = authParams.siteId,
                deviceId = authParams.userId
            )
            // An empty challenge ends the attempt before any key pair is generated.
            if (challenge.value.isEmpty()) {
                throw AttestationChallengeException("Unable to retrieve attestation challenge")
            }

            // generate a csr using the retrieved challenge
            val keyPair = authenticator.keysStore.generateKeyPair(challenge.value.toByteArray())

            val certificateChain = authenticator.keysStore.loadCertificateChain()
            val subjectDetails = SubjectDetails().apply {
                commonName = authParams.commonName
                userId = authParams.userId
                countryName = authParams.countryName
                email = authParams.email
                stateOrProvince = authParams.stateOrProvince
                localityName = authParams.localityName
                // AuthenticationParams has no organization name, so the subject carries none.
                organizationUnitName = authParams.organizationUnitName
            }

            // The request is built from the subject, the new key pair, a fixed keyUsage value and
            // three extensions. The result is what dispatchAttestation sends.
            val attestation = CertificateRequestBuilder()
                .apply {
                    keyUsage = 3
                }
                .withSubject(subjectDetails)
                .apply {
                    this.keyPair = keyPair
                }
                .apply {
                    extensions = listOf(
                        KeyUsageExtension(),
                        CertificateExtension(),
                        DerTokenValue()
                    )
                }
                .build()

            // send csr to server
            val attestationResult = authenticator.authServerClient.dispatchAttestation(
                siteId = authParams.siteId,
                deviceId = authParams.userId,
                attestStatement = attestation,
                certificateChain = certificateChain
            )

            // store the retrieved certificate
            authenticator.keysStore.storeCertificate(attestationResult.certificate)

            // The response token is kept only when tokens are enabled; otherwise it is dropped.
            if (authenticator.isAuthTokenEnabled) {
                authenticator.authToken.value = attestationResult.token
            }

            // This returns early, so the token fetch below only runs for a reused stored
            // certificate.
            return Result.success(attestationResult.certificate)
        } else {
            existingCert
        }

        // A reused certificate needs no further call when tokens are disabled or a non-empty token
        // is already held.
        if (!authenticator.isAuthTokenEnabled) {
            return Result.success(certificate)
        } else if (!authenticator.authToken.value.isNullOrEmpty()) {
            return Result.success(certificate)
        }

        // get auth token from server and handle exceptions
        val authenticationToken = try {
            authenticator.authServerClient.getAuthToken(
                siteId = authParams.siteId,
                deviceId = authParams.userId,
                clientCertificate = certificate
            )
        } catch (e: Throwable) {
            // RethrowMarker is the only error passed on, and it still ends up in invoke's
            // handlers.
            if (e == RethrowMarker) {
                throw e
            }
            SDKLogger.e(
                FTRMobileAuthenticator.TAG,
                e.message,
                e,
                true
            )
            // A failed token fetch is logged and swallowed. The certificate is still returned as
            // success, and authToken keeps its null or empty value.
            return Result.success(certificate)
        }
        authenticator.authToken.value = authenticationToken.token
        return Result.success(certificate)
    }
}
