/*
 * Payment method and business profile paths; list, update and create requests fix their zoom
 * query, while delete passes only the {id}.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object PaymentMethodEndpoints {
    const val PAYMENT_METHODS = "v4/accounts/me/payment_methods?zoom=pw:business_profiles,pw:geo_restricted_address"
    const val DELETE_PAYMENT_METHOD = "v4/accounts/me/payment_methods/{id}"
    const val UPDATE_PAYMENT_METHOD = "v4/accounts/me/payment_methods/{id}?zoom=pw:business_profiles,pw:geo_restricted_address"
    /**
     * Create zooms only geo_restricted_address, not business_profiles as list and update do.
     */
    const val CREATE_PAYMENT_METHOD = "v4/accounts/me/payment_methods?zoom=pw:geo_restricted_address"
    const val CREATE_BUSINESS_PROFILE = "v4/business_profiles/"
    const val UPDATE_BUSINESS_PROFILE = "v4/business_profiles/{id}?zoom=pw:business_profiles"
}
