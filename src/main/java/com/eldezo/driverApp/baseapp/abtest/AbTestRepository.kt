package com.eldezo.driverApp.baseapp.abtest

import io.reactivex.Completable

interface AbTestRepository {
    /**
     * Asks the analytics service which cohort of each known experiment this user is in, and
     * stores the chosen options.
     */
    suspend fun loadRemoteExperiments()

    fun isExperimentLoaded(experiment: Experiment): Boolean

    fun awaitExperimentLoaded(experiment: Experiment): Completable

    fun getCurrentOptionFor(experiment: Experiment, debug: Boolean): String

    fun setDebugOptionFor(experiment: Experiment, option: String)
}
