/*
 * Holds optional filters for a bookings query and renders them through addParam: first one status
 * parameter built from the past, upcoming and active flags, then one parameter for each date bound
 * that was set. Instances come only from Builder.
 */
package com.ixlarix.android.sdk.bookings

import com.ixlarix.android.sdk.internal.addParam

class BookingsQueryParam private constructor(
    val startingAfter: String? = null,
    val startingBefore: String? = null,
    val endingAfter: String? = null,
    val endingBefore: String? = null,
    val past: Boolean? = null,
    val upcoming: Boolean? = null,
    val active: Boolean? = null
) {
    /**
     * Joins the flags that are true in the order past, upcoming, active, with a space before a
     * word only when an earlier flag was true, and active appears as active:true. Example: past
     * and active true give "past active:true", only upcoming gives "upcoming", and no true flag
     * gives an empty string.
     */
    private fun getStatusQueryString(): String {
        return "${if (past == true) {
            "past"
        } else {
            ""
        }}${
        if (upcoming == true) {
            if (past == true) " upcoming" else "upcoming"
        } else {
            ""
        }}${
        if (active == true) (if (past == true || upcoming == true) " active:$active" else
            "active:$active") else ""}"
    }

    override fun toString(): String {
        return buildString {
            // The status string is passed even when it is empty, and always before the date
            // bounds.
            this.addParam(getStatusQueryString())
            if (startingAfter != null) {
                this.addParam("starting_after:$startingAfter")
            }
            if (startingBefore != null) {
                this.addParam("starting_before:$startingBefore")
            }
            if (endingAfter != null) {
                this.addParam("ending_after:$endingAfter")
            }
            if (endingBefore != null) {
                this.addParam("ending_before:$endingBefore")
            }
        }
    }


    class Builder {
        private var includeShareFilters: Boolean = false
        private var startingAfter: String? = null
        private var startingBefore: String? = null
        private var endingAfter: String? = null
        private var endingBefore: String? = null
        private var past: Boolean? = null
        private var upcoming: Boolean? = null
        private var active: Boolean? = null


        /**
         * Each setter stores one value and returns this Builder for chaining; calling a setter
         * twice keeps the last value.
         */
        fun setStartingAfter(startingAfter: String): Builder {
            this.startingAfter = startingAfter
            return this
        }

        fun setStartingBefore(startingBefore: String): Builder {
            this.startingBefore = startingBefore
            return this
        }

        fun setEndingAfter(endingAfter: String): Builder {
            this.endingAfter = endingAfter
            return this
        }

        fun setEndingBefore(endingBefore: String): Builder {
            this.endingBefore = endingBefore
            return this
        }

        fun setPastFlag(past: Boolean): Builder {
            this.past = past
            return this
        }

        fun setActiveFlag(active: Boolean): Builder {
            this.active = active
            return this
        }

        fun setUpcomingFlag(upcoming: Boolean): Builder {
            this.upcoming = upcoming
            return this
        }

        /**
         * Values never set stay null. A null flag adds nothing to the status string, and a null
         * bound adds no parameter.
         */
        fun build(): BookingsQueryParam {
            return BookingsQueryParam(startingAfter, startingBefore, endingAfter, endingBefore, past, upcoming,
                active)
        }

    }

}
