/*
 * Lists the values a Fee's type field can hold.
 */
package com.seltenex.android.sdk.quote

enum class FeeType {
    CONVENIENCE,
    REBATE,
    UNKNOWN
}
