/*
 * Adds the SDK's default headers, built with userAgent, and a bearer token taken from the two
 * token managers to each request this OkHttp interceptor sees. It then forwards the rewritten
 * request down the chain.
 */
package com.ixlarix.android.sdk.auth

import com.ixlarix.android.sdk.internal.addBearerToken
import com.ixlarix.android.sdk.internal.addDefaultHeaders
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class TokenInterceptor(
    private val userAgent: String,
    private val publicTokenManager: PublicTokenManager,
    private val authenticatedTokenManager: AuthenticatedTokenManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // The original request is left untouched, and the headers go onto the copy made by
        // newBuilder.
        val newRequest = addDefaultHeaders(requestBuilder, userAgent)
            .addBearerToken(authenticatedTokenManager, publicTokenManager)
            .build()

        return chain.proceed(newRequest)
    }
}
