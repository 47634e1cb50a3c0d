/*
 * Pricing path; its leading slash makes Retrofit resolve it from the host root.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object PricingEndpoints {

  const val PRICING = "/v4/pricings/{id}"

}
