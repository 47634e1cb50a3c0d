/*
 * Loads venues and events from a remote venue-and-event service and turns the results into the
 * app's own models wrapped in RequestState. Every method follows the same path: it calls the
 * service on the IO dispatcher and maps only a successful body through the matching mapper. It
 * rebuilds the error variants so that their generic type fits the model type, then converts the
 * response with toRequestState. Any throwable on that path is reported to the crash reporter and
 * returned as an error state, so callers never see an exception.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.venueevent.VenueAndEventService
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.mapper.EventToEventModelMapper
import com.eldezo.driverApp.data.mapper.VenueToVenueAndUpcomingEventsModelMapper
import com.eldezo.driverApp.data.mapper.VenueToVenueModelMapper
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.repository.toRequestState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state; its only fields are the injected service, three mappers and the crash
 * reporter, so concurrent calls do not interfere.
 */
class VenueRepositoryImpl @Inject constructor(
    private val venueAndEventService: VenueAndEventService,
    private val venueMapper: VenueToVenueModelMapper,
    private val eventMapper: EventToEventModelMapper,
    private val venueAndEventsMapper: VenueToVenueAndUpcomingEventsModelMapper,
    private val crashReporter: CrashReporter,
) : VenueRepository {
    /**
     * The numeric id is sent as its decimal string, so venueId 42 becomes "42" in the getVenue
     * call.
     */
    override suspend fun loadVenue(venueId: Long): RequestState<VenueModel> {
        return try {
            // Moves the blocking service call and the mapping off the caller's dispatcher, and
            // resumes the caller with the finished RequestState.
            withContext(Dispatchers.IO) {
                venueAndEventService.getVenue(venueId.toString())
                    .let { networkResponse ->
                        when (networkResponse) {
                            is NetworkResponse.Success -> {
                                // The result is built anew rather than passed through, because the
                                // body type changes from the service type to VenueModel; the
                                // headers are carried over unchanged.
                                NetworkResponse.Success(
                                    venueMapper.map(networkResponse.body),
                                    networkResponse.headers
                                )
                            }

                            is NetworkResponse.NetworkError -> {
                                // NetworkError has no body to map, but it still has to be
                                // re-created so that its type parameter matches the new success
                                // type.
                                NetworkResponse.NetworkError(networkResponse.error)
                            }

                            is NetworkResponse.ServerError -> {
                                // The server error body is passed through as it came, without
                                // mapping; only a success body goes through venueMapper.
                                NetworkResponse.ServerError(
                                    networkResponse.error,
                                    networkResponse.body
                                )
                            }
                        }
                    }
                    .toRequestState()
            }
        } catch (throwable: Throwable) {
            // Catches failures from the service, the mapper or toRequestState alike, so a mapper
            // exception on a success body also ends up here as an error state.
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
    }

    /**
     * Works like loadVenue, but uses the combined endpoint and venueAndEventsMapper, so one
     * request yields the venue together with its upcoming events.
     */
    override suspend fun loadVenueAndEvents(venueId: Long): RequestState<VenueAndUpcomingEventsModel> {
        return try {
            withContext(Dispatchers.IO) {
                venueAndEventService.getVenueAndEvents(venueId.toString())
                    .let { networkResponse ->
                        when (networkResponse) {
                            is NetworkResponse.Success -> {
                                NetworkResponse.Success(
                                    venueAndEventsMapper.map(networkResponse.body),
                                    networkResponse.headers
                                )
                            }

                            is NetworkResponse.NetworkError -> {
                                NetworkResponse.NetworkError(networkResponse.error)
                            }

                            is NetworkResponse.ServerError -> {
                                NetworkResponse.ServerError(
                                    networkResponse.error,
                                    networkResponse.body
                                )
                            }
                        }
                    }
                    .toRequestState()
            }
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
    }

    /**
     * The paging values are forwarded as strings exactly as given; this method neither parses nor
     * checks them.
     */
    override suspend fun loadEventsByVenue(
        id: Long,
        pageNumber: String,
        perPage: String
    ): RequestState<List<EventModel>> {
        return try {
            withContext(Dispatchers.IO) {
                venueAndEventService.getVenueEvents(
                    venueId = id.toString(),
                    pageNumber = pageNumber,
                    perPage = perPage,
                ).let { networkResponse ->
                    when (networkResponse) {
                        is NetworkResponse.Success -> {
                            // Each event is mapped one by one and the list order is kept, so an
                            // empty page becomes an empty list rather than an error.
                            NetworkResponse.Success(
                                networkResponse.body.map { eventMapper.map(it) },
                                networkResponse.headers
                            )
                        }

                        is NetworkResponse.NetworkError -> {
                            NetworkResponse.NetworkError(networkResponse.error)
                        }

                        is NetworkResponse.ServerError -> {
                            NetworkResponse.ServerError(
                                networkResponse.error,
                                networkResponse.body
                            )
                        }
                    }
                }.toRequestState()
            }
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
    }

    /**
     * Unlike the venue methods, this call passes the id as a Long, without turning it into a
     * string first.
     */
    override suspend fun loadEvent(id: Long): RequestState<EventModel> {
        return try {
            withContext(Dispatchers.IO) {
                // The when inside let is the lambda's result, so Kotlin requires it to cover every
                // NetworkResponse subtype; these three branches are therefore the complete set.
                venueAndEventService.getEvent(eventId = id)
                    .let { networkResponse ->
                        when (networkResponse) {
                            is NetworkResponse.Success -> {
                                NetworkResponse.Success(
                                    eventMapper.map(networkResponse.body),
                                    networkResponse.headers
                                )
                            }

                            is NetworkResponse.NetworkError -> {
                                NetworkResponse.NetworkError(networkResponse.error)
                            }

                            is NetworkResponse.ServerError -> {
                                NetworkResponse.ServerError(
                                    networkResponse.error,
                                    networkResponse.body
                                )
                            }
                        }
                    }
                    .toRequestState()
            }
        } catch (throwable: Throwable) {
            // The same reporting and fallback as the other loaders, so a failure gives
            // RequestState.error holding the original throwable.
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
    }
}
