/*
 * Performs one blocking HTTP exchange with JSON headers and turns every outcome into a
 * NetworkResult. The caller supplies the timeouts, and the optional TLS configuration is used only
 * on HTTPS. Failures after the connection is opened come back as a result with code 0 and do not
 * propagate.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.auth.TlsClientConfig
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Sends one HTTP request and reads the whole answer; HTTPS connections use the client's TLS
 * settings when it has them.
 */
class HttpRestfulClient(private val tlsClientConfig: TlsClientConfig? = null) {

    fun execute(
        url: String,
        method: String,
        body: String?,
        connectTimeoutMillis: Int,
        readTimeoutMillis: Int
    ): NetworkResult {
        // Parsing and opening happen before the try, so a malformed URL throws to the caller
        // instead of becoming a result.
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            // Plain HTTP connections, or a client built without a TLS config, keep the platform's
            // default socket factory.
            if (connection is HttpsURLConnection && tlsClientConfig != null) {
                connection.sslSocketFactory = tlsClientConfig.socketFactory
            }
            connection.requestMethod = method
            connection.connectTimeout = connectTimeoutMillis
            connection.readTimeout = readTimeoutMillis
            connection.setRequestProperty("Accept", "application/json")
            // Without a body nothing is written and the request carries only the Accept header.
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            // Reading the status code sends the request and waits for the response headers.
            val code = connection.responseCode
            // Status codes of 400 and above carry their body on the error stream, which can be
            // null, so the text may be null.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            NetworkResult(code, text)
        } catch (e: Exception) {
            // Code 0 marks a request that got no usable response, and the exception is kept for
            // callers.
            NetworkResult(0, null, e)
        } finally {
            // Always runs, so the connection is released on both success and failure.
            connection.disconnect()
        }
    }
}
