/*
 * Holds one keyed entry of valueCount files under a directory: it keeps a length per file, writes
 * the lengths as text, parses them back from journal line fields, and names each file's final and
 * .tmp paths.
 */
package bo.app;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

final class s0 {
    final String a;
    /** Lengths of this entry's files. */
    final long[] b;
    private final File g;
    private final int f;
    boolean c;
    l0.c d;
    long e;

    /**
     * Each length gets a leading space, so lengths 3 and 10 give " 3 10"; the result is empty when
     * valueCount is zero.
     */
    public String a() {
        StringBuilder result = new StringBuilder();
        for (long size : b) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

    /**
     * Set lengths using decimal numbers like "10123".
     */
    void b(String[] strings) throws IOException {
        if (strings.length != f) {
            throw a(strings);
        }

        try {
            // If a later field fails to parse, the slots parsed before it keep their new values.
            for (int i = 0; i < strings.length; i++) {
                b[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw a(strings);
        }
    }

    /**
     * Always throws and never returns; the message lists every field of the rejected line.
     */
    IOException a(String[] strings)
            throws IOException {
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    public File a(int i) {
        return new File(g, a + "." + i);
    }

    public File b(int i) {
        return new File(g, a + "." + i + ".tmp");
    }

    s0(String key, int valueCount, File directory) {
        this.a = key;
        this.f = valueCount;
        this.g = directory;
        this.b = new long[valueCount];
    }
}
