/*
 * Reads and stores each experiment's option in the inherited preferences, keyed by the experiment
 * name.
 */
package com.eldezo.driverApp.baseapp.abtest.dao

import android.content.Context

import com.eldezo.driverApp.baseapp.abtest.Experiment

import javax.inject.Inject

class AbTestDaoImpl
    @Inject
    constructor(
        context: Context,
    ) : BaseAbTestDao(context) {
        // Falls back to the experiment's default option when nothing is stored; debug has no
        // effect here.
        override fun getOption(
            experiment: Experiment,
            debug: Boolean,
        ) = abTestPreferences.getString(experiment.name, experiment.defaultOption)
            ?: experiment.defaultOption

        override fun setOption(
            experiment: Experiment,
            cohortName: String,
            debug: Boolean,
        ) {
            // Debug writes are dropped, so isExperimentLoaded does not change.
            if (!debug) {
                abTestPreferences
                    .edit()
                    .putString(
                        experiment.name,
                        cohortName,
                    ).apply()
            }
        }
    }
