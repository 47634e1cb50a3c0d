/*
 * Handles requests whose method and encoded path match an EndPointPaths entry. It fetches a
 * reCAPTCHA token for that entry's action, blocking the OkHttp thread with runBlocking, and
 * inserts the token as captcha_token into the JSON body. Any failure leaves the request as it was.
 * Failed executions and thrown exceptions that carry a message are logged through CrashReporter.
 */
package com.eldezo.driverApp.baseapp.network.interceptor

import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.data.manager.ReCaptchaManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class RecaptchaInterceptor @Inject constructor(
    private val reCaptchaManager: ReCaptchaManager,
    private val crashReporter: CrashReporter,
) : Interceptor {

    companion object {
        val ACTION_PAYMENT_ADD = "payment_add"
        val ACTION_CHECKOUT = "checkout"
    }

    /**
     * Built once per interceptor. Lookup scans every entry, because a match needs both the HTTP
     * method and the regex.
     */
    private val endpointsMap: Map<Regex, EndPointPaths> = EndPointPaths.entries.associateBy {
        it.regex
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val path = request.url.encodedPath

        // matches needs the regex to cover the whole encoded path, leading slash included. A regex
        // matching only part of the path does not count.
        val endpointEntry = endpointsMap.entries.firstOrNull {
            it.value.method == request.method && it.key.matches(path)
        }

        endpointEntry?.let { (_, endpointValue) ->
            try {
                // The block yields the token on success. Otherwise it yields a Throwable, for a
                // missing client or a failed execute, or the Result itself when the failure has no
                // exception.
                val token = runBlocking {
                    val recaptchaClient =
                        reCaptchaManager.getRecaptchaClient() ?: return@runBlocking Throwable(
                            "Empty Client"
                        )
                    recaptchaClient.execute(endpointValue.recaptchaAction).let { result ->
                        when {
                            result.isSuccess -> result.getOrNull()
                            else -> result.exceptionOrNull()?.run {
                                this.message?.let {
                                    crashReporter.logMessage("$path - $it")
                                }
                                this
                            } ?: result
                        }
                    }
                }

                // Anything other than a String, including null from a successful result, skips the
                // body rewrite.
                if (token is String) {
                    val buffer = Buffer().apply {
                        request.body?.writeTo(this)
                    }

                    // A null body gives an empty buffer, and an empty or non-JSON body makes
                    // JSONObject throw into the catch below.
                    val jsonBody = JSONObject(buffer.readUtf8())
                    jsonBody.put("captcha_token", token)

                    val mediaType = "application/json; charset=utf-8".toMediaType()
                    val requestBody = jsonBody.toString().toRequestBody(mediaType)

                    request = request.newBuilder()
                        .method(
                            method = endpointValue.method,
                            body = if (endpointValue.method == "GET") null else requestBody
                        )
                        .build()
                }
            } catch (e: Exception) {
                // Exceptions with no message are swallowed without logging. The request then
                // proceeds in whatever state it had before the failure.
                e.message?.let {
                    crashReporter.logMessage("$path - $it")
                }
            }
        }

        return chain.proceed(request)
    }
}
