/*
 * Short-circuits requests only while the configuration flag showNetworkError is set. Such a
 * request gets a fabricated 503 JSON response if its full URL contains any
 * MaintenanceEndPointPaths fragment, and the network is never contacted. Every other request
 * passes through to the chain.
 */
package com.eldezo.driverApp.baseapp.network.interceptor

import com.eldezo.driverApp.data.manager.ConfigurationManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SimulatedMaintenanceInterceptor @Inject constructor(
    private val configurationManager: ConfigurationManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (configurationManager.showNetworkError.not()) {
            return chain.proceed(request)
        }

        // Matching is a substring test on the full URL, query included. For example,
        // .../v4/account_verification_codes/42?x=1 matches.
        val url = request.url.toString()
        MaintenanceEndPointPaths.entries.forEach {
            if (url.contains(it.baseUrl)) {
                // The first matching entry returns from intercept directly out of forEach, a
                // non-local return, so later entries are not checked.
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(503)
                    .message("Service Unavailable - Simulated")
                    .body("{\"error\": \"Maintenance simulated\"}".toResponseBody("application/json".toMediaType()))
                    .build()
            }
        }

        // Pass through if no match
        return chain.proceed(request)
    }
}
