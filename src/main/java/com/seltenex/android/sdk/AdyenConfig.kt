package com.seltenex.android.sdk

/**
 * A class representing configuration details for Adyen integration.
 *
 * @property merchant The merchant account associated with the Adyen integration.
 * @property environment The environment for the Adyen integration (e.g., "test", "usa", "europe").
 * @property clientKey The client key associated with the Adyen integration.
 * @property publicKey The public key associated with the Adyen integration.
 */
data class AdyenConfig(
        val merchant: String,
        val environment: String,
        val clientKey: String,
        val publicKey: String
) {
    /**
     * The constants are plain vals, so they are read as AdyenConfig.TEST_ENVIRONMENT from Kotlin.
     * Nothing in this class checks that environment matches one of them; any string is accepted as
     * given.
     */
    companion object {
        /** Constant representing the test environment for Adyen integration. */
        val TEST_ENVIRONMENT = "test"

        /** Constant representing the USA environment for Adyen integration. */
        val USA_ENVIRONMENT = "usa"

        /** Constant representing the Europe environment for Adyen integration. */
        val EUROPE_ENVIRONMENT = "europe"
    }
}
