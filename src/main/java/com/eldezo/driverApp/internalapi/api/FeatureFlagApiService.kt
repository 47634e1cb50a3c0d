/*
 * Fetches feature flags from a caller-given full URL as an RxJava Observable parsed into
 * ExternalFeatureFlagConfig.
 */
package com.eldezo.driverApp.internalapi.api

import com.eldezo.driverApp.internalapi.model.featureflags.ExternalFeatureFlagConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface FeatureFlagApiService {
    @GET
    fun getFeatureFlags(@Url url: String): Observable<ExternalFeatureFlagConfig>
}
