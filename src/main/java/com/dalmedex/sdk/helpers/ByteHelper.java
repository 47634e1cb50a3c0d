/*
 * Provides static conversions between hex, Base64 or UTF-8 strings, longs and byte arrays, and
 * keeps no state.
 */
package com.dalmedex.sdk.helpers;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Conversions between the strings the SDK keeps (hex, Base64, UTF-8) and the bytes written to a gate.
 */
public class ByteHelper {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two characters a byte, as the service-data markers are written.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into the range 0 to 255 first, so -1 becomes
            // 255 and prints "FF".
            int v = bytes[i] & 0xFF;
            chars[i * 2] = HEX[v >>> 4];
            chars[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(chars);
    }

    public static byte[] hexStringToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        // An odd-length string loses its last character, so "ABC" gives one byte, 0xAB;
        // Character.digit also accepts lower case, so "ab" reads the same as "AB".
        for (int i = 0; i < length - 1; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static byte[] utf8StringToBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Eight bytes, big-endian.
     */
    public static byte[] longToBytes(long value) {
        // For example, 1 gives 00 00 00 00 00 00 00 01.
        return ByteBuffer.allocate(Long.BYTES).putLong(value).array();
    }

    public static byte[] base64StringToBytes(String value) {
        // Decodes with Base64.DEFAULT; on malformed input, Android's Base64 throws
        // IllegalArgumentException.
        return Base64.decode(value, Base64.DEFAULT);
    }
}
