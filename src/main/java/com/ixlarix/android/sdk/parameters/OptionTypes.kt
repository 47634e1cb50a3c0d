/*
 * Builds a query string by passing the token of each set flag to addParam, in the fixed order
 * bookable, non_bookable, on_demand.
 */
package com.ixlarix.android.sdk.parameters

import com.ixlarix.android.sdk.internal.addParam

data class OptionTypes(
    val bookable: Boolean = false,
    val nonBookable: Boolean = false,
    val onDemand: Boolean = false
) {
    override fun toString() = StringBuilder().apply {
        if (bookable) {
            addParam("bookable")
        }
        if (nonBookable) {
            addParam("non_bookable")
        }
        if (onDemand) {
            addParam("on_demand")
        }
    }.toString()
}
