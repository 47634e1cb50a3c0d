/*
 * A list indexed by code that grows on demand to fit the code being stored.
 */
package com.aldabex.mobile.common;

import java.util.ArrayList;

/**
 * Decoder dictionary of {@link LZString}: entries are stored at their code; codes below the first
 * entry stay empty (null).
 */
final class DictionaryList {
    private final ArrayList<String> entries = new ArrayList<>();

    void add(int code, String entry) {
        // Pads with nulls, so add(3, "x") on an empty list gives size 4. get past the end throws.
        while (entries.size() <= code) {
            entries.add(null);
        }
        entries.set(code, entry);
    }

    String get(int code) {
        return entries.get(code);
    }

    int size() {
        return entries.size();
    }
}
