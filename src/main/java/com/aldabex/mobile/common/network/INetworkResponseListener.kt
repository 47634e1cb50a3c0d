/*
 * Callback that receives a request together with its result once the exchange has finished.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.network.requests.BaseNetworkRequest

interface INetworkResponseListener {
    fun onResponse(request: BaseNetworkRequest, networkResult: NetworkResult)
}
