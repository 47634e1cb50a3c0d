/*
 * Rate limiter as a token bucket: each a() call refills tokens for the time since the last call,
 * capped at capacity, then spends one if at least one is there.
 */
package bo.app;

import com.braze.support.DateTimeUtils;

import kotlin.ranges.RangesKt;

public final class t5 {
    private final double a;
    private final double b;
    private double d;
    private long c;

    public t5(final int capacity, final int refillRate) {
        // Both limits are raised to at least 1, but the starting token count uses the raw
        // capacity.
        this.a = RangesKt.coerceAtLeast(capacity, 1);
        this.b = RangesKt.coerceAtLeast(refillRate, 1);
        this.c = DateTimeUtils.nowInMilliseconds();
        this.d = capacity;
    }

    public final boolean a() {
        long now = DateTimeUtils.nowInMilliseconds();
        long timePassed = now - c;
        // Refill for the elapsed time, capped at the capacity
        double newTokens = (double)timePassed / (double)b;
        d = Math.min(d + newTokens / (double)1000, a);
        c = now;
        if (d < 1.0) {
            return false;
        } else {
            d--;
            return true;
        }
    }

    @Override
    public String toString() {
        return "(capacity=" + this.a + ", refillRate=" + this.b + ", lastCallAtMs=" + this.c + ", currentTokenCount=" + this.d + ')';
    }
}
