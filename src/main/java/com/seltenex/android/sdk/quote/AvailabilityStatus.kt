/*
 * Lists three availability levels as plain constants that carry no data.
 */
package com.seltenex.android.sdk.quote

enum class AvailabilityStatus {
    AVAILABLE, LIMITED, UNAVAILABLE
}
