/*
 * Builds a cold flow that fetches on-street quotes near a coordinate pair for a start and end
 * time, emitting a loading state and then one success or error state.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.parameters.QueryParam
import com.seltenex.android.sdk.quote.street.Streets
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun QuoteRepositoryImpl.getOnStreetQuotes(
    latitude: Double,
    longitude: Double,
    startTime: String,
    endTime: String
): Flow<RequestState<List<Streets>>> = flow {
    emit(RequestState.Loading())
    val param = QueryParam.Builder()
        .setCoordinates(latitude, longitude)
        .build()
    // Only the service call moves to the IO dispatcher; emit stays outside withContext because a
    // flow must emit in the collector's context.
    val response = withContext(Dispatchers.IO) {
        quoteService.getOnStreetQuotes(param, startTime, endTime)
    }
    emit(
        when (response) {
            is NetworkResponse.Success -> RequestState.Success(response.body)
            is NetworkResponse.NetworkError -> RequestState.Error(Throwable(response.error))
            is NetworkResponse.ServerError -> RequestState.Error(Throwable(response.error))
        }
    )
}
