/*
 * Loads an event and then its venue for a deep link, and combines both into one venue-and-event
 * result. Each successful event state starts a venue lookup by the event's venue id. Error and
 * other states are re-emitted under the combined type without touching the venue repository.
 */
package com.eldezo.driverApp.home.usecase.impl

import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.home.usecase.EventDeepLinkUseCase
import com.eldezo.driverApp.home.usecase.model.VenueAndEventModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable
import javax.inject.Inject

class EventDeepLinkUseCaseImpl @Inject constructor(private val venueRepository: VenueRepository) : EventDeepLinkUseCase {

    override fun loadVenueAndEvent(eventId: Long): Observable<RequestState<VenueAndEventModel>> {
        return loadEvent(eventId)
    }

    private fun loadEvent(id: Long): Observable<RequestState<VenueAndEventModel>> {
        // flatMap keeps earlier venue streams alive if the event stream emits success again, so
        // their results interleave.
        return venueRepository.loadEvent(id)
            .flatMap { eventRequest ->
                when (eventRequest) {
                    is RequestState.Success -> loadVenue(eventRequest.data)
                    is RequestState.Error -> Observable.just(RequestState.error<VenueAndEventModel>(eventRequest.throwable))
                    else -> Observable.just(RequestState.loading())
                }
            }
    }

    /**
     * Maps each venue state one-to-one. On success, the venue data is paired with the event passed
     * in. An error keeps the venue's throwable, and any other state becomes loading.
     */
    private fun loadVenue(event: EventModel): Observable<RequestState<VenueAndEventModel>> {
        return venueRepository.loadVenue(event.venueId)
            .map { venueRequest ->
                when (venueRequest) {
                    is RequestState.Success -> RequestState.success(VenueAndEventModel(venueRequest.data, event))
                    is RequestState.Error -> RequestState.error(venueRequest.throwable)
                    else -> RequestState.loading()
                }
            }
    }
}
