/*
 * Bridges request objects to the blocking REST client. It builds the full URL and timeouts from
 * the configuration and moves the blocking call onto the IO dispatcher. It offers a suspending
 * form and a fire-and-forget form that reports to a listener.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.backgroundCoroutineScope
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the SDK's requests against the configured server.
 */
class NetworkHelper(
    val networkConfiguration: NetworkConfiguration,
    private val restfulClient: HttpRestfulClient
) {

    /**
     * The JSON body is sent as its text, and a request without a body is sent with none.
     */
    suspend fun execute(request: BaseNetworkRequest): NetworkResult = withContext(Dispatchers.IO) {
        restfulClient.execute(
            networkConfiguration.urlFor(request.path),
            request.method,
            request.body?.toString(),
            networkConfiguration.connectTimeoutMillis,
            networkConfiguration.readTimeoutMillis
        )
    }

    /**
     * Sends [request] in the background and reports the outcome to [listener].
     */
    fun enqueue(request: BaseNetworkRequest, listener: INetworkResponseListener) {
        // The call returns at once, and the listener runs later on the background scope's
        // coroutine, not on the caller's thread.
        backgroundCoroutineScope.launch {
            listener.onResponse(request, execute(request))
        }
    }
}
