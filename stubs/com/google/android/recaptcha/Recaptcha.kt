// Stand-in for Google's reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha, not served
// by Maven Central): the entry point that hands out a client for a site key. The anti-fraud
// service itself can't be reached from this build, so the clients it gives yield no tokens.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {

    /**
     * A client for [siteKey]; a blank key fails, as the service would refuse it.
     */
    suspend fun getClient(
        application: Application,
        siteKey: String,
        timeout: Long = 10000L
    ): Result<RecaptchaClient> =
        if (siteKey.isBlank()) {
            Result.failure(IllegalArgumentException("reCAPTCHA site key is blank"))
        } else {
            // Any non-blank key succeeds at once, and application and timeout are ignored, where
            // the SDK's getClient sets up a client with the reCAPTCHA service.
            Result.success(StandInRecaptchaClient(siteKey))
        }
}

/**
 * Answers every action with a failure: without the reCAPTCHA service there is no token to give,
 * so a request goes out without one and the server decides.
 */
private class StandInRecaptchaClient(private val siteKey: String) : RecaptchaClient {
    override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
        Result.failure(
            IllegalStateException("reCAPTCHA service not available for action ${action.action}")
        )
}
