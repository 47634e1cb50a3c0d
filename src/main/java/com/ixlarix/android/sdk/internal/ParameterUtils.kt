package com.ixlarix.android.sdk.internal

internal fun StringBuilder.addParam(item: String): StringBuilder {
    // Add an empty space between params
    if (isNotBlank() && item.isNotBlank()) {
        append(" ")
    }
    return append(item)
}
