/*
 * Detects coupon-related warnings by matching warning codes against a fixed list of coupon error
 * codes.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.ticket.preview.WarningModel

private val couponErrors: Array<String> = arrayOf(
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

fun List<WarningModel>?.hasCouponError(): Boolean {
  // A null or empty list, or one with no matching code, gives false.
  return !this?.filter { couponErrors.contains(it.code) }.isNullOrEmpty()
}

fun WarningModel?.hasCouponError(): Boolean {
  // A null warning counts as having no coupon error.
  return this != null && couponErrors.contains(this.code)
}
