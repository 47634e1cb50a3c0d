/*
 * The timestamp Sort orders by: START_TIME renders as start_time and END_TIME as end_time.
 */
package com.seltenex.android.sdk.parameters

enum class SortBy {
    START_TIME,
    END_TIME
}
