/*
 * Two public enums that pair a place in the SDK with a kind of failure.
 */
package com.aldabex.mobile.fortersdk

/**
 * Where in the SDK an exception was noted on a session token.
 */
enum class ExceptionContext {
    ATTESTATION,
    AUTH_TOKEN,
    EVENT_SENDING
}

/**
 * What the noted exception was.
 */
enum class ExceptionStatus {
    TIMEOUT,
    NETWORK_ERROR,
    REJECTED
}
