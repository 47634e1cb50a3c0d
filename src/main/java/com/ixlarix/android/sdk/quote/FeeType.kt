package com.ixlarix.android.sdk.quote

/**
 * Type of fee.
 */
enum class FeeType {
    CONVENIENCE,
    REBATE,
    /**
     * Fallback value for fee types not otherwise listed.
     */
    UNKNOWN
}
