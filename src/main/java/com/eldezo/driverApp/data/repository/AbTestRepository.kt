package com.eldezo.driverApp.data.repository

import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable

interface AbTestRepository {
    /**
     * Asks the analytics service which cohort of the named test this user is in, emitting the
     * chosen option string.
     */
    fun abTestCohort(
        testName: String,
        analyticsId: String,
        clientId: String,
        eldezoId: String
    ): Observable<RequestState<String>>
}
