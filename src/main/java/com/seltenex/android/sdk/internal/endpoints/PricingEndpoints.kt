/*
 * Pricing path; its leading slash makes Retrofit resolve it from the host root.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object PricingEndpoints {
    const val PRICING = "/v4/pricings/{id}"
}
