/*
 * Coroutine jobs for the three server calls of attestation: fetching a challenge, sending the
 * signed certificate request with the key's chain, and exchanging a stored certificate for an auth
 * token. Each one builds its request through AttestationRequests, runs it on the client's network
 * helper and turns the JSON reply into its result type.
 */
package com.aldabex.mobile.auth

import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope

/**
 * A fresh challenge from the server, to be bound into the new key.
 */
class AttestationChallenge(val value: String)

/**
 * The certificate the server issued for a certificate request, and the auth token that comes with
 * it.
 */
class AttestationResult(val certificate: X509Certificate, val token: String?)

class AuthTokenResult(val token: String?)

internal class GetChallengeJob(
    private val siteId: String,
    private val deviceId: String,
    private val client: AttestationClient
) : suspend (CoroutineScope) -> AttestationChallenge {
    override suspend fun invoke(scope: CoroutineScope): AttestationChallenge {
        val json = client.networkHelper.execute(
            AttestationRequests.challenge(siteId, deviceId)
        ).json()
        // optString yields an empty string when the reply has no challenge, so a missing challenge
        // gives an empty value rather than an error.
        return AttestationChallenge(json.optString("challenge"))
    }
}

internal class DispatchAttestationJob(
    private val client: AttestationClient,
    private val deviceId: String,
    private val siteId: String,
    private val payload: AttestationPayload,
    private val certificateChain: CertificateChain?
) : suspend (CoroutineScope) -> AttestationResult {
    override suspend fun invoke(scope: CoroutineScope): AttestationResult {
        val json = client.networkHelper.execute(
            AttestationRequests.attestation(siteId, deviceId, payload, certificateChain)
        ).json()
        // A missing certificate makes getString throw, while a missing or empty token becomes
        // null.
        return AttestationResult(
            CertificateConverter.parse(json.getString("certificate")),
            json.optString("token").ifEmpty { null }
        )
    }
}

internal class GetAuthTokenJob(
    private val client: AttestationClient,
    private val deviceId: String,
    private val siteId: String,
    private val certificate: X509Certificate
) : suspend (CoroutineScope) -> AuthTokenResult {
    override suspend fun invoke(scope: CoroutineScope): AuthTokenResult {
        val result = client.networkHelper.execute(
            AttestationRequests.authToken(siteId, deviceId, CertificateConverter.convert(certificate))
        )
        // 401/403: the server no longer accepts this certificate.
        if (result.code == 401 || result.code == 403) {
            // RethrowMarker is a single shared instance, so callers can recognize it by identity.
            throw RethrowMarker
        }
        // Every other status is parsed as JSON, and an absent or empty token becomes null.
        return AuthTokenResult(result.json().optString("token").ifEmpty { null })
    }
}
