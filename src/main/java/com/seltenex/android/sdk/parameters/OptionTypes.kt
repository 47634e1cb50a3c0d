/*
 * Turns three option flags into query text. Each flag set to true adds its fixed token through
 * addParam, checked in declaration order, and all false gives empty text.
 */
package com.seltenex.android.sdk.parameters

import com.seltenex.android.sdk.internal.addParam

data class OptionTypes (
    val bookable: Boolean = false,
    val nonBookable: Boolean = false,
    val onDemand: Boolean = false
) {
    override fun toString(): String {
        val builder = StringBuilder()
        if (bookable) {
            builder.addParam("bookable")
        }
        if (nonBookable) {
            builder.addParam("non_bookable")
        }
        if (onDemand) {
            builder.addParam("on_demand")
        }
        return builder.toString()
    }
}
