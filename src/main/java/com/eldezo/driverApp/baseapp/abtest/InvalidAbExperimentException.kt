/*
 * An exception whose message names the experiment it was raised for.
 */
package com.eldezo.driverApp.baseapp.abtest

class InvalidAbExperimentException(testName: String) :
    Exception("Invalid Experiment `$testName`")
