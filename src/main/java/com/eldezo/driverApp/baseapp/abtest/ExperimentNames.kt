/*
 * Holds the experiment names that are sent in cohort requests.
 */
package com.eldezo.driverApp.baseapp.abtest

object ExperimentNames {
    const val RECOMMENDATIONS = "recommendations-v1"
}
