/*
 * Exceptions of the attestation flow: refusals before any request is sent, an unsupported OS, a
 * challenge failure, and the marker for a rejected certificate.
 */
package com.aldabex.mobile.auth

/**
 * Reasons an attestation is refused before anything is sent.
 */
sealed class FTRMobileAuthenticationError(message: String) : Exception(message) {
    /**
     * These are objects, not classes, so each refusal is one shared instance matched with is or
     * ==.
     */
    object AttestationDisabled : FTRMobileAuthenticationError("Attestation is disabled")
}

/**
 * Key attestation needs Android 6 (API 23) or later.
 */
object OSNotSupportedError : Exception("Attestation is not supported on this OS version")

class AttestationChallengeException(message: String) : Exception(message)

/**
 * Thrown when the server rejects the stored certificate: it passes through the token error
 * handling so that the caller drops the stored keys.
 */
object RethrowMarker : Exception("Server rejected the stored certificate")
