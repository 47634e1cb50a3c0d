/*
 * Holds one flag for booking queries and renders it as a query fragment. When
 * `includeShareFilters` is set, `toString` passes a single comma-joined list of four transfer
 * roles to `addParam`; otherwise it returns an empty string. The Builder defaults the flag to
 * false.
 */
package com.seltenex.android.sdk.bookings

import com.seltenex.android.sdk.internal.addParam

public class BookingShareFilterParam private constructor(
    public val includeShareFilters: Boolean = false,
) {
    public class Builder {
        private var includeShareFilters = false
        public fun build(): BookingShareFilterParam {
            return BookingShareFilterParam(
                includeShareFilters,
            )
        }

        public fun setIncludeShareFilters(included: Boolean): Builder {
            this.includeShareFilters = included
            return this
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        if (includeShareFilters) {
            builder.addParam(
                "original_purchaser,intermediate_transferer,most_recent_transferer,most_recent_transferee",
            )
        }
        return builder.toString()
    }
}
