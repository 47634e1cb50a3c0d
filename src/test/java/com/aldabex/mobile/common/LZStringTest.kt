/*
 * Checks that the LZString URI-component codec round-trips text with JSON punctuation and
 * non-ASCII characters, and how it treats empty and null input.
 */
package com.aldabex.mobile.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LZStringTest {

    @Test
    fun compressedTextDecompressesToTheOriginal() {
        val text = "{\"type\":\"deviceInfo\",\"data\":{\"model\":\"Pixel\",\"model2\":\"Pixel\"}} — Zürich €"
        val compressed = LZString.compressToEncodedURIComponent(text)
        assertEquals(text, LZString.decompressFromEncodedURIComponent(compressed))
    }

    @Test
    fun emptyAndNullInputs() {
        // Null compresses to an empty string. Decompressing an empty string gives an empty string,
        // while decompressing null gives null.
        assertEquals("", LZString.compressToEncodedURIComponent(null))
        assertEquals("", LZString.decompressFromEncodedURIComponent(""))
        assertNull(LZString.decompressFromEncodedURIComponent(null))
    }
}
