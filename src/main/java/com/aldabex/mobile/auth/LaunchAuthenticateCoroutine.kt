/*
 * Runs authenticate in a child coroutine stored on the authenticator, then routes its Result to
 * the success or failure callback.
 */
package com.aldabex.mobile.auth

import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs one authentication and reports it through the callbacks; [finally] runs last in every case.
 */
internal class LaunchAuthenticateCoroutine(
    private val authenticator: FTRMobileAuthenticator,
    private val params: AuthenticationParams,
    private val onSuccess: (X509Certificate) -> Unit,
    private val onFailure: (Throwable) -> Unit,
    private val finally: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A throw from authenticate, a cancellation, or a throw from onSuccess itself reaches
        // onFailure here, so onFailure can follow onSuccess.
        try {
            authenticator.job = scope.async { authenticator.authenticate(params) }
            authenticator.job.await()
                .onSuccess(onSuccess)
                .onFailure(onFailure)
        } catch (e: Throwable) {
            onFailure(e)
        } finally {
            finally()
        }
    }
}
