/*
 * Campaign coupon paths; both request default fields plus the coupon's coupon_codes.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object CampaignEndpoints {
  const val LOAD_COUPON = "internal/v1/campaigns/coupon/?fields=:default,coupon:coupon_codes"
  const val REGISTER = "internal/v1/campaigns/register/?fields=:default,coupon:coupon_codes"
}
