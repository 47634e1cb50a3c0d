/*
 * Suspend wrapper over the venue repository. It is called with a Params that holds the venue id
 * and returns the repository's request state.
 */
package com.eldezo.driverApp.venueevents.usecase

import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.usecase.interfaces.UseCase
import javax.inject.Inject

/**
 * Loads a venue with its upcoming events. A repository that answers nothing is reported as an
 * error, so callers always get one of the three request states.
 */
class VenueEventsUseCase @Inject constructor(
    private val venueRepository: VenueRepository
) : UseCase<VenueEventsUseCase.Params, RequestState<VenueAndUpcomingEventsModel>>() {

    /**
     * A null from the repository becomes Error with an IllegalStateException naming the id, e.g.
     * "No venue and events for venue 42". Any non-null answer passes through untouched, including
     * the repository's own Error.
     */
    override suspend operator fun invoke(params: Params): RequestState<VenueAndUpcomingEventsModel> =
        venueRepository.loadVenueAndEvents(params.venueId)
            ?: RequestState.Error(IllegalStateException("No venue and events for venue ${params.venueId}"))

    data class Params(val venueId: Long)
}
