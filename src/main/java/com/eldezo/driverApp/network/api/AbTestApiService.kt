/*
 * Declares one Retrofit POST that sends an AB test request with an api-key header and emits the
 * returned cohort as an Observable.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.api.body.AbTestRequestBody
import com.eldezo.driverApp.network.model.abtest.AbTestModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Get AB test Cohorts
 */
interface AbTestApiService {
    @POST
    fun getAbCohort(
            @Header("api-key") apiKey: String,
        @Url url: String,
        @Body abTestRequestBody: AbTestRequestBody
    ): Observable<AbTestModel>
}
