/*
 * Posts event batches to the server. The site and device ids are fixed at construction, and the
 * account can be set at any time. Each send builds one JSON body, runs it through the network
 * helper and reports the result to the listener before returning it.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.network.INetworkResponseListener
import com.aldabex.mobile.common.network.NetworkHelper
import com.aldabex.mobile.common.network.NetworkResult
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the site's events to the server: POST aldabex/events with the site, the device, the
 * account id when one was set, and the events.
 */
internal class AldabexAPIClient(
    private val networkHelper: NetworkHelper,
    private val siteId: String,
    private val deviceId: String
) {
    /**
     * Volatile because the account is set from app threads and read by the sending coroutine.
     */
    @Volatile
    private var account: Pair<AldabexAccountIDType, String>? = null

    fun setAccount(type: AldabexAccountIDType, accountUid: String) {
        // Storing type and id as one pair keeps them matched for a concurrent send.
        account = type to accountUid
    }

    suspend fun sendEvents(events: List<AldabexEvent>, listener: INetworkResponseListener): NetworkResult {
        val body = JSONObject()
            .put("siteId", siteId)
            .put("deviceId", deviceId)
            .put("events", JSONArray(events.map { it.toJsonEnvelope() }))
        // The account fields appear only after setAccount, and a send already building its body
        // keeps the value it read.
        account?.let { (type, uid) -> body.put("accountIdType", type.typeName).put("accountId", uid) }
        val request = BaseNetworkRequest("aldabex/events", body)
        val result = networkHelper.execute(request)
        // The listener is called on the sending coroutine before the result is returned, and
        // failures arrive as a result, not as an exception.
        listener.onResponse(request, result)
        return result
    }
}
