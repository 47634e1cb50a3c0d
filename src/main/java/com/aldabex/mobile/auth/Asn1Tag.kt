/*
 * Tag bytes passed to DerWriter. CONTEXT_0 is the constructed context-specific tag that wraps the
 * request attributes.
 */
package com.aldabex.mobile.auth

/**
 * DER tag bytes used by the certificate request.
 */
enum class Asn1Tag(val tag: Int) {
    BOOLEAN(0x01),
    INTEGER(0x02),
    BIT_STRING(0x03),
    OCTET_STRING(0x04),
    NULL(0x05),
    OBJECT_IDENTIFIER(0x06),
    UTF8_STRING(0x0C),
    IA5_STRING(0x16),
    SEQUENCE(0x30),
    SET(0x31),
    CONTEXT_0(0xA0)
}
