/*
 * Encodes a critical key usage extension whose bits are taken from usage each time value is read.
 */
package com.aldabex.mobile.auth

/**
 * The critical X.509 key usage extension (2.5.29.15); bit i of [usage] is key usage bit i
 * (0 digitalSignature, 1 nonRepudiation, 2 keyEncipherment, ...).
 */
class KeyUsageExtension(var usage: Int = 1) : ByteValueSource {
    override val value: ByteArray
        get() {
            var bits = 0
            for (i in 0 until 8) {
                // Only bits 0 to 7 are used. Bit i maps to mask 0x80 >> i, since DER numbers bits
                // from the top.
                if (usage and (1 shl i) != 0) bits = bits or (0x80 ushr i)
            }
            // The unused count is the number of trailing zero bits. For example, usage 5 gives
            // bits 0xA0 with 5 unused, encoded as 03 02 05 A0.
            val unused = if (bits == 0) 0 else Integer.numberOfTrailingZeros(bits)
            val bitString = DerWriter.tagged(Asn1Tag.BIT_STRING, byteArrayOf(unused.toByte(), bits.toByte()))
            return DerWriter.tagged(
                Asn1Tag.SEQUENCE,
                DerWriter.oid("2.5.29.15"),
                DerWriter.tagged(Asn1Tag.BOOLEAN, byteArrayOf(0xFF.toByte())),
                DerWriter.tagged(Asn1Tag.OCTET_STRING, bitString)
            )
        }
}
