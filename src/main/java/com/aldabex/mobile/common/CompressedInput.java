/*
 * Holds the decoder's input text, fixed once the object is built.
 */
package com.aldabex.mobile.common;

/**
 * The encoded text that {@link LZString}'s decoder reads.
 */
final class CompressedInput {
    final String text;

    CompressedInput(String text) {
        this.text = text;
    }
}
