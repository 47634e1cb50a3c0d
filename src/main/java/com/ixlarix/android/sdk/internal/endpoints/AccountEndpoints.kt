/*
 * Relative account request paths used as Retrofit endpoint strings. Several carry a fields query
 * asking for the default field set plus is_phone_verified. GET_RECOMMENDED_LOCATIONS and
 * AUTHORIZED_SERVICES also add zoom parameters that embed related resources.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object AccountEndpoints {
  const val CREATE_ACCOUNT = "v4/accounts?fields=:default,is_phone_verified"
  const val GET_AND_UPDATE_ACCOUNT = "v4/accounts/me?fields=:default,is_phone_verified"
  const val DELETE_ACCOUNT = "v4/accounts/me"
  const val OPEN_DALMEDEX_GATE = "v4/accounts/me/gate_technologies/ble_dalmedex"
  /**
   * Unlike its neighbours, this path starts with a slash, so Retrofit resolves it against the host
   * root instead of the base URL's path.
   */
  const val BLE_VEND_GATE = "/v4/accounts/me/gate_technologies/ble_vend"
  const val GET_RECOMMENDED_LOCATIONS =
    "v4/accounts/me/recommendations?zoom=pw:location&fields=:default,location::default,location:timezone," +
    "location:description,location:directions,location:rating_summary,location:hours," +
    "location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  const val AUTHORIZED_SERVICES =
    "v4/accounts/me?fields=:default,is_phone_verified&zoom=pw:authorized_services"
  const val RESET_PASSWORD = "v4/accounts/reset_password"
  const val FORGOT_PASSWORD = "v4/accounts/recoveries"
  const val PHONE_VERIFICATION = "v4/accounts/me/phone_verification?fields=:default,is_phone_verified"
  const val EXPENSIFY = "internal/v1/expensify/users"
  const val INTEGRATION_TOKENS ="v4/accounts/me/integration_tokens"
}
