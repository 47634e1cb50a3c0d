/*
 * Holds the chain's Base64 certificates and gives them as a JSON array in list order.
 */
package com.aldabex.mobile.auth

import org.json.JSONArray

/**
 * The attestation certificate chain of the generated key, each certificate as Base64 DER, leaf
 * first.
 */
class CertificateChain(val certificates: List<String>) {
    fun toJson(): JSONArray = JSONArray(certificates)
}
