/*
 * Holds compile-time string constants naming the QR validator results object and its close, email
 * and OK variants.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator

object ObjectName {

    // ------------------------------------------------------------
    // Object Names
    // ------------------------------------------------------------

    const val QR_VALIDATOR_RESULTS = "QRValidatorResults"
    /**
     * Each variant's constant name and string value both start with the base results name.
     */
    const val QR_VALIDATOR_RESULTS_CLOSE = "QRValidatorResultsClose"
    const val QR_VALIDATOR_RESULTS_EMAIL = "QRValidatorResultsEmail"
    const val QR_VALIDATOR_RESULTS_OK = "QRValidatorResultsOk"

}
