/*
 * Builds the JSON requests for the three attestation calls. Every body carries the site and device
 * ids, and the attestation body adds the Base64 request and the chain.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.network.requests.BaseNetworkRequest
import org.json.JSONObject

/**
 * The attestation server's requests (paths under the configured server address).
 */
internal object AttestationRequests {
    fun challenge(siteId: String, deviceId: String) = BaseNetworkRequest(
        "aldabex/attestation/challenge",
        JSONObject().put("siteId", siteId).put("deviceId", deviceId)
    )

    /**
     * org.json drops a key whose value is null, so with no chain the body has no chain field at
     * all.
     */
    fun attestation(siteId: String, deviceId: String, payload: AttestationPayload, chain: CertificateChain?) =
        BaseNetworkRequest(
            "aldabex/attestation",
            JSONObject()
                .put("siteId", siteId)
                .put("deviceId", deviceId)
                .put("csr", payload.toBase64())
                .put("chain", chain?.toJson())
        )

    fun authToken(siteId: String, deviceId: String, certificate: String) = BaseNetworkRequest(
        "aldabex/attestation/token",
        JSONObject().put("siteId", siteId).put("deviceId", deviceId).put("certificate", certificate)
    )
}
