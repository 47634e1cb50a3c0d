/*
 * Assembles a PKCS#10 certificate request by hand with DerWriter. The request info (version,
 * subject, public key and extension request attribute) is encoded and signed with the private key,
 * then wrapped together with the algorithm identifier and the signature. keyPair must be set
 * before build, and keyUsage is copied into any KeyUsageExtension in the list.
 */
package com.aldabex.mobile.auth

import java.security.KeyPair
import java.security.Signature
import java.security.interfaces.ECKey

/**
 * Builds a PKCS#10 certificate request for [keyPair] with the subject and the extensions given,
 * signed with the pair's private key (SHA-256 with ECDSA or RSA).
 */
class CertificateRequestBuilder {
    var keyUsage: Int = 1
    var keyPair: KeyPair? = null
    var extensions: List<ByteValueSource> = emptyList()
    private var subject = SubjectDetails()

    fun withSubject(subject: SubjectDetails): CertificateRequestBuilder = apply { this.subject = subject }

    fun build(): AttestationPayload {
        val pair = keyPair ?: throw IllegalStateException("keyPair is not set")
        // This writes into the caller's extension objects, so the builder's keyUsage replaces
        // whatever usage they held.
        extensions.filterIsInstance<KeyUsageExtension>().forEach { it.usage = keyUsage }

        val extensionRequest = DerWriter.tagged(
            Asn1Tag.SEQUENCE,
            DerWriter.oid(EXTENSION_REQUEST_OID),
            DerWriter.tagged(
                Asn1Tag.SET,
                DerWriter.tagged(Asn1Tag.SEQUENCE, *extensions.map { it.value }.toTypedArray())
            )
        )
        // A public key's encoded form is its SubjectPublicKeyInfo DER, which goes into the request
        // unchanged.
        val requestInfo = DerWriter.tagged(
            Asn1Tag.SEQUENCE,
            DerWriter.integer(0),
            subject.toDer(),
            pair.public.encoded,
            DerWriter.tagged(Asn1Tag.CONTEXT_0, extensionRequest)
        )

        // Any key that is not recognized as EC is signed as RSA.
        val isEc = pair.public is ECKey || pair.public.algorithm == "EC"
        val signature = Signature.getInstance(if (isEc) "SHA256withECDSA" else "SHA256withRSA").run {
            initSign(pair.private)
            update(requestInfo)
            sign()
        }
        val algorithm = if (isEc) {
            DerWriter.tagged(Asn1Tag.SEQUENCE, DerWriter.oid("1.2.840.10045.4.3.2"))
        } else {
            // The RSA identifier carries a DER NULL parameter (tag 05, length 0), while the EC
            // identifier has none.
            DerWriter.tagged(Asn1Tag.SEQUENCE, DerWriter.oid("1.2.840.113549.1.1.11"), byteArrayOf(0x05, 0x00))
        }
        // The zero byte before the signature is the BIT STRING's count of unused bits.
        return AttestationPayload(
            DerWriter.tagged(
                Asn1Tag.SEQUENCE,
                requestInfo,
                algorithm,
                DerWriter.tagged(Asn1Tag.BIT_STRING, byteArrayOf(0), signature)
            )
        )
    }

    companion object {
        private const val EXTENSION_REQUEST_OID = "1.2.840.113549.1.9.14"
    }
}
