/*
 * Pairs an integration token string with its expiration, kept as text.
 */
package com.seltenex.android.sdk.ble.integration

data class IntegrationToken(
    val token: String,
    val expiration: String
)
