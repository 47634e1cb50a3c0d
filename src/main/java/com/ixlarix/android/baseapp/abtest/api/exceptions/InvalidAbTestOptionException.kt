/*
 * Exception whose message names the A/B test and the option value that was returned.
 */
package com.ixlarix.android.baseapp.abtest.api.exceptions

class InvalidAbTestOptionException(testName: String, option: String) :
    Exception("Invalid AbTest for $testName with $option returned")
