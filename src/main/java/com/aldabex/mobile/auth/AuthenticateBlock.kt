/*
 * Runs attestation attempts under a per-attempt time limit, repeats timed-out attempts up to a
 * retry count, and returns the first result.
 */
package com.aldabex.mobile.auth

import java.security.cert.X509Certificate
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One authentication: attestation attempts, each bounded by the challenge lifetime; an attempt
 * that timed out is repeated while timeout retries remain.
 */
internal class AuthenticateBlock(
    private val authenticator: FTRMobileAuthenticator,
    private val params: AuthenticationParams
) : suspend (CoroutineScope) -> Result<X509Certificate> {

    override suspend fun invoke(scope: CoroutineScope): Result<X509Certificate> {
        // One counter, handed to every attempt, counts the timeouts so far.
        val retryRef = Ref.IntRef()
        while (true) {
            val result = withTimeoutOrNull(authenticator.challengeTTLMillis) {
                AttestationSuspendLambda(authenticator, params, retryRef).invoke(this)
            }
            // The block's result type is non-null, so null here means only that the time limit ran
            // out.
            if (result != null) return result
            // There is a first attempt plus timeoutRetryCount retries. With a count of 2, attempts
            // run at counter 0, 1 and 2, and the third timeout returns the failure.
            if (retryRef.element >= authenticator.timeoutRetryCount) {
                return Result.failure(TimeoutException("Attestation timed out"))
            }
            retryRef.element++
        }
    }
}
