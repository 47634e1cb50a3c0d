/*
 * Runs a location autocomplete search on the IO dispatcher. Blank text returns an empty successful
 * result without a request. Otherwise the repository is queried with the text, page UUID and
 * optional coordinates. A successful response keeps its event and venue entries only when
 * includeEvents is set, and its places are cut to maxSearch when no events remain or to minSearch
 * otherwise. Any non-success state from the repository is returned unchanged.
 */
package com.eldezo.driverApp.baseapp.usecase

import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.usecase.interfaces.UseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A basic use case to search for different types of locations.
 *
 */
class AutoCompleteSearchUseCase @Inject constructor(private val autoCompleteRepository: AutoCompleteRepository) :
    UseCase<AutoCompleteSearchUseCase.Params, RequestState<AutoCompleteResultModel>>() {

    data class Params(
        val text: String,
        val minSearch: Int = 2,
        val maxSearch: Int = 5,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val pageUUID: String? = null,
        val includeEvents: Boolean = true
    )

    override suspend fun invoke(params: Params): RequestState<AutoCompleteResultModel> =
        withContext(Dispatchers.IO) {
            /**
             * isBlank also matches whitespace-only text, so input such as "   " never reaches the
             * repository.
             */
            if (params.text.isBlank()) {
                RequestState.success(AutoCompleteResultModel())
            } else {
                val response = autoCompleteRepository.searchLocation(
                    params.text,
                    params.pageUUID,
                    params.latitude,
                    params.longitude
                )

                return@withContext if (response is RequestState.Success) {
                    val events = if (params.includeEvents) response.data.eventAndVenues else listOf()

                    // Events being empty includes the case where includeEvents is false, which
                    // always leads to the larger place limit.
                    val showRecentSearches = events.isEmpty()

                    // With the defaults, a response with 3 events keeps 2 places, while one with
                    // no events keeps up to 5; take returns fewer when there are fewer.
                    val show = if (showRecentSearches) params.maxSearch else params.minSearch
                    RequestState.success(
                        response.data.copy(
                            response.data.places.take(show),
                            events
                        )
                    )
                } else {
                    // Non-success states skip all trimming.
                    response
                }
            }
        }
}
