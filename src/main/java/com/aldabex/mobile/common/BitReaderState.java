/*
 * The decoder's mutable cursor, changed in place as bits are read.
 */
package com.aldabex.mobile.common;

/**
 * Read position of {@link LZString}'s decoder: the current 6-bit value, the mask of the next bit in
 * it, and the index of the next input character.
 */
final class BitReaderState {
    char value;
    int position;
    int index;
}
