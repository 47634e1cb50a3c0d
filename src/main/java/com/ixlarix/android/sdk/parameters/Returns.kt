/*
 * Builds a query string by passing the token of each set flag to addParam, in declaration order;
 * several flags may be combined.
 */
package com.ixlarix.android.sdk.parameters

import com.ixlarix.android.sdk.internal.addParam

data class Returns(
    val offStreetBookableMobile: Boolean = false,
    val offStreetNonBookable: Boolean = false,
    val onDemand: Boolean = false,
    val onStreet: Boolean = false,
    val recommendations: Boolean = false
) {
    /**
     * With all flags false, no addParam call runs and nothing is appended.
     */
    override fun toString() = StringBuilder().apply {
        if (offStreetBookableMobile) {
            addParam("offstreet_bookable_mobile")
        }
        if (offStreetNonBookable) {
            addParam("offstreet_non_bookable")
        }
        if (onDemand) {
            addParam("on_demand")
        }
        if (onStreet) {
            addParam("onstreet")
        }
        if (recommendations) {
            addParam("recommendations")
        }
    }.toString()
}
