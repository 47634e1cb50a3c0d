/*
 * Payment method and business profile paths. The list path and both update paths zoom in business
 * profiles, while the create and delete paths carry no query.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object PaymentMethodEndpoints {
  const val PAYMENT_METHODS = "v4/accounts/me/payment_methods?zoom=pw:business_profiles"
  const val CREATE_PAYMENT_METHOD = "v4/accounts/me/payment_methods"
  const val DELETE_PAYMENT_METHOD = "v4/accounts/me/payment_methods/{id}"
  const val UPDATE_PAYMENT_METHOD = "v4/accounts/me/payment_methods/{id}?zoom=pw:business_profiles"
  const val CREATE_BUSINESS_PROFILE = "v4/business_profiles/"
  const val UPDATE_BUSINESS_PROFILE = "v4/business_profiles/{id}?zoom=pw:business_profiles"
}
