/*
 * Pairs each quote of an event with a walking duration from the event's venue. invoke re-emits
 * each quote state from the repository: Success starts a directions lookup for every quote, while
 * Error and Loading are rebuilt as states of the list type. Because flatMapConcat is used, the
 * next quote state is handled only after the current list is finished.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.QuoteResponseModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class EventWithWalkingDurationUseCase @Inject constructor(
    private val quoteRepository: QuoteRepository,
    private val directionsRepository: DirectionsRepository
) {
    suspend operator fun invoke(params: Params): Flow<RequestState<List<QuoteWalkingDuration>>> =
        quoteRepository.getEventQuotes(params.eventId).flatMapConcat { requestState: RequestState<QuoteResponseModel> ->
            when(requestState) {
                is RequestState.Success -> flowOf(RequestState.Success(
                    data = getQuoteWalkingDurationList(
                        latitude = params.venueLatitude.toDouble(),
                        longitude = params.venueLongitude.toDouble(),
                        quotes = requestState.data.quotes
                    )
                ))
                is RequestState.Error -> flowOf(RequestState.Error(requestState.throwable, requestState.apiError))
                is RequestState.Loading -> flowOf(RequestState.Loading())
            }
        }

    /**
     * Suspends until the directions flow emits a Success; if it completes without one (an Error),
     * the quote keeps a null duration.
     */
    private suspend fun getQuoteWalkingDuration(
        latitude: Double,
        longitude: Double,
        quoteModel: QuoteModel,
    ): QuoteWalkingDuration {
        // Waits for the first successful walking duration result
        val quoteDuration = retrieveWalkingDurationFromLocation(latitude, longitude, quoteModel)
            .firstOrNull { it is RequestState.Success }
        // The Int duration is stored as text, so a Success of 7 becomes "7".
        return QuoteWalkingDuration(
            quoteModel = quoteModel,
            duration = (quoteDuration as? RequestState.Success<Int>)?.data?.toString()
        )
    }

    private suspend fun getQuoteWalkingDurationList(
        latitude: Double,
        longitude: Double,
        quotes: List<QuoteModel>
    ): List<QuoteWalkingDuration> {
        val quoteWalkingDurationList = mutableListOf<QuoteWalkingDuration>()
        // Quotes are looked up one after another, so the total wait grows with the number of
        // quotes. The output keeps the input order, and an empty quote list gives an empty result.
        quotes.forEach { quoteModel ->
            quoteWalkingDurationList.add(getQuoteWalkingDuration(latitude, longitude, quoteModel))
        }
        return quoteWalkingDurationList
    }

    /**
     * The route starts at the venue and ends at the quote's location. Loading states are dropped
     * so only Success or Error reach firstOrNull.
     */
    private fun retrieveWalkingDurationFromLocation(
        latitude: Double,
        longitude: Double,
        quoteModel: QuoteModel,
    ): Flow<RequestState<Int>> = directionsRepository.loadWalkingDuration(
        startCoordinates = CoordinatesModel(
            latitude = latitude,
            longitude = longitude
        ),
        endCoordinates = quoteModel.location.coordinates
    ).filterOutLoading()

    /**
     * The coordinates stay as strings until the quotes arrive successfully.
     */
    data class Params(
        val eventId: Long,
        val venueLatitude: String,
        val venueLongitude: String
    )
}
