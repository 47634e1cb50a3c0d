/*
 * Lists the endpoints that get reCAPTCHA protection, pairing each path pattern and HTTP method
 * with the custom reCAPTCHA action sent for it.
 */
package com.eldezo.driverApp.baseapp.network.interceptor

import com.google.android.recaptcha.RecaptchaAction

/**
 * The requests [RecaptchaInterceptor] adds a reCAPTCHA token to: the encoded path must match
 * [regex] as a whole and the HTTP method must be [method].
 */
enum class EndPointPaths(
    val regex: Regex,
    val method: String,
    val recaptchaAction: RecaptchaAction
) {
    /**
     * The leading .* accepts any base URL and /? an optional trailing slash, so
     * "/v4/accounts/me/payment_methods/123" does not match.
     */
    PAYMENT_METHOD_ADD(
        Regex(".*/v4/accounts/me/payment_methods/?"),
        "POST",
        RecaptchaAction.custom(RecaptchaInterceptor.ACTION_PAYMENT_ADD)
    ),
    BOOKING_CHECKOUT(
        Regex(".*/v4/bookings/?"),
        "POST",
        RecaptchaAction.custom(RecaptchaInterceptor.ACTION_CHECKOUT)
    )
}
