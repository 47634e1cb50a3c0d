/*
 * Drives the home page: it decides which sections to show from login state and location
 * permission, then loads the recommended list, curated parking quotes, local tickets and bookings,
 * and the quick access pass. The RxJava subscriptions all go into the inherited
 * compositeDisposable, and start() clears it before it loads again. Results mostly arrive on the
 * main thread and are pushed to the view, and they are also kept in fields. Click handlers and
 * analytics calls later read those fields, so their answers depend on which loads have finished.
 * Each click handler records its analytics event first and then navigates or opens a dialog.
 */
package com.eldezo.driverApp.home.home

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.manager.UserLocationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.home.model.QuickAccessPassModel
import com.eldezo.driverApp.home.usecase.QuickAccessPassUseCase
import com.eldezo.driverApp.model.UserLocationModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.quote.QuotesAndCuratedModel
import com.eldezo.driverApp.network.model.recommended.RecommendedLocationModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.defaultEndTime
import com.eldezo.driverApp.utils.defaultStartTime
import com.eldezo.driverApp.utils.extensions.models.getCoordinates
import com.eldezo.driverApp.utils.extensions.models.isActive
import com.eldezo.driverApp.utils.extensions.models.isCurrentlyExtendable
import com.eldezo.driverApp.utils.extensions.models.isFailed
import com.eldezo.driverApp.utils.extensions.models.isUpcoming
import com.eldezo.driverApp.utils.getFormattedApiDateAndTime

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Built by injection and extends PagePresenter, which supplies the nullable view and
 * compositeDisposable used throughout; every view call goes through view?. so nothing happens
 * while no view is attached.
 */
class HomePresenter @Inject constructor(
        private val authenticationManager: AuthenticationManager,
        private val userRepository: UserRepository,
        private val recommendedLocationsRepository: RecommendedLocationsRepository,
        internal val quoteRepository: QuoteRepository,
        private val userLocationManager: UserLocationManager,
        private val ticketsRepository: TicketsRepository,
        private val bookingsRepository: BookingsRepository,
        private val quickAccessPassUseCase: QuickAccessPassUseCase,
        private val toggleManager: ToggleManager
) : PagePresenter<HomeContract.View>(), HomeContract.Presenter {

    /**
     * Identifiers passed to the view's tracking calls; RECOMMENDED_LIST_ITEM_BUTTON and
     * BOOK_AGAIN_LIST share the value "BookAgain", and the pass ids below are prefixed with the id
     * built by getId.
     */
    object Analytics {
        const val SEARCH_BAR_INPUT = "SearchBar"
        const val SCAN_TICKET_BUTTON = "ScanTicket"
        const val MONTHLY_BANNER_BUTTON = "MonthlyBanner"
        const val VIEW_MAP_BUTTON = "ViewMap"

        const val RECOMMENDED_LIST_ITEM_BUTTON = "BookAgain"
        const val BOOK_AGAIN_LIST = "BookAgain"

        const val CURATED_LIST_ITEM_BUTTON = "ParkHere"

        /**
         * Keys of the property maps built by getProperties for quick access pass events.
         */
        const val TICKET_ID_PROPERTY = "ticket_id"
        const val BOOKING_ID_PROPERTY = "booking_id"
        const val QUICK_ACCESS_PASS_CARD = "HomePass"
        const val QUICK_ACCESS_PASS_EXTEND_BUTTON = "Extend"
        const val QUICK_ACCESS_PASS_GET_DIRECTIONS_BUTTON = "GetDirections"
        const val QUICK_ACCESS_PASS_VIEW_PASS_BUTTON = "ViewPass"
    }

    /**
     * Last permission value passed to start; onResumed compares against it to detect a change.
     */
    private var hasLocationPermission = false
    /**
     * Set only by a successful recommended-locations load; start reads it to decide whether an old
     * list must be emptied first.
     */
    private var hasRecommendedLocations = false
    /**
     * First local ticket for which isFailed() is true; it is written on an io thread and read by
     * onSpgBannerClick, where it wins over every other case.
     */
    private var failedTicket: TicketModel? = null
    /**
     * True when any locally stored booking has isOnDemand set; stays false until the local load
     * finishes.
     */
    private var hasTickets = false
    /**
     * Holds the last location emission that had both latitude and longitude, and stays null until
     * one arrives; isSpgBannerEnabled and onMapBannerClick both read it.
     */
    internal var userLocation: UserLocationModel? = null
    /**
     * Once set by onQuickAccessPassDismissed nothing in this class resets it, so every later pass
     * load takes the monthly-banner branch.
     */
    private var isQuickAccessPassDismissed = false
    /**
     * First item of the latest pass load, or null; the pass click handlers dereference it with !!,
     * so they rely on a pass being shown.
     */
    private var quickAccessPass: QuickAccessPassModel? = null

    /**
     * Rebuilds the whole page; clearing the disposable first cancels pending loads and the 5
     * second timer so callbacks from an earlier start cannot update the view.
     */
    override fun start(hasLocationPermission: Boolean) {
        // clear subscribers
        compositeDisposable.clear()

        this.hasLocationPermission = hasLocationPermission

        if (authenticationManager.isLoggedIn) {
            // clear recommended locations before reloading
            if (hasRecommendedLocations) {
                // An empty list removes stale cards while the reload is in flight; skipped when
                // nothing was shown.
                view?.showRecommendedList(listOf())
            }
            loadRecommendedLocations()
        } else {
            view?.hideRecommendedList()
        }

        // On the first start userLocation is usually still null, so this hides the banner; the
        // location callback in loadCuratedOptions recomputes it later.
        if (isSpgBannerEnabled()) {
            view?.showSpgBanner()
        } else {
            view?.hideSpgBanner()
        }

        if (hasLocationPermission) {
            view?.showCuratedOptionsLoader()
            loadCuratedOptions()
        } else {
            view?.hideCuratedOptions()
        }

        // Mirror of the check above: without permission the enable-location banner replaces the
        // curated section.
        if (!hasLocationPermission) {
            view?.showEnableLocationBanner()
        } else {
            view?.hideEnableLocationBanner()
        }

        loadTicketsAndPasses()

        // Hidden here and shown again, if a pass exists, only after the delayed load in
        // loadActiveTicketOrBooking completes.
        view?.hideActiveTicketAndPass()

        loadActiveTicketOrBooking()
    }

    /**
     * Only a change of permission triggers a full reload; for example, false stored and true
     * passed after the user grants access in settings calls start(true), while an unchanged value
     * does nothing.
     */
    override fun onResumed(hasLocationPermission: Boolean) {
        if (this.hasLocationPermission != hasLocationPermission) {
            start(hasLocationPermission)
        }
    }

    /**
     * Impressions follow the same conditions start uses to show each element, so the SPG and map
     * impressions are sent only when those elements can be visible.
     */
    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression(Analytics.SEARCH_BAR_INPUT)
        if (isSpgBannerEnabled()) {
            view?.trackButtonImpression(Analytics.SCAN_TICKET_BUTTON, Analytics.SCAN_TICKET_BUTTON)
        }
        if (hasLocationPermission) {
            view?.trackButtonImpression(Analytics.VIEW_MAP_BUTTON)
        }

        sendQuickAccesPassImpressions()
    }

    override fun onSearchBarClick() {
        view?.trackInputClick(Analytics.SEARCH_BAR_INPUT)
        view?.navigateToSearchLocation()
    }

    /**
     * Logged out shows the dialog; logged in picks, in order, the failed payment dialog if a
     * failed ticket exists, a direct launch if any on-demand booking exists, else the dialog.
     * Before loadTicketsAndPasses finishes, both flags are at their defaults and the dialog is
     * shown.
     */
    override fun onSpgBannerClick() {
        view?.trackButtonClick(Analytics.SCAN_TICKET_BUTTON)
        // launch spg activity
        if (!authenticationManager.isLoggedIn) {
            view?.showSpgDialog()
        } else {
            if (failedTicket != null) {
                view?.showFailedPaymentDialog(failedTicket!!)
            } else if (hasTickets) {
                view?.launchSpgActivity()
            } else {
                view?.showSpgDialog()
            }
        }
    }

    override fun onUpdateSpgPaymentClick(ticketModel: TicketModel) {
        view?.launchSpgActivity(ticketModel)
    }

    override fun onSpgDialogContinueClick() {
        view?.launchSpgActivity()
    }

    override fun onSpgDialogBookParkingInsteadClick() {
        view?.navigateToSearchLocation()
    }

    override fun onMonthlyCallClick() {
        view?.trackClick(Analytics.MONTHLY_BANNER_BUTTON, "Banner")
        view?.callMonthlySupport()
    }

    /**
     * The direction string from the view is forwarded unchanged as the only event property.
     */
    override fun onRecommendedListScrolled(direction: String) {
        val properties = hashMapOf("direction" to direction)
        view?.trackEvent("Swipe", Analytics.BOOK_AGAIN_LIST, "List", properties)
    }

    /**
     * The recommended location id serves as the impression id, with the list position attached.
     */
    override fun onRecommendedListItemVisible(position: Int, recommendedLocation: RecommendedLocationModel) {
        view?.trackButtonImpression(
                recommendedLocation.embedded.location.id,
                Analytics.RECOMMENDED_LIST_ITEM_BUTTON,
                position)
    }

    /**
     * Opens checkout with the location id and the start and end times carried by the
     * recommendation.
     */
    override fun onRecommendedListItemClick(position: Int, recommendedLocation: RecommendedLocationModel) {
        view?.trackButtonClick(Analytics.RECOMMENDED_LIST_ITEM_BUTTON, position)
        view?.launchCheckoutActivity(
                recommendedLocation.embedded.location.id,
                recommendedLocation.startTime,
                recommendedLocation.endTime)
    }

    override fun onCuratedListItemVisible(position: Int, quote: QuoteModel) {
        view?.trackButtonImpression(quote.locationId, Analytics.CURATED_LIST_ITEM_BUTTON, position)
    }

    override fun onCuratedListItemClick(position: Int, quote: QuoteModel) {
        view?.trackButtonClick(Analytics.CURATED_LIST_ITEM_BUTTON, position)
        view?.launchCheckoutActivity(quote)
    }

    /**
     * getCoordinates is called on the nullable userLocation, and a null result means no usable
     * location yet, so a waiting message is shown instead of the map.
     */
    override fun onMapBannerClick() {
        view?.trackButtonClick(Analytics.VIEW_MAP_BUTTON)
        val coordinates = userLocation.getCoordinates()
        if (coordinates != null) {
            view?.navigateToMapFragment(coordinates)
        } else {
            view?.showWaitingForUsersLocationMessage()
        }
    }

    override fun onEnableLocationButtonClick() {
        view?.requestLocationPermission()
    }

    /**
     * Same path as a permission change seen in onResumed: a full start with permission on.
     */
    override fun onLocationPermissionGranted() {
        hasLocationPermission = true

        start(true)
    }

    /**
     * The four pass handlers below assume quickAccessPass is non-null, as it is whenever the pass
     * card was shown by loadActiveTicketOrBooking.
     */
    override fun onQuickAccessPassExtendClick(booking: BookingModel) {
        view?.trackButtonClick(
                Analytics.QUICK_ACCESS_PASS_EXTEND_BUTTON,
                properties = getProperties(this.quickAccessPass!!))
        view?.launchExtendActivity(booking)
    }

    override fun onQuickAccessPassDirectionsClick(booking: BookingModel) {
        view?.trackButtonClick(
                Analytics.QUICK_ACCESS_PASS_GET_DIRECTIONS_BUTTON,
                properties = getProperties(this.quickAccessPass!!))
        val location = booking.embedded.location
        // Uses the first entrance only, reading index 0 as latitude and index 1 as longitude; the
        // toFloat step rounds each value to single precision before it becomes a Double.
        val latitude = location.entrances[0].coordinates[0].toFloat().toDouble()
        val longitude = location.entrances[0].coordinates[1].toFloat().toDouble()
        view?.launchDirectionsApp(location.name, latitude, longitude)
    }

    override fun onQuickAccessPassViewClick(booking: BookingModel) {
        view?.trackButtonClick(
                Analytics.QUICK_ACCESS_PASS_VIEW_PASS_BUTTON,
                properties = getProperties(this.quickAccessPass!!))
        // The two flags are false here, while onBookingPurchased passes true, false and
        // onBookingExtended passes false, true.
        view?.launchParkingPassActivity(booking, false, false)
    }

    override fun onQuickAccessPassViewClick(ticket: TicketModel) {
        view?.trackButtonClick(
                Analytics.QUICK_ACCESS_PASS_VIEW_PASS_BUTTON,
                properties = getProperties(this.quickAccessPass!!))
        view?.launchSpgActivity(ticket)
    }

    /**
     * Clears the stored pass so later analytics skip pass impressions, and swaps in the monthly
     * banner with its impression.
     */
    override fun onQuickAccessPassDismissed() {
        isQuickAccessPassDismissed = true
        quickAccessPass = null
        view?.showMonthlyBanner()
        view?.trackImpression(Analytics.MONTHLY_BANNER_BUTTON, "Banner")
    }

    override fun onBookingPurchased(booking: BookingModel) {
        view?.launchParkingPassActivity(booking, true, false)
    }

    override fun onBookingExtended(booking: BookingModel) {
        view?.launchParkingPassActivity(booking, false, true)
    }

    override fun onBookingCanceled() {
        view?.showBookingCanceledMessage()
    }

    /**
     * True only when a location with both coordinates is known, the toggle is on, permission is
     * held and the view agrees for that point; Elvis binds tighter than &&, so a missing view
     * gives false.
     */
    internal fun isSpgBannerEnabled(): Boolean {
        val latitude = userLocation?.latitude
        val longitude = userLocation?.longitude
        return if (latitude != null && longitude != null) {
            toggleManager.isSpgEnabled() &&
                    hasLocationPermission &&
                    view?.canShowSpgBanner(latitude, longitude) ?: false
        } else {
            false
        }
    }

    /**
     * The 5000 ms timer is armed only if no location exists yet; when it fires once it re-checks
     * and shows the no-options banner if the location still has not arrived.
     */
    private fun loadCuratedOptions() {
        // open time out to show no options if getting location is taking too long
        if (!userLocationManager.hasLocation) {
            Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object: Consumer<Long> {
                        override fun accept(t: Long?) {
                            if (!userLocationManager.hasLocation) {
                                view?.showNoCuratedOptionsBanner()
                            }
                        }
                    })
                    .addTo(compositeDisposable)
        }

        // get user's location, then load parking quotes
        userLocationManager.location
                .subscribe(
                        object: Consumer<UserLocationModel> {
                            override fun accept(userLocationModel: UserLocationModel?) {
                                // Emissions missing either coordinate are ignored and leave the
                                // view unchanged.
                                if (userLocationModel?.latitude != null &&
                                        userLocationModel.longitude != null) {

                                    userLocation = userLocationModel
                                    // The quote window comes from defaultStartTime and
                                    // defaultEndTime, formatted for the API.
                                    val startTime = getFormattedApiDateAndTime(defaultStartTime)
                                    val endTime = getFormattedApiDateAndTime(defaultEndTime)

                                    // The banner is re-evaluated now that userLocation is set, and
                                    // its impression is tracked here because sendPageViewAnalytics
                                    // sends it only if the banner was already enabled when it ran.
                                    if (isSpgBannerEnabled()) {
                                        view?.trackButtonImpression(Analytics.SCAN_TICKET_BUTTON, Analytics.SCAN_TICKET_BUTTON)
                                        view?.showSpgBanner()
                                    } else {
                                        view?.hideSpgBanner()
                                    }

                                    // Every qualifying location emission starts another quote
                                    // request; each subscription is added to compositeDisposable,
                                    // so start() cancels them too.
                                    quoteRepository.getCuratedOptions(
                                                    userLocationModel.latitude!!,
                                                    userLocationModel.longitude!!,
                                                    startTime,
                                                    endTime
                                            )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object: Consumer<RequestState<QuotesAndCuratedModel>> {
                                                override fun accept(requestState: RequestState<QuotesAndCuratedModel>) {
                                                    // get curated data if successful
                                                    if (requestState is RequestState.Success) {
                                                        // Curated options are shown only when both cheapest
                                                        // and closest are present, in that order; a missing
                                                        // one shows the banner, and request states other
                                                        // than Success or Error change nothing.
                                                        val curatedDataModel = requestState.data.curatedData

                                                        // show curated options if available,
                                                        // otherwise show message
                                                        if (curatedDataModel != null &&
                                                                curatedDataModel.cheapest != null &&
                                                                curatedDataModel.closest != null) {

                                                            val curatedOptions = listOf(
                                                                            curatedDataModel.cheapest!!,
                                                                            curatedDataModel.closest!!)
                                                            view?.showCuratedOptionsList(curatedOptions)
                                                        } else {
                                                            view?.showNoCuratedOptionsBanner()
                                                        }
                                                        // show no curated options banner if error,
                                                    } else if (requestState is RequestState.Error) {
                                                        view?.showNoCuratedOptionsBanner()
                                                    }
                                                }
                                            })
                                            .addTo(compositeDisposable)
                                }
                            }
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Only Success updates the list: an empty result hides it and resets the flag, a non-empty one
     * shows it; other states keep the current display.
     */
    private fun loadRecommendedLocations() {
        recommendedLocationsRepository.loadRecommendedLocations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Consumer<RequestState<List<RecommendedLocationModel>>> {
                    override fun accept(requestState: RequestState<List<RecommendedLocationModel>>) {
                        if (requestState is RequestState.Success) {
                            if (requestState.data.isEmpty()) {
                                view?.hideRecommendedList()
                                hasRecommendedLocations = false
                            } else {
                                view?.showRecommendedList(requestState.data)
                                hasRecommendedLocations = true
                            }
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Does nothing when no pass is stored. Otherwise ids are built from getId, so booking 42 gives
     * "booking-42HomePass" and "booking-42ViewPass". A booking adds a directions impression if
     * upcoming, or an extend impression if active and extendable; a ticket gets only the card and
     * view impressions.
     */
    private fun sendQuickAccesPassImpressions() {
        if (quickAccessPass != null) {
            val properties = getProperties(quickAccessPass!!)
            val id = getId(quickAccessPass!!)
            view?.trackImpression(
                    "$id${Analytics.QUICK_ACCESS_PASS_CARD}",
                    Analytics.QUICK_ACCESS_PASS_CARD,
                    "Card",
                    properties = properties)
            view?.trackButtonImpression(
                    "$id${Analytics.QUICK_ACCESS_PASS_VIEW_PASS_BUTTON}",
                    Analytics.QUICK_ACCESS_PASS_VIEW_PASS_BUTTON,
                    properties = properties)
            if (quickAccessPass?.booking != null) {
                if (quickAccessPass!!.booking!!.isUpcoming()) {
                    view?.trackButtonImpression(
                            "$id${Analytics.QUICK_ACCESS_PASS_GET_DIRECTIONS_BUTTON}",
                            Analytics.QUICK_ACCESS_PASS_GET_DIRECTIONS_BUTTON,
                            properties = properties)
                } else if (quickAccessPass!!.booking!!.isActive() && quickAccessPass!!.booking!!.isCurrentlyExtendable()) {
                    view?.trackButtonImpression(
                            "$id${Analytics.QUICK_ACCESS_PASS_EXTEND_BUTTON}",
                            Analytics.QUICK_ACCESS_PASS_EXTEND_BUTTON,
                            properties = properties)
                }
            }
        }
    }

    /**
     * Both local loads are observed on an io thread, so these flags change off the main thread;
     * the view is not touched here, and a null list gives a null failed ticket and false.
     */
    private fun loadTicketsAndPasses() {
        // check for failed tickets
        ticketsRepository.loadTicketsLocal()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Consumer<List<TicketModel>> {
                    override fun accept(tickets: List<TicketModel>?) {
                        failedTicket = tickets?.find { it.isFailed() }
                    }
                })
                .addTo(compositeDisposable)

        // check for SPG bookings (aka tickets)
        bookingsRepository.loadBookingsLocal()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Consumer<List<BookingModel>> {
                    override fun accept(bookings: List<BookingModel>?) {
                        hasTickets = bookings?.find { it.isOnDemand } != null
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Subscription waits 500 ms before starting. Only the first list entry is used, and a booking
     * is preferred over a ticket, so an entry with no booking must carry a ticket. A dismissed
     * pass or an empty list clears the stored pass and shows the monthly banner instead.
     */
    private fun loadActiveTicketOrBooking() {
        quickAccessPassUseCase.loadPass()
                .delaySubscription(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Consumer<List<QuickAccessPassModel>> {
                    override fun accept(list: List<QuickAccessPassModel>) {
                        if (!isQuickAccessPassDismissed && list.isNotEmpty()) {
                            quickAccessPass = list[0]
                            if (quickAccessPass!!.booking != null) {
                                view?.showActiveBooking(list[0].booking!!)
                            } else {
                                view?.showActiveTicket(list[0].ticket!!)
                            }
                            view?.hideMonthlyBanner()
                            sendQuickAccesPassImpressions()
                        } else {
                            quickAccessPass = null
                            view?.hideActiveTicketAndPass()
                            view?.showMonthlyBanner()
                            view?.trackImpression(Analytics.MONTHLY_BANNER_BUTTON, "Banner")
                            sendQuickAccesPassImpressions()
                        }
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * A ticket takes precedence, so ticket 7 gives "ticket-7"; otherwise the booking must be
     * present.
     */
    private fun getId(quickAccessPass: QuickAccessPassModel): String {
        return if (quickAccessPass.ticket != null) {
            "ticket-${quickAccessPass.ticket!!.id}"
        } else {
            "booking-${quickAccessPass.booking!!.id}"
        }
    }

    /**
     * Adds a key for each of ticket and booking that is present, so the map can hold both ids or
     * be empty.
     */
    private fun getProperties(quickAccessPass: QuickAccessPassModel): HashMap<String, String> {
        val properties = HashMap<String, String>()
        quickAccessPass.ticket?.let { properties.put(Analytics.TICKET_ID_PROPERTY, it.id.toString()) }
        quickAccessPass.booking?.let { properties.put(Analytics.BOOKING_ID_PROPERTY, it.id.toString()) }
        return properties
    }
}
