/*
 * Wraps the DER request and gives it as one-line Base64 for the JSON body.
 */
package com.aldabex.mobile.auth

import android.util.Base64

/**
 * A signed PKCS#10 certificate request in DER form.
 */
class AttestationPayload(val csr: ByteArray) {
    fun toBase64(): String = Base64.encodeToString(csr, Base64.NO_WRAP)
}
