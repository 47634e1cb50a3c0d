/*
 * Asks the analytics service which cohort of a named A/B test the user belongs to, and stores the
 * returned option locally. The request body pairs the test name with three user identifiers, the
 * reply is reduced to its option string, and that string goes to the DAO before the shared network
 * helpers wrap the stream in RequestState values.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.data.addNetworkHelpers
import com.eldezo.driverApp.data.handleValue
import com.eldezo.driverApp.data.manager.CrashlyticsManager
import com.eldezo.driverApp.data.repository.AbTestRepository
import com.eldezo.driverApp.database.abtest.AbTestDao
import com.eldezo.driverApp.network.api.AbTestApiService
import com.eldezo.driverApp.network.api.body.AbTestRequestBody
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class AbTestRepositoryImpl @Inject constructor(
    private val abTestDao: AbTestDao,
    private val abTestApiService: AbTestApiService,
    @Named("analytics_url") analyticsUrl: String,
    private val crashlyticsManager: CrashlyticsManager
) : AbTestRepository {

    /**
     * Built once at construction by appending the participate path to the injected analytics base
     * URL.
     */
    private val analyticsEndPoint = analyticsUrl + "/participate/"

    override fun abTestCohort(testName: String, analyticsId: String, clientId: String, eldezoId: String): Observable<RequestState<String>> {
        val user = mutableMapOf<String, String>()
        user["analytics_id"] = analyticsId
        user["client_id"] = clientId
        user["eldezo_id"] = eldezoId
        val abTestBody = AbTestRequestBody(testName, user)

        // The analytics id travels twice: once as its own call argument and once inside the body's
        // user map.
        val cohort = abTestApiService.getAbCohort(analyticsId, analyticsEndPoint, abTestBody)
                .map {
                    it.option
                }
        // The DAO write runs on the extracted option string, not on the whole response.
        return cohort.handleValue {
            abTestDao.setAutoCompleteOption(it)
        }.addNetworkHelpers(crashlyticsManager)
    }

}
