/*
 * Describes a server request by path and optional JSON body, and derives the HTTP method from
 * whether a body exists.
 */
package com.aldabex.mobile.common.network.requests

import org.json.JSONObject

/**
 * One request to the SDK's server: a path under the configured server address, an HTTP method and
 * an optional JSON body (POST when a body is given, else GET).
 */
open class BaseNetworkRequest(
    val path: String,
    val body: JSONObject? = null
) {
    /**
     * Open so that subclasses can use other methods regardless of the body.
     */
    open val method: String
        get() = if (body == null) "GET" else "POST"
}
