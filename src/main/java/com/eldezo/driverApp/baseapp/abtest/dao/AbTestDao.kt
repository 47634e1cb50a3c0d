package com.eldezo.driverApp.baseapp.abtest.dao

import com.eldezo.driverApp.baseapp.abtest.Experiment

/**
 * Responsible for persisting and retrieving AB Test options locally.
 *
 * The options are persisted in shared preferences.
 */
interface AbTestDao {
    /**
     * @return true if an experiment's options have been received from the server and persisted to the device.
     */
    fun isExperimentLoaded(experiment: Experiment): Boolean

    /**
     * Suspends until isExperimentLoaded returns true for the experiment, returning at once if it
     * already does.
     */
    suspend fun awaitExperimentLoaded(experiment: Experiment)

    /**
     * @return the option that should be used for the active user.
     */
    fun getOption(
        experiment: Experiment,
        debug: Boolean,
    ): String

    /**
     * Sets a new option for the given experiment.
     */
    fun setOption(
        experiment: Experiment,
        cohortName: String,
        debug: Boolean = false,
    )
}
