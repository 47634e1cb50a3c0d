/*
 * Maps between 16-bit Bluetooth service ids and full 128-bit UUID strings on the standard
 * Bluetooth base. Both directions use lower case, so their results agree.
 */
package com.dalmedex.sdk.helpers;

import android.os.ParcelUuid;

import java.util.Locale;
import java.util.UUID;

/**
 * Turns the 16-bit service ids the gates advertise (FE40, FE41, FEAA, D00D) into full Bluetooth UUIDs
 * and back.
 */
public class UUIDHelper {
    private static final String BASE_UUID_PREFIX = "0000";
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    /**
     * "FE41" becomes "0000fe41-0000-1000-8000-00805f9b34fb"; a full UUID is returned as it is.
     */
    public static String toFullUUID(String shortId) {
        // Only a four-character id is expanded. Anything else, such as a 36-character UUID, passes
        // through unchanged and unchecked.
        if (shortId.length() == 4) {
            return BASE_UUID_PREFIX + shortId.toLowerCase(Locale.US) + BASE_UUID_SUFFIX;
        }
        return shortId;
    }

    public static ParcelUuid fromString(String shortId) {
        return ParcelUuid.fromString(toFullUUID(shortId));
    }

    /**
     * The 16-bit id in lower case for a UUID on the Bluetooth base, otherwise the full UUID.
     */
    public static String toString(UUID uuid) {
        String full = uuid.toString().toLowerCase(Locale.US);
        if (full.startsWith(BASE_UUID_PREFIX) && full.endsWith(BASE_UUID_SUFFIX)) {
            // Characters 4 to 7 hold the id, so "0000fe41-0000-1000-8000-00805f9b34fb" gives
            // "fe41". A base UUID whose first four digits are not zero fails the prefix test and
            // stays full.
            return full.substring(4, 8);
        }
        return full;
    }
}
