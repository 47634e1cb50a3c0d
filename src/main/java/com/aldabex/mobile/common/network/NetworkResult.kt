/*
 * Wraps a request's status, body text and error. It turns them into parsed JSON or an exception.
 */
package com.aldabex.mobile.common.network

import org.json.JSONObject

/**
 * The outcome of one request: the HTTP status (0 when no response came) and the body text, or the
 * error that stopped it.
 */
class NetworkResult(
    val code: Int,
    val body: String?,
    val error: Throwable? = null
) {
    /**
     * A non-2xx status counts as failure even when no exception was recorded, so a 304 is not
     * successful.
     */
    fun isSuccessful(): Boolean = error == null && code in 200..299

    /**
     * The body as JSON; throws when the request failed or the body is not a JSON object.
     */
    fun json(): JSONObject {
        if (!isSuccessful()) {
            // The transport exception is rethrown when one exists, otherwise an HTTP exception
            // carrying the status and body.
            throw error ?: NetworkException(code, body)
        }
        // A successful response with no body parses as an empty object.
        return JSONObject(body ?: "{}")
    }

    /**
     * Carries the status code so callers can branch on it; the message holds both code and body.
     */
    class NetworkException(val code: Int, body: String?) : Exception("HTTP $code: $body")
}
