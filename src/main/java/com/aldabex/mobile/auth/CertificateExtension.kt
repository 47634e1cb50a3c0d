/*
 * Encodes an extended key usage extension with a single purpose.
 */
package com.aldabex.mobile.auth

/**
 * The X.509 extended key usage extension (2.5.29.37) naming TLS client authentication, the only
 * use of the attested certificate.
 */
class CertificateExtension : ByteValueSource {
    /**
     * The value is rebuilt on every read. It has no critical flag, which DER reads as not
     * critical. The extension value is an OCTET STRING holding the encoded list of purposes.
     */
    override val value: ByteArray
        get() = DerWriter.tagged(
            Asn1Tag.SEQUENCE,
            DerWriter.oid("2.5.29.37"),
            DerWriter.tagged(
                Asn1Tag.OCTET_STRING,
                DerWriter.tagged(Asn1Tag.SEQUENCE, DerWriter.oid("1.3.6.1.5.5.7.3.2"))
            )
        )
}
