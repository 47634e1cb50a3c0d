/*
 * Reports each network response to the EventManager singleton by recording the EVENT_SENDING
 * status as SUCCEEDED or FAILED.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.network.INetworkResponseListener
import com.aldabex.mobile.common.network.NetworkResult
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest

internal class SendStatusListener : INetworkResponseListener {
    override fun onResponse(request: BaseNetworkRequest, networkResult: NetworkResult) {
        networkResult.let {
            val manager = EventManager.getInstance()
            val status = if (networkResult.isSuccessful()) SendStatus.SUCCEEDED else SendStatus.FAILED
            // The new state is derived from the current one and passed through applyState before
            // being stored back.
            manager.state = manager.applyState(manager.state.withStatus(EventType.EVENT_SENDING, status))
        }
    }
}
