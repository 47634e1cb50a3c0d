// Stand-in for Google's reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha, not served
// by Maven Central): a client that turns an action into a token for the server to check.
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}
