/*
 * Ascending natural-order Double comparator; getLane sorts its per-lane scores with it.
 */
package com.seltenex.flashaccess;

import java.util.Comparator;

public final class DoubleComparator implements Comparator <Double> {

    @Override
    public int compare(Double a, Double b) {
        return a.compareTo(b);
    }
}
