// Stand-in for Google's reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha, not served
// by Maven Central): the name of the user action a token is asked for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
