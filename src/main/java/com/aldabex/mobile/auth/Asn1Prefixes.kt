/*
 * Precomputes the DER encodings of the token extension's identifier and value once, on first use
 * of the object. Through DerWriter, BODY comes out as 02 01 01.
 */
package com.aldabex.mobile.auth

/**
 * Fixed parts of the SDK's token extension in the certificate request: [HEADER] is the extension's
 * object identifier, [BODY] the content of its value (the token format version, 1).
 */
object Asn1Prefixes {
    const val TOKEN_EXTENSION_OID = "1.3.6.1.4.1.58430.1.1"

    @JvmField
    val HEADER: ByteArray = DerWriter.oid(TOKEN_EXTENSION_OID)

    @JvmField
    val BODY: ByteArray = DerWriter.integer(1)
}
