/*
 * Process-wide holder for one coupon code, null when none is set.
 */
package com.eldezo.driverApp.data

object SessionCoupon {
    var code: String? = null
}
