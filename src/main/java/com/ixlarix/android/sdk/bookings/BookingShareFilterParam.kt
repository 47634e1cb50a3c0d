/*
 * When includeShareFilters is true, toString passes one fixed comma-separated list of four names
 * to addParam; otherwise it returns an empty string. Instances come only from Builder, since the
 * constructor is private.
 */
package com.ixlarix.android.sdk.bookings

import com.ixlarix.android.sdk.internal.addParam

class BookingShareFilterParam private constructor(
    val includeShareFilters: Boolean = false
) {
    override fun toString(): String {
        return buildString {
            if (includeShareFilters) {
                this.addParam("original_purchaser,intermediate_transferer,most_recent_transferer," +
                        "most_recent_transferee")
            }
        }
    }

    class Builder {
        private var includeShareFilters: Boolean = false

        /**
         * Returns the same Builder so calls can be chained.
         */
        fun setIncludeShareFilters(included: Boolean): Builder {
            includeShareFilters = included

            return this
        }

        fun build(): BookingShareFilterParam {
            return BookingShareFilterParam(includeShareFilters)
        }
    }


}
