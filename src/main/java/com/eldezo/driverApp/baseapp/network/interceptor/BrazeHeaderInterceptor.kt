/*
 * Adds two headers to every request of its client before passing it on: a bearer token from the
 * injected key and a JSON content type. header() replaces any value already set under those names.
 */
package com.eldezo.driverApp.baseapp.network.interceptor

import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Authorises calls of the Braze REST client with the REST API key as a bearer token.
 */
class BrazeHeaderInterceptor @Inject constructor(
    @Named("braze_rest_key") private val restKey: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $restKey")
                .header("Content-Type", "application/json")
                .build()
        )
    }
}
