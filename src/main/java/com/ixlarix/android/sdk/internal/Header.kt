/*
 * Names of the HTTP headers set by the request helpers, including a custom header for the locale.
 */
package com.ixlarix.android.sdk.internal

/**
 * Constants for various headers
 */
internal object Header {
    const val RESPONSE_JSON = "response-json"
    const val ACCEPT = "Accept"
    const val USER_AGENT = "User-Agent"
    const val AUTHORIZATION = "Authorization"
    const val LANGUAGE_LOCALE = "X-Language-Locale"
}
