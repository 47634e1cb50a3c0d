/*
 * Adds the SDK's default headers and an authorization header to every outgoing OkHttp request. The
 * token is chosen by the addBearerToken helper from the two managers.
 */
package com.seltenex.android.sdk.auth

import com.seltenex.android.sdk.internal.addBearerToken
import com.seltenex.android.sdk.internal.addDefaultHeaders
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor(
    private val userAgent: String,
    private val publicTokenManager: PublicTokenManager,
    private val authenticatedTokenManager: AuthenticatedTokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Default headers go on first and the bearer token after, both on a copy of the request,
        // so the original request is left untouched.
        val newRequest = chain.request().newBuilder().addDefaultHeaders(userAgent)
            .addBearerToken(authenticatedTokenManager, publicTokenManager)
        return chain.proceed(newRequest.build())
    }
}
