/*
 * Holds the server base address and timeouts for requests. urlFor joins the base and a path with
 * exactly one slash, so "base/" and "/events" give "base/events".
 */
package com.aldabex.mobile.common.network

/**
 * Where the SDK's requests go. The server address is a setting: the Java system property
 * `eldezo.server.url` (by default the local stand-in server).
 */
class NetworkConfiguration(
    val baseUrl: String = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL),
    val connectTimeoutMillis: Int = 10_000,
    val readTimeoutMillis: Int = 15_000
) {
    /**
     * The full address of [path] on the configured server.
     */
    fun urlFor(path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    companion object {
        // The default base URL reads this system property each time a configuration is built, so
        // it must be set before construction.
        const val SERVER_URL_PROPERTY = "eldezo.server.url"
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8777/"
    }
}
