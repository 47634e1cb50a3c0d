/*
 * Fetches each experiment's cohort from the analytics API and stores the returned option in the
 * DAO, which the read methods then query. loadRemoteExperiments builds one association body from
 * the analytics, client and user ids, then launches a concurrent IO job for each experiment, and
 * supervisorScope returns only after every job ends. Each reply is checked against the
 * experiment's allowed options before it is stored, and debug overrides go through the same DAO
 * with the debug flag set.
 */
package com.eldezo.driverApp.baseapp.abtest

import com.eldezo.driverApp.baseapp.abtest.api.body.AbTestRequestBody
import com.eldezo.driverApp.baseapp.abtest.api.body.AssociationRequestBody
import com.eldezo.driverApp.baseapp.abtest.api.exceptions.InvalidAbTestOptionException
import com.eldezo.driverApp.baseapp.abtest.dao.AbTestDao
import com.eldezo.driverApp.baseapp.analytics.api.AnalyticsApiService
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxCompletable

class AbTestRepositoryImpl @Inject constructor(
    private val abTestDao: AbTestDao,
    private val analyticsApiService: AnalyticsApiService,
    private val analyticsManager: AnalyticsManager,
    private val authenticationManager: AuthenticationManager,
    private val crashReporter: CrashReporter
) : AbTestRepository {

    override suspend fun loadRemoteExperiments() = supervisorScope {
        val associationRequestBody = AssociationRequestBody(
            analyticsManager.analyticsId,
            analyticsManager.clientId,
            authenticationManager.userId
        )

        for (experiment in Experiments.all) {
            launch(Dispatchers.IO) {
                // Any failure other than cancellation, such as a network error or an
                // InvalidAbTestOptionException, is dropped here, and that experiment's stored
                // option stays as it was. Cancellation is rethrown so the scope can still be
                // cancelled.
                try {
                    loadAbTest(experiment, associationRequestBody)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A failed experiment is skipped so the others still load
                }
            }
        }
    }

    private suspend fun loadAbTest(
        experiment: Experiment,
        associationRequestBody: AssociationRequestBody
    ) {
        val abTestRequestBody =
            AbTestRequestBody(experiment.name, associationRequestBody)

        val abTestModel = analyticsApiService.getAbCohort(abTestRequestBody)

        val returnedOption = abTestModel.option
        // For recommendations, a reply of show-recs is stored, but any string outside no-show-recs
        // and show-recs throws before the DAO is written.
        if (returnedOption !in experiment.options)
            throw InvalidAbTestOptionException(experiment.name, returnedOption)
        withContext(Dispatchers.IO) {
            abTestDao.setOption(experiment, returnedOption)
        }
    }

    override fun isExperimentLoaded(experiment: Experiment): Boolean =
        abTestDao.isExperimentLoaded(experiment)

    /**
     * The Completable completes when the suspending DAO wait returns and errors if it throws.
     */
    override fun awaitExperimentLoaded(experiment: Experiment): Completable =
        rxCompletable { abTestDao.awaitExperimentLoaded(experiment) }

    override fun getCurrentOptionFor(experiment: Experiment, debug: Boolean): String =
        abTestDao.getOption(experiment, debug)

    override fun setDebugOptionFor(experiment: Experiment, option: String) {
        // A whitespace-only option is stored as an empty string.
        if (option.isNotBlank()) {
            abTestDao.setOption(experiment, option, true)
        } else {
            abTestDao.setOption(experiment, "", true)
        }
    }
}
