/*
 * Turns seven result-type flags into query text. Each flag set to true adds its fixed token
 * through addParam, checked in declaration order. The output order therefore stays the same
 * however the instance was built, and with all defaults false the result is empty.
 */
package com.seltenex.android.sdk.parameters

import com.seltenex.android.sdk.internal.addParam

data class Returns (
    val offStreetBookableMobile: Boolean = false,
    val offStreetNonBookable: Boolean = false,
    val onDemand: Boolean = false,
    val onStreet: Boolean = false,
    val recommendations: Boolean = false,
    val enhanceDeeplinks: Boolean = false,
    val autoSelectLots: Boolean = false
) {
    override fun toString(): String {
        val builder = StringBuilder()
        if (this.offStreetBookableMobile) {
            builder.addParam("offstreet_bookable_mobile")
        }
        if (this.offStreetNonBookable) {
            builder.addParam("offstreet_non_bookable")
        }
        // This is the same on_demand token that OptionTypes adds for its onDemand flag.
        if (this.onDemand) {
            builder.addParam("on_demand")
        }
        if (onStreet) {
            builder.addParam("onstreet")
        }
        if (this.recommendations) {
            builder.addParam("recommendations")
        }
        if (this.enhanceDeeplinks) {
            builder.addParam("enhance_deeplinks")
        }
        if (this.autoSelectLots) {
            builder.addParam("auto_select_lots")
        }
        return builder.toString()
    }
}
