/*
 * Resolves an event id into the event and its venue for a deep link. invoke runs on the IO
 * dispatcher, loadEvent fetches the event, and only after it succeeds does loadVenue fetch the
 * venue by the event's venueId and pair both in a VenueAndEventModel. An Error from either step is
 * passed on with its throwable, so the caller sees which lookup failed.
 */
package com.eldezo.driverApp.deeplink.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.usecase.interfaces.UseCase
import com.eldezo.driverApp.deeplink.usecase.model.VenueAndEventModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class EventDeepLinkUseCase @Inject constructor(
    private val venueRepository: VenueRepository
) : UseCase<EventDeepLinkUseCase.Params, RequestState<VenueAndEventModel>>() {

    data class Params(val eventId: Long)

    override suspend fun invoke(params: Params): RequestState<VenueAndEventModel> = withContext(Dispatchers.IO) {
        loadEvent(params.eventId)
    }

    private suspend fun loadEvent(id: Long): RequestState<VenueAndEventModel> {
        // Any state other than Success or Error becomes loading, and in that case the venue is
        // never requested.
        return when (val ev = venueRepository.loadEvent(id)) {
            is RequestState.Success -> loadVenue(ev.data)
            is RequestState.Error -> RequestState.error(ev.throwable)
            else -> RequestState.loading()
        }
    }

    private suspend fun loadVenue(event: EventModel): RequestState<VenueAndEventModel> {
        return when (val ven = venueRepository.loadVenue(event.venueId)) {
            is RequestState.Success -> RequestState.success(VenueAndEventModel(ven.data, event))
            is RequestState.Error -> RequestState.error(ven.throwable)
            else -> RequestState.loading()
        }
    }
}
