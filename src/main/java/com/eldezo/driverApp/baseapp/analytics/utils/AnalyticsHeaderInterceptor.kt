/*
 * OkHttp interceptor that stamps the injected analytics API key onto each request before passing
 * it down the chain.
 */
package com.eldezo.driverApp.baseapp.analytics.utils

import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the analytics API key to every request of the analytics Retrofit client (the older
 * service passed it per call as the "api-key" header).
 */
class AnalyticsHeaderInterceptor @Inject constructor(
    @Named("analytics_api_key") private val apiKey: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any value of the same name already on the request, so the key is sent
        // exactly once.
        return chain.proceed(
            chain.request().newBuilder()
                .header(API_KEY_HEADER, apiKey)
                .build()
        )
    }

    companion object {
        private const val API_KEY_HEADER = "api-key"
    }
}
