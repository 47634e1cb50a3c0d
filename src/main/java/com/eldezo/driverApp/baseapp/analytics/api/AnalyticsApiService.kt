/*
 * Declares the Retrofit endpoints for analytics, each a suspending POST with a JSON body.
 * getAbCohort returns the parsed AbTestModel directly, while the other two return the raw Response
 * so callers can check the HTTP status.
 */
package com.eldezo.driverApp.baseapp.analytics.api

import com.eldezo.driverApp.baseapp.abtest.api.body.AbTestRequestBody
import com.eldezo.driverApp.baseapp.abtest.api.model.AbTestModel
import com.eldezo.driverApp.baseapp.analytics.api.model.AssociateBody
import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingEvent
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApiService {
    @POST("participate/")
    suspend fun getAbCohort(@Body abTestRequestBody: AbTestRequestBody) : AbTestModel

    @POST("associate/")
    suspend fun sendAssociate(@Body body: AssociateBody) : Response<Unit>

    /**
     * The whole list is sent as a single JSON array in one request.
     */
    @POST("events/")
    suspend fun sendEvents(@Body body: List<TrackingEvent>) : Response<ResponseBody>
}
