/*
 * Certificate helpers: a validity test against the current clock and a one-line summary for logs.
 */
package com.aldabex.mobile.auth

import java.security.cert.X509Certificate

/**
 * True while the current time lies within the certificate's validity period.
 */
fun X509Certificate.isValid(): Boolean = try {
    checkValidity()
    true
} catch (e: Exception) {
    false
}

/**
 * No key or encoded bytes go into the text.
 */
fun X509Certificate.toLogString(): String =
    "subject=$subjectX500Principal, issuer=$issuerX500Principal, serial=$serialNumber, " +
        "notBefore=$notBefore, notAfter=$notAfter"
