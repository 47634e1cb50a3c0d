/*
 * Formats a sort field and direction as field:direction, defaulting to start_time:desc.
 */
package com.ixlarix.android.sdk.parameters

data class Sort(
    val by: SortBy = SortBy.START_TIME,
    val order: SortOrder = SortOrder.DESC
) {
    override fun toString() = StringBuilder().apply {
        // Every value except START_TIME maps to end_time, and every order except DESC maps to asc.
        if (by == SortBy.START_TIME) {
            append("start_time")
        } else {
            append("end_time")
        }
        append(":")
        if (order == SortOrder.DESC) {
            append("desc")
        } else {
            append("asc")
        }
    }.toString()
}
