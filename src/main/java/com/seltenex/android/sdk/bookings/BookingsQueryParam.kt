/*
 * Collects optional date bounds and status flags for a bookings query through a Builder and
 * renders them as query text in `toString`. Values never set stay null and are left out. The
 * status fragment built from the flags comes first, followed by the four date bounds in a fixed
 * order.
 */
package com.seltenex.android.sdk.bookings

import com.seltenex.android.sdk.internal.addParam

public class BookingsQueryParam private constructor(
    public val startingAfter: String? = null,
    public val startingBefore: String? = null,
    public val endingAfter: String? = null,
    public val endingBefore: String? = null,
    public val past: Boolean? = null,
    public val upcoming: Boolean? = null,
    public val active: Boolean? = null,
) {
    public class Builder {
        private var startingAfter: String? = null
        private var startingBefore: String? = null
        private var endingAfter: String? = null
        private var endingBefore: String? = null
        private var includeShareFilters = false
        private var past: Boolean? = null
        private var upcoming: Boolean? = null
        private var active: Boolean? = null

        public fun build(): BookingsQueryParam {
            return BookingsQueryParam(
                startingAfter,
                startingBefore,
                endingAfter,
                endingBefore,
                past,
                upcoming,
                active,
            )
        }

        public fun setStartingAfter(startingAfter: String): Builder {
            this.startingAfter = startingAfter
            return this
        }

        public fun setStartingBefore(startingBefore: String): Builder {
            this.startingBefore = startingBefore
            return this
        }

        public fun setEndingAfter(endingAfter: String): Builder {
            this.endingAfter = endingAfter
            return this
        }

        public fun setEndingBefore(endingBefore: String): Builder {
            this.endingBefore = endingBefore
            return this
        }

        public fun setPastFlag(past: Boolean): Builder {
            this.past = past
            return this
        }

        public fun setUpcomingFlag(upcoming: Boolean): Builder {
            this.upcoming = upcoming
            return this
        }

        public fun setActiveFlag(active: Boolean): Builder {
            this.active = active
            return this
        }
    }

    /**
     * Joins only the flags equal to true, separated by spaces, in the order past, upcoming,
     * active; false and null both add nothing. For example, past = true with active = true gives
     * "past active:true", and with no true flag the result is empty.
     */
    private fun getStatusQueryString(): String {
        return "${if (past == true) "past" else ""}${
            if (upcoming == true) {
                if (past == true) {
                    " upcoming"
                } else {
                    "upcoming"
                }
            } else {
                ""
            }
        }${
            if (active == true) {
                if (past == true || upcoming == true) {
                    " active:$active"
                } else {
                    "active:$active"
                }
            } else {
                ""
            }
        }"
    }

    override fun toString(): String {
        val builder = StringBuilder()

        // This is called even when the status string is empty, so an empty fragment reaches
        // `addParam` whenever no flag is true.
        builder.addParam(getStatusQueryString())

        // Each bound is added as key:value with its raw string, for example
        // `starting_after:<value>`, only when it was set through the Builder.
        startingAfter?.let { builder.addParam("starting_after:$startingAfter") }
        startingBefore?.let { builder.addParam("starting_before:$startingBefore") }
        endingAfter?.let { builder.addParam("ending_after:$endingAfter") }
        endingBefore?.let { builder.addParam("ending_before:$endingBefore") }
        return builder.toString()
    }
}
