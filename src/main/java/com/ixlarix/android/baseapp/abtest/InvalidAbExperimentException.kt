/*
 * An exception whose message quotes the experiment name in backticks.
 */
package com.ixlarix.android.baseapp.abtest

class InvalidAbExperimentException(testName: String) : Exception("Invalid Experiment `$testName`")
