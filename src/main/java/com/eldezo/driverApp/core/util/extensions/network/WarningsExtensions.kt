/*
 * Recognises coupon warnings by matching each Warning's code against the fixed couponErrors list.
 * The list check, the single-warning check and getCouponErrorCode all consult that same array.
 */
package com.eldezo.driverApp.core.util.extensions.network

import com.seltenex.android.sdk.common.Warning

private val couponErrors = arrayOf(
    "coupon_expired",
    "coupon_first_purchase_only",
    "coupon_first_purchase_vector_purchase_only",
    "coupon_invalid_email_domain",
    "coupon_invalid_location",
    "coupon_invalid_msa",
    "coupon_invalid_purchase_vector",
    "coupon_nonrefundable_user",
    "coupon_pricing_mismatch",
    "coupon_user_required",
    "invalid_coupon_code",
    "seller_coupon_mismatch",
    "user_coupon_mismatch",
    "user_coupon_whitelist_mismatch"
)

fun List<Warning>?.hasCouponError(): Boolean {
    // A null list, an empty list or a list with no matching code gives false.
    return !this?.filter { couponErrors.contains(it.code) }.isNullOrEmpty()
}

/**
 * A null warning yields a null code, which is never in the array, so the result is false.
 */
fun Warning?.hasCouponError(): Boolean {
    return this?.code in couponErrors
}

/**
 * Returns the code of the first matching warning in list order, or null when the list is null or
 * nothing matches.
 */
fun List<Warning>?.getCouponErrorCode(): String? {
    return this?.filter { warning ->
        couponErrors.contains(warning.code)
    }?.getOrNull(0)?.code
}
