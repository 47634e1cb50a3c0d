package com.eldezo.driverApp.baseapp.abtest.api.exceptions

/**
 * An exception thrown when an experiment is loaded with option that is not supported by the app.
 */
class InvalidAbTestOptionException(
    testName: String,
    option: String,
) : Exception("Invalid AbTest for $testName with $option returned")
