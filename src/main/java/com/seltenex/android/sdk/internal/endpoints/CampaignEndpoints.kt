/*
 * Campaign paths under internal/v1; both request default fields plus coupon:coupon_codes.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object CampaignEndpoints {
    const val LOAD_COUPON = "internal/v1/campaigns/coupon/?fields=:default,coupon:coupon_codes"
    const val REGISTER = "internal/v1/campaigns/register/?fields=:default,coupon:coupon_codes"
}
