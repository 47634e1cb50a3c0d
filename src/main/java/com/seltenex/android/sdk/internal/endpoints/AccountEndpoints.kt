/*
 * Account endpoint paths for Retrofit, several carrying fixed fields and zoom query parameters; as
 * const vals they can be used in annotations.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object AccountEndpoints {
    const val CREATE_ACCOUNT =
        "v4/accounts?fields=:default,is_phone_verified&zoom=pw:session"
    const val AUTHORIZED_SERVICES =
        "v4/accounts/me?fields=:default,is_phone_verified&zoom=pw:authorized_services"
    const val GET_AND_UPDATE_ACCOUNT =
        "v4/accounts/me?fields=:default,is_phone_verified,feedback_reminder"
    /**
     * Compile-time concatenation keeps this a constant; the pieces join into one query with zoom
     * and fields.
     */
    const val GET_RECOMMENDED_LOCATIONS =
        "v4/accounts/me/recommendations?" +
            "zoom=pw:location&" +
            "fields=:default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    const val DELETE_ACCOUNT = "v4/accounts/me"
    const val FORGOT_PASSWORD = "v4/accounts/recoveries"
    const val RESET_PASSWORD = "v4/accounts/reset_password"
    const val PHONE_VERIFICATION = "v4/accounts/me/phone_verification?fields=:default,is_phone_verified"
    const val ACCOUNT_VERIFICATION = "v4/account_verification_codes"
    const val INTEGRATION_TOKENS = "v4/accounts/me/integration_tokens"
    const val OPEN_DALMEDEX_GATE = "v4/accounts/me/gate_technologies/ble_dalmedex"
    /**
     * This path starts with a slash, unlike the others, so Retrofit resolves it against the host
     * root rather than the base URL's path.
     */
    const val BLE_VEND_GATE = "/v4/accounts/me/gate_technologies/ble_vend"
    const val EXPENSIFY = "internal/v1/expensify/users"
}
