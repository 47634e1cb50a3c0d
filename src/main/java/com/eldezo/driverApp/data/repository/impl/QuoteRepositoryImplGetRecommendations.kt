/*
 * Builds a cold flow that fetches recommendations near a coordinate pair for a time window,
 * emitting loading first and then one mapped result.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.parameters.QueryParam
import com.eldezo.driverApp.core.model.RecommendationResponseModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun QuoteRepositoryImpl.getRecommendations(
    latitude: Double,
    longitude: Double,
    startTime: String,
    endTime: String
): Flow<RequestState<RecommendationResponseModel>> = flow {
    emit(RequestState.Loading())
    val param = QueryParam.Builder()
        .setCoordinates(latitude, longitude)
        .build()
    // The blocking call runs on IO while emits stay in the collector's context, since emitting
    // from inside withContext breaks flow context rules.
    val response = withContext(Dispatchers.IO) {
        quoteService.getRecommendations(param, startTime, endTime)
    }
    // On success the mapper combines the body with the response headers into the model; network
    // and server errors both become an error state wrapping a Throwable, so collectors cannot tell
    // them apart by state type.
    emit(
        when (response) {
            is NetworkResponse.Success ->
                RequestState.Success(
                    recommendationResponseModelMapper.map(
                        response.body,
                        response.headers
                    )
                )
            is NetworkResponse.NetworkError -> RequestState.Error(Throwable(response.error))
            is NetworkResponse.ServerError -> RequestState.Error(Throwable(response.error))
        }
    )
}
