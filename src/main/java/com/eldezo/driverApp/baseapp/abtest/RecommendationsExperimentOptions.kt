/*
 * The option strings for recommendations. A server reply must equal one of them before it is
 * stored.
 */
package com.eldezo.driverApp.baseapp.abtest

object RecommendationsExperimentOptions {
    const val NO_SHOW_RECS = "no-show-recs"
    const val SHOW_RECS = "show-recs"
}
