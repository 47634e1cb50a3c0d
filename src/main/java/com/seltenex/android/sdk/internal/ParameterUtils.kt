/*
 * Joins parameters with single spaces, adding a space only when both the builder and the item are
 * non-blank.
 */
package com.seltenex.android.sdk.internal

internal fun StringBuilder.addParam(item: String): StringBuilder {
    if (isNotBlank() && item.isNotBlank()) {
        append(" ") // Space to delimit
    }
    append(item)
    return this
}
