/*
 * Compresses a string into text drawn from a fixed character table and restores it, using LZ-style
 * phrase coding. The encoder grows a phrase dictionary whose codes 0, 1 and 2 are reserved for an
 * 8-bit literal, a 16-bit literal and end of stream. It writes each code least significant bit
 * first, at a width that grows as the dictionary fills, and packs the bits six at a time into
 * output characters. The decoder rebuilds the same dictionary from the codes, pulling bits through
 * readBits with a BitReaderState and CompressedInput it creates for each call. Both sides must
 * widen codes at the same moments, or decoding goes out of step.
 */
package com.aldabex.mobile.common;

import java.util.HashMap;
import java.util.HashSet;

public class LZString {


    /**
     * A character's index in this table is the 6-bit value it carries, so the encoder only ever
     * writes indices 0 to 63.
     */
    public static final char[] alphabet = "aKAmRIHjBy37LlMCTzxtpgVQb0DfU98wkdPJecYGFNhu6-so2+Er$S15viOZqn4XW".toCharArray();


    /**
     * Maps each character back to its index and is filled by the static block below; a character
     * missing from it yields null, which throws NullPointerException when unboxed in readBits or
     * the decoder.
     */
    public static final HashMap alphabetIndex = new HashMap(alphabet.length);

    static {

        for (int i = 0; i < alphabet.length; i++) {
            alphabetIndex.put(alphabet[i], i);
        }
    }


    // Reads the given number of bits, lowest first; each input character supplies 6 bits.
    public static char readBits(int bits, BitReaderState bitReader, CompressedInput input)
    {
        char data = 0;
        int maxpower = 1 << bits;

        // i takes the values 1, 2, 4 and so on below maxpower, one pass per bit, so bits = 2 reads
        // two bits with weights 1 and 2.
        for ( int i = 1; i != maxpower; i <<= 1)
        {
            // position is a one-bit mask over the current 6-bit value, starting at 32 (the top
            // bit) and moving down to 1.
            int resb = bitReader.value & bitReader.position;
            bitReader.position >>= 1;
            // When the mask runs out, the next input character is loaded at once, so a further
            // character must exist or charAt throws.
            if (bitReader.position == 0)
            {
                bitReader.position = 32;
                bitReader.value =  (char) (int) alphabetIndex.get(input.text.charAt(bitReader.index++));
            }
            // A set bit at step i adds weight i, so the first bit read is the least significant.
            data |= (resb > 0 ? 1 : 0) * i;
        }

        return data;
    }


    /**
     * Returns "" for null input; for "a", the character gets code 3 and is flushed at the end as
     * code 0 in 2 bits plus its 8 bits, the width then grows to 3 for end marker 2, and the 13
     * bits are padded to 18, giving three output characters.
     */
    public static String compressToEncodedURIComponent(String uncompressed) {
        if (uncompressed == null) {
            return "";
        }

        // dictionary maps each known phrase to its code; dictionaryToCreate holds single
        // characters that have a code but have not yet been written as a literal, which must
        // happen before their code can be used.
        HashMap dictionary = new HashMap();
        HashSet dictionaryToCreate = new HashSet();
        String w = "";
        String wc;
        String c;
        int i = 0;
        int j = 0;
        int val = 0;
        int bits = 0;
        int data;
        // Codes 0 to 2 are reserved, so the first phrase gets 3; numBits is the current code width
        // and enlargeIn counts the entries left before it must grow.
        int dictSize = 3;
        int enlargeIn = 2;
        int numBits = 2;


        StringBuilder result = new StringBuilder(uncompressed.length() / 3);

        for (int ii = 0; ii < uncompressed.length(); ii++) {
            c = String.valueOf(uncompressed.charAt(ii));

            // Each new character gets a code at once but is only sent as a literal the first time
            // it ends a phrase.
            if (!dictionary.containsKey(c)) {
                dictionary.put(c, dictSize++);
                dictionaryToCreate.add(c);
            }
            wc = w + c;
            // Greedy matching keeps extending w while w plus c is a known phrase.
            if (dictionary.containsKey(wc)) {
                w = wc;
            } else {
                if (dictionaryToCreate.contains(w)) {
                    // Characters below 256 are sent as code 0 plus 8 bits, all others as code 1
                    // plus 16 bits.
                    if (w.charAt(0) < 256) {
                        for (i = 0; i < numBits; i++) {
                            // Writes code 0 as numBits zero bits; val collects bits and j counts
                            // how many of the current six are filled, emitting one character on
                            // the sixth.
                            val = val << 1;
                            if (j == 5) {
                                j = 0;
                                result.append(alphabet[val]);
                                val = 0;
                            } else {
                                j++;
                            }
                        }
                        data = w.charAt(0);
                        for (i = 0; i < 8; i++) {
                            // Literal bits go least significant first, matching the order readBits
                            // rebuilds.
                            val = (val << 1) | (data & 1);
                            if (j == 5) {
                                j = 0;
                                result.append(alphabet[val]);
                                val = 0;
                            } else {
                                j++;
                            }
                            data = data >> 1;
                        }
                    } else {
                        // data starts at 1 and is cleared after the first bit, which writes code 1
                        // least significant bit first.
                        data =1;
                        for (i = 0; i < numBits; i++) {
                            val = (val << 1) | data;
                            if (j == 5) {
                                j = 0;
                                result.append(alphabet[val]);
                                val = 0;
                            } else {
                                j++;
                            }
                            data = 0;
                        }
                        data = w.charAt(0);
                        for (i = 0; i < 16; i++) {
                            val = (val << 1) | (data & 1);
                            if (j == 5) {
                                j = 0;
                                result.append(alphabet[val]);
                                val = 0;
                            } else {
                                j++;
                            }
                            data = data >> 1;
                        }
                    }
                    // A literal uses up an extra dictionary slot, so enlargeIn drops here and
                    // again below for w plus c.
                    enlargeIn--;

                    if (enlargeIn == 0) {
                        // Shift binds looser than + and -, so this is 1 << numBits: at numBits 2
                        // the counter becomes 4 and the width 3.
                        enlargeIn = 1 << (numBits+1)-1;
                        numBits++;
                    }
                    dictionaryToCreate.remove(w);

                } else {
                    // A phrase already sent, or one longer than a character, is written as its
                    // code in numBits bits.
                    data = (int) dictionary.get(w);
                    for (i = 0; i < numBits; i++) {
                        val = (val << 1) | (data & 1);
                        if (j == 5) {
                            j = 0;
                            result.append(alphabet[val]);
                            val = 0;
                        } else {
                            j++;
                        }
                        data = data >> 1;
                    }
                }
                enlargeIn--;

                if (enlargeIn == 0) {
                    enlargeIn = 1 << (numBits+1)-1;
                    numBits++;
                }
                // w plus c becomes the next code, and matching restarts from c.
                dictionary.put(wc,dictSize++);
                w = c;
            }
        }
        // Flushes the phrase left in w after the loop, with the same literal-or-code choice as
        // above.
        if (!"".equals(w)) {
	        if (dictionaryToCreate.contains(w)) {
                // breakIf carries the outcome of the below-256 test, so the 8-bit literal bits
                // follow the zero code bits.
                boolean breakIf = false;
		        if (w.charAt(0) < 256) {
                    for (i = 0; i < numBits; i++) {
                        val = val << 1;
                        if (j == 5) {
                            j = 0;
                            result.append(alphabet[val]);
                            val = 0;
                        } else {
                            j++;
                        }
                    }
                breakIf = true;
		        }
                if (breakIf) {
                    data = w.charAt(0);
                    for (i = 0; i < 8; i++) {
                        val = (val << 1) | (data & 1);
                        if (j == 5) {
                            j = 0;
                            result.append(alphabet[val]);
                            val = 0;
                        } else {
                            j++;
                        }
                        data = data >> 1;
                    }
                } else {
                    data = 1;
                    for (i = 0; i < numBits; i++) {
                        val = (val << 1) | data;
                        if (j == 5) {
                            j = 0;
                            result.append(alphabet[val]);
                            val = 0;
                        } else {
                            j++;
                        }
                        data = 0;
                    }
                    data = w.charAt(0);
                    for (i = 0; i < 16; i++) {
                        val = (val << 1) | (data & 1);
                        if (j == 5) {
                            j = 0;
                            result.append(alphabet[val]);
                            val = 0;
                        } else {
                            j++;
                        }
                        data = data >> 1;
                    }
                }
		        enlargeIn--;
                if (enlargeIn == 0) {
                    enlargeIn = 1 << (numBits+1)-1;
		            numBits++;
		        }
                    dictionaryToCreate.remove(w);
            } else {
			    data = (int) dictionary.get(w);
			    for (i = 0; i < numBits; i++) {
                    val = (val << 1) | (data & 1);
                    if (j == 5) {
                        j = 0;
                        result.append(alphabet[val]);
                        val = 0;
                    } else {
                        j++;
                    }
                    data = data >> 1;
                }
            }
            // Only the width is raised here; no further entry is added, so enlargeIn is not reset
            // before the end marker.
            enlargeIn--;

            if (enlargeIn == 0) {
                numBits++;
            }
        }
        // Writes end marker code 2 at the current width.
        data = 2;
	    for (i = 0; i < numBits; i++) {
	        val = (val << 1) | (data & 1);
	        if (j == 5) {
                j = 0;
                result.append(alphabet[val]);
                val = 0;
            } else {
                j++;
            }
            data = data >> 1;
        }

	    // Pads the partial group with zero bits and always appends exactly one character; with no
	    // bits pending, that character carries six zero bits.
	    while (true) {
	        val = val << 1;
	        if (j == 5) {
                result.append(alphabet[val]);
                break;
            } else {
                j++;
            }
        }
	    return result.toString();
    }


    /**
     * Returns null for null or malformed input, and "" when the stream begins with the end marker
     * or the index passes the input length.
     */
    public static String decompressFromEncodedURIComponent(String compressedIn) {
        if (compressedIn == null) {
            return null;
        }
        if ("".equals(compressedIn)) {
            return compressedIn;
        }
        // Restores '+' characters that URL form decoding turns into spaces.
        String compressed = compressedIn.replace(' ','+');
        int length = compressed.length();


        CompressedInput input = new CompressedInput(compressed);
        DictionaryList dictionary = new DictionaryList();
        BitReaderState bitReader = new BitReaderState();
        StringBuilder result = new StringBuilder();
        // Primes the reader with the first character's 6 bits; index points at the next character
        // to load.
        bitReader.value = (char) (int) alphabetIndex.get(compressed.charAt(0));
        bitReader.position = 32;
        bitReader.index = 1;
        char c ;
        int next=0;
        String entry="",w;

        // The first code is 2 bits wide and must be a literal: 0 means 8 bits, 1 means 16 bits, 2
        // means an empty stream, and 3 is invalid.
        c = readBits(2, bitReader, input);
        if (c == 0) {
            w = String.valueOf(readBits(8, bitReader, input));
        }
        else if (c == 1){
        w = String.valueOf(readBits(16, bitReader, input));
        }
        else if (c == 2) {
            return "";
        }
        else {
            return null;
        }
        dictionary.add(3, w);
        // Starts where the encoder stands after its first literal: codes 0 to 2 reserved, the
        // literal at 3, and the width already raised to 3 with 4 entries until the next rise.
        int numBits = 3;
        int dictSize = 4;
        int enlargeIn = 4;
        result.append(w);

        while(true)
        {
            // Returns "" once the reader's index has passed the input length.
            if (bitReader.index > length)
            {
                return "";
            }

            c = readBits(numBits, bitReader, input);
            switch (c) {

                // A literal is stored as a new entry and becomes the code to output.
                case 0:
                    next = dictSize;
                    dictionary.add(dictSize++, String.valueOf(readBits(8, bitReader, input)));
                    enlargeIn--;
                    break;
                case 1:
                    next = dictSize;
                    dictionary.add(dictSize++, String.valueOf(readBits(16, bitReader, input)));
                    enlargeIn--;
                    break;
                case 2:
                    return result.toString();
                default:
                    next = c;
                    break;
            }
            // The width rises before the lookup, mirroring the encoder's extra decrement for a
            // first-time literal.
            if (enlargeIn == 0) {
                enlargeIn = 1 << (numBits+1)-1;
                numBits++;
            }

            // next equal to dictSize is the entry the encoder added while writing the previous
            // code and not yet known here; its value must be w plus w's first character, so w "ab"
            // gives "aba".
            if (next < dictionary.size() && dictionary.get(next) != null) {
                entry = dictionary.get(next);
            } else if (next == dictSize){
                entry = w + w.charAt(0);
            } else {
                // Any other unknown code means the input cannot be decoded.
                return null;
            }
            result.append(entry);

            // Add w+entry[0] to the dictionary.
            dictionary.add(dictSize++, w + entry.charAt(0));
            enlargeIn--;
            if (enlargeIn == 0) {
                enlargeIn = 1 << (numBits+1)-1;
                numBits++;
            }
            // entry becomes the previous phrase for the next step.
            w = entry;
        }
    }


}
