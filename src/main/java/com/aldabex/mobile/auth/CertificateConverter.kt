/*
 * Moves certificates between the X.509 object, raw DER bytes and Base64 text, the forms used for
 * files and for JSON bodies.
 */
package com.aldabex.mobile.auth

import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Converts certificates to and from Base64 DER text.
 */
object CertificateConverter {
    fun convert(certificate: X509Certificate): String =
        Base64.encodeToString(certificate.encoded, Base64.NO_WRAP)

    fun parse(der: ByteArray): X509Certificate =
        CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate

    /**
     * Decodes the Base64 first, then parses the bytes. Bad Base64 or a bad certificate throws.
     */
    fun parse(base64: String): X509Certificate = parse(Base64.decode(base64, Base64.DEFAULT))
}
