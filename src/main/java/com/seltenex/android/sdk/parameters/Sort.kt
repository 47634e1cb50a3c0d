/*
 * Renders a sort choice as "field:order" text, which is start_time:desc with the defaults.
 */
package com.seltenex.android.sdk.parameters

data class Sort (
    val by: SortBy = SortBy.START_TIME,
    val order: SortOrder = SortOrder.DESC
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Each test has only two branches, so END_TIME gives end_time and ASC gives asc; e.g.
        // Sort(SortBy.END_TIME, SortOrder.ASC) gives "end_time:asc".
        if (this.by == SortBy.START_TIME) {
            builder.append("start_time")
        } else {
            builder.append("end_time")
        }
        builder.append(":")
        if (this.order == SortOrder.DESC) {
            builder.append("desc")
        } else {
            builder.append("asc")
        }
        return builder.toString()
    }
}
