/*
 * Turns a parsed deep link into a navigation call on the view, loading data first when the link
 * points at a booking, ticket, event, venue or quote. The caller must pass the link to init before
 * calling start, because start and the date helpers read the stored link. start switches on the
 * link path and either calls the view directly or subscribes to a use case or repository stream.
 * Each stream does its work on the io scheduler and delivers results on the main thread, where
 * Success opens a screen and Error pops this fragment and shows a message. Every subscription goes
 * into the inherited compositeDisposable, so clearing it cancels any pending load.
 */
package com.eldezo.driverApp.home.deeplink

import com.eldezo.driverApp.core.deeplink.DeepLinkModel
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.UserLocationManager
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.home.usecase.BookingDeepLinkUseCase
import com.eldezo.driverApp.home.usecase.EventDeepLinkUseCase
import com.eldezo.driverApp.home.usecase.SpgDeepLinkUseCase
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getDefaultEndTime
import com.eldezo.driverApp.utils.getDefaultStartTime
import com.eldezo.driverApp.utils.getFormattedApiDateAndTime
import com.eldezo.driverApp.utils.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

/**
 * Presenter that resolves a deep link and routes to the matching screen
 */
class DeepLinkLoadingPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val spgDeepLinkUseCase: SpgDeepLinkUseCase,
    private val bookingDeepLinkUseCase: BookingDeepLinkUseCase,
    private val venueRepository: VenueRepository,
    private val eventDeepLinkUseCase: EventDeepLinkUseCase,
    private val quoteRepository: QuoteRepository,
    private val userLocationManager: UserLocationManager
) : PagePresenter<DeepLinkLoadingContract.View>(), DeepLinkLoadingContract.Presenter {

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var deepLink: DeepLinkModel

    /**
     * Only stores the link; no loading starts until start is called.
     */
    override fun init(deepLink: DeepLinkModel) {
        this.deepLink = deepLink
    }

    /**
     * Paths that load data finish asynchronously, while the others act on the view at once. Paths
     * that use id, coordinates, email or resetToken expect those fields to be present, and id must
     * be numeric where it is parsed with toLong.
     */
    override fun start() {
        val id = deepLink.id

        when (deepLink.path) {

            "failed" -> {
                // For the failed path, a logged-out user gets an error and no request is made.
                if (authenticationManager.isLoggedIn) {
                    loadSpgTicket(id!!.toLong())
                } else {
                    view?.showFailedSpgTicketNotLoggedInError()
                }
            }

            "account" -> view?.navigateToAccount()

            "nearme" -> {
                // The result is compared with true, so a missing view is handled the same way as a
                // denied permission.
                if (view?.hasLocationPermission() == true) {
                    findLocation()
                } else {
                    view?.showLocationPermissionNeededError()
                }
            }

            "search" -> {
                val venueMapModel = CoordinatesModel(deepLink.latitude!!, deepLink.longitude!!)

                // Search dates are sent to the map as ISO 8601 strings, after the same clamping
                // used for location quotes.
                val startDateTime = getFormattedIso8601DateAndTime(getStartDateTime(deepLink))

                val endDateTime = getFormattedIso8601DateAndTime(getEndDateTime(deepLink))

                view?.navigateToMap(venueMapModel, startDateTime, endDateTime)
            }

            "ticket" -> {
                loadBooking(id!!.toLong())
            }

            "spg" -> {
                view?.launchSpgActivity()
            }

            "city" -> {
                val venueMapModel = CoordinatesModel(deepLink.latitude!!, deepLink.longitude!!)
                view?.navigateToMap(venueMapModel)
            }

            "home" -> view?.navigateToHome()

            "event" -> {
                loadEvent(id!!.toLong())
            }

            "venue" -> {
                // Venue ids stay strings, and venue_events goes through the same loader.
                loadVenueAndEvents(id!!)
            }

            "myparking" -> {
                view?.navigateToMyParking()
            }

            "accountreset" -> {
                view?.launchPasswordResetActivity(deepLink.email!!, deepLink.resetToken!!)
            }

            "venue_events" -> {
                loadVenueAndEvents(id!!)
            }

            "checkout" -> {
                loadQuote(id!!)
            }

            "location" -> {
                loadLocationQuote(id!!)
            }
            else -> {
                // Any path not listed here just closes this screen.
                view?.popFragment()
            }
        }
    }

    /**
     * Only Success and Error states are handled, and any other RequestState emitted by the stream
     * is ignored.
     */
    private fun loadSpgTicket(ticketId: Long) {
        spgDeepLinkUseCase.loadTicket(ticketId)

            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())

            .subscribe { response ->

                if (response is RequestState.Success) {
                    view?.launchSpgActivity(response.data)
                } else if (response is RequestState.Error) {
                    view?.popFragment()
                    view?.showBookingNotFoundError()
                }
            }.addTo(compositeDisposable)
    }

    private fun loadBooking(id: Long) {
        bookingDeepLinkUseCase.loadBooking(id)

            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())

            .subscribe { response ->

                if (response is RequestState.Success) {
                    // On-demand bookings open the same SPG screen that the spg and failed paths
                    // use, and all other bookings open the parking pass.
                    if (response.data.isOnDemand) {
                        view?.launchSpgActivity(response.data)
                    } else {
                        view?.launchParkingPassActivity(response.data)
                    }
                } else if (response is RequestState.Error) {
                    view?.popFragment()
                    view?.showBookingNotFoundError()
                }
            }.addTo(compositeDisposable)
    }

    private fun loadVenueAndEvents(id: String) {
        venueRepository.loadVenueAndEvents(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                if (response is RequestState.Success) {
                    // A venue with upcoming events opens the event search, and one with none opens
                    // the time-based search.
                    if (response.data.embedded.upcomingEvents.isNotEmpty()) {
                        view?.navigateToSearchEvents(response.data)
                    } else {
                        view?.navigateToSearchTimes(response.data)
                    }

                } else if (response is RequestState.Error) {
                    view?.popFragment()
                    view?.showDefaultErrorMessage()
                }
            }.addTo(compositeDisposable)
    }

    private fun loadEvent(id: Long) {
        eventDeepLinkUseCase.loadVenueAndEvent(id)

            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())

            .subscribe { response ->

                if (response is RequestState.Success) {
                    // The event loader returns the venue and the event together, so the map gets
                    // both from one response.
                    view?.navigateToMap(response.data.venue, response.data.event)
                } else if (response is RequestState.Error) {
                    view?.popFragment()
                    view?.showDefaultErrorMessage()
                }
            }.addTo(compositeDisposable)
    }

    private fun loadQuote(quoteId: String) {
        quoteRepository.getQuote(quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->

                if (response is RequestState.Success) {
                    view?.launchCheckoutActivity(response.data)

                } else if (response is RequestState.Error) {
                    // Every error on this path is shown as an expired quote, whatever its cause.
                    view?.popFragment()
                    view?.showQuoteExpiredError()
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Unlike search, the times here use the API date format. The two middle arguments to
     * getLocationQuote are passed as null.
     */
    private fun loadLocationQuote(locationId: String) {
        val startDateTime = getFormattedApiDateAndTime(getStartDateTime(deepLink))

        val endDateTime = getFormattedApiDateAndTime(getEndDateTime(deepLink))

        quoteRepository.getLocationQuote(locationId, null, null, startDateTime, endDateTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                if (response is RequestState.Success) {
                    // An empty result list counts as a failure, and only the first quote in a
                    // non-empty list is used.
                    if (response.data.isNotEmpty()) {
                        view?.launchCheckoutActivity(response.data[0])
                    } else {
                        view?.popFragment()
                        view?.showDefaultErrorMessage()
                    }
                } else if (response is RequestState.Error) {
                    view?.popFragment()
                    // Connection failures get their own message, and all other errors fall back to
                    // the default one.
                    if (response.throwable.isNetworkConnectionError()) {
                        view?.showNetworkError()
                    } else {
                        view?.showDefaultErrorMessage()
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    private fun findLocation() {
        // The timeout is armed only when no location is known yet. When it fires, it checks again,
        // so a location that arrives within five seconds prevents the error.
        if (!userLocationManager.hasLocation) {
            // Give up if no location has arrived after 5 seconds
            Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!userLocationManager.hasLocation) {
                        view?.popFragment()
                        view?.showDefaultErrorMessage()
                    }
                }
                .addTo(compositeDisposable)
        }

        // This subscription has no schedulers of its own, so it runs on whatever thread the
        // location stream emits on. It calls navigateToMap for every location emitted, using the
        // default time window.
        userLocationManager.location
            .subscribe { location ->
                val startDateTime = getFormattedIso8601DateAndTime(getDefaultStartTime())

                val endDateTime = getFormattedIso8601DateAndTime(getDefaultEndTime())

                val venueMapModel =
                    CoordinatesModel(location.latitude!!, location.longitude!!)

                view?.navigateToMap(venueMapModel, startDateTime, endDateTime)
            }
            .addTo(compositeDisposable)
    }

    /**
     * The link's start time must be a zoned ISO string, and ZonedDateTime.parse throws on a
     * malformed value. For example, with a default start of 10:00 and a link start of 09:00 the
     * result is 10:00, while a link start of 11:00 is kept.
     */
    private fun getStartDateTime(deepLink: DeepLinkModel): ZonedDateTime {
        val currentStart = deepLink.startTime?.let {
            ZonedDateTime.parse(it)
        } ?: getDefaultStartTime()
        val defaultStart = getDefaultStartTime()
        // A start in the past is moved up to the default start
        return if (currentStart.isBefore(defaultStart)) defaultStart else currentStart
    }

    /**
     * This compares against the clamped start by calling getStartDateTime again. For example, with
     * a start of 10:00 and a link end of 09:30 the result is 13:00. If the link has no end and the
     * default end falls before the start, the same rule gives start plus three hours.
     */
    private fun getEndDateTime(deepLink: DeepLinkModel): ZonedDateTime {
        val start = getStartDateTime(deepLink)
        val currentEnd = deepLink.endTime?.let {
            ZonedDateTime.parse(it)
        } ?: getDefaultEndTime()
        // An end before the start becomes three hours after the start
        return if (currentEnd.isBefore(start)) start.plusHours(3) else currentEnd
    }
}
