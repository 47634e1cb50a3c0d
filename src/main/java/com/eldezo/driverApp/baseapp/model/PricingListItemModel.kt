/*
 * Describes one priced row of a pricing list: an Int kind taken from the companion constants, a
 * Money amount and a name that defaults to empty.
 */
package com.eldezo.driverApp.baseapp.model

import com.eldezo.driverApp.core.util.Money

data class PricingListItemModel(
    @Type val type: Int, val price: Money, val name: String = ""
) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val SUBTOTAL = 0
        const val VEHICLE_SIZE = 1
        const val PROMO_CODE = 2
        const val CREDITS = 3

        const val OPTIONAL_ADD_ON = 4
    }
}
