/*
 * Fields a Sort can order by; Sort maps them to start_time or end_time.
 */
package com.ixlarix.android.sdk.parameters

enum class SortBy {
    START_TIME,
    END_TIME
}
