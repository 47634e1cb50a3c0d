/*
 * Holds the Adyen merchant, environment, client key and public key, with named environment values.
 */
package com.ixlarix.android.sdk

data class AdyenConfig(
    val merchant: String,
    val environment: String,
    val clientKey: String,
    val publicKey: String
) {
    companion object {
        val TEST_ENVIRONMENT: String = "test"
        val USA_ENVIRONMENT: String = "usa"
        val EUROPE_ENVIRONMENT: String = "europe"
    }
}
