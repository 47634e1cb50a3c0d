package com.eldezo.driverApp.network.interceptor

import android.os.Build
import com.eldezo.driverApp.data.manager.AuthenticationManager
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds app identity, JSON and locale headers, plus a bearer token when one exists, to requests
 * bound for hosts containing "eldezo.com"; other hosts pass through unchanged.
 */
class HeaderInterceptor @Inject constructor(
    @Named("appVersionName") private val appVersionName: String,
    @Named("appVersionCode") private val appVersionCode: Long,
    private val authenticationManager: AuthenticationManager
) : Interceptor {

    /**
     * Built once per interceptor from the app version and device fields, so every request carries
     * the same User-Agent.
     */
    private var userAgent: String =
        "DriverApp/$appVersionCode - " +
                "(${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}) " +
                "EldeZo/$appVersionName"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Read on every request, so a locale change takes effect without rebuilding the
        // interceptor; "en_US" becomes "en_us".
        val locale = Locale.getDefault().toString()
        val lc = locale.lowercase()

        // Only requests to the EldeZo API get the app headers and the bearer token
        if (request.url.host.contains("eldezo.com")) {
            // The existing User-Agent is removed first because addHeader appends, which would
            // otherwise send two values.
            val requestBuilder = request.newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent)
                .addHeader("response-json", "true")
                .addHeader("Accept", "application/json")
                .addHeader("X-Language-Locale", lc)
            val bearerToken = getBearerToken()
            // With neither a login nor a public token, no Authorization header is sent at all
            // rather than an empty "Bearer ".
            if (bearerToken.isNotEmpty()) {
                requestBuilder.addHeader("Authorization", "Bearer $bearerToken")
            }
            request = requestBuilder.build()
        }

        return chain.proceed(request)
    }

    private fun getBearerToken(): String {
        return when {
            // A logged-in user's token takes precedence over the public token.
            authenticationManager.isLoggedIn -> authenticationManager.bearerToken
            authenticationManager.hasPublicToken -> authenticationManager.publicBearerToken
            else -> ""
        }
    }
}
