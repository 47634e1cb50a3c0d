/*
 * Collects the HTTP header names used when building requests, as compile-time constants.
 */
package com.seltenex.android.sdk.internal

internal object Header {
    const val AUTHORIZATION = "Authorization"
    const val RESPONSE_JSON = "response-json"
    const val USER_AGENT = "User-Agent"
    const val ACCEPT = "Accept"
    const val LANGUAGE_LOCALE = "X-Language-Locale"
}
