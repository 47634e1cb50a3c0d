/*
 * A minimal DER encoder: content bytes get a tag and a definite length in front, and helpers
 * encode object identifiers, small integers and nested structures as byte arrays.
 */
package com.aldabex.mobile.auth

import java.io.ByteArrayOutputStream

/**
 * DER content; [wrap] puts it behind a tag and its length.
 */
class DerWriter(@JvmField val bytes: List<Byte>) {

    constructor(bytes: ByteArray) : this(bytes.toList())

    fun wrap(tag: Asn1Tag): DerWriter {
        // Leaves room for the tag and up to five length bytes, the longest form an Int length
        // needs.
        val out = ArrayList<Byte>(bytes.size + 6)
        out.add(tag.tag.toByte())
        out.addAll(lengthOf(bytes.size).toList())
        out.addAll(bytes)
        return DerWriter(out)
    }

    fun toByteArray(): ByteArray = bytes.toByteArray()

    companion object {
        private fun lengthOf(length: Int): ByteArray {
            // Lengths below 128 use the short form. Longer lengths use 0x80 plus the count of
            // big-endian length bytes, e.g. 300 becomes 82 01 2C.
            if (length < 0x80) return byteArrayOf(length.toByte())
            val octets = ArrayList<Byte>()
            var rest = length
            while (rest > 0) {
                octets.add(0, (rest and 0xFF).toByte())
                rest = rest ushr 8
            }
            return byteArrayOf((0x80 or octets.size).toByte()) + octets.toByteArray()
        }

        fun tagged(tag: Asn1Tag, vararg parts: ByteArray): ByteArray {
            val content = ByteArrayOutputStream()
            parts.forEach { content.write(it) }
            return DerWriter(content.toByteArray()).wrap(tag).toByteArray()
        }

        fun oid(dotted: String): ByteArray {
            val arcs = dotted.split('.').map { it.toLong() }
            val out = ByteArrayOutputStream()
            out.write((arcs[0] * 40 + arcs[1]).toInt())
            for (arc in arcs.drop(2)) {
                val groups = ArrayList<Int>()
                var rest = arc
                do {
                    groups.add(0, (rest and 0x7F).toInt())
                    rest = rest ushr 7
                } while (rest > 0)
                // Each arc is written in base 128, high group first, with the top bit set on every
                // byte but the last, e.g. 840 becomes 86 48.
                groups.forEachIndexed { i, g -> out.write(if (i < groups.size - 1) g or 0x80 else g) }
            }
            return DerWriter(out.toByteArray()).wrap(Asn1Tag.OBJECT_IDENTIFIER).toByteArray()
        }

        // BigInteger gives the shortest two's-complement form, so 128 encodes as 02 02 00 80.
        fun integer(value: Int): ByteArray =
            DerWriter(java.math.BigInteger.valueOf(value.toLong()).toByteArray()).wrap(Asn1Tag.INTEGER).toByteArray()
    }
}
