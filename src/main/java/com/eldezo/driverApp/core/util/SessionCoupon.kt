/*
 * Process-wide mutable holder for a coupon code, starting as null.
 */
package com.eldezo.driverApp.core.util

object SessionCoupon {
    var code: String? = null
}
