/*
 * Declares the known experiments. loadRemoteExperiments fetches a cohort only for experiments
 * listed in all.
 */
package com.eldezo.driverApp.baseapp.abtest

object Experiments {
    val recommendations = Experiment(
        name = ExperimentNames.RECOMMENDATIONS,
        devSettingsDisplayName = "Recommendations",
        defaultOption = RecommendationsExperimentOptions.NO_SHOW_RECS,
        options = listOf(RecommendationsExperimentOptions.NO_SHOW_RECS, RecommendationsExperimentOptions.SHOW_RECS)
    )

    /**
     * Each experiment must be added here, or it is never loaded remotely.
     */
    val all = listOf(recommendations)
}
