/*
 * Runs the home screen. It reacts to lifecycle calls from the view (init, bind, resume, start,
 * unbind) and to user events, pushes results to HomeContract.View and records analytics along the
 * way. start() is the central refresh: it loads recommended locations, the location, the active
 * ticket or booking and content cards, and it runs again whenever the location permission flips.
 * Loads run as coroutines on scope, or as Rx subscriptions held in compositeDisposable or
 * frictionFreeAndCompositeDisposable. Mutable fields such as hasLocationPermission,
 * frictionFreeLocations, quickAccessPass and isQuickAccessPassDismissed carry state between those
 * loads, so a later start() or click handler can decide what to show.
 */
package com.eldezo.driverApp.home

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.core.data.manager.impl.BrazeManagerImpl
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.getGPSDirectionCoordinates
import com.eldezo.driverApp.core.data.usecase.LocationServiceStateUseCase
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.model.QuickAccessPassModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.core.util.getDefaultEndTime
import com.eldezo.driverApp.core.util.getDefaultStartTime
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isCurrentlyExtendable
import com.eldezo.driverApp.core.util.isUpcoming
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.data.deeplink.InvalidDeepLinkException
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.GetNearbyFrictionFreeLocationsUseCase
import com.eldezo.driverApp.data.usecase.GetRecommendedLocationsUseCase
import com.eldezo.driverApp.data.usecase.ParseDeepLinkUseCase
import com.eldezo.driverApp.data.usecase.QuickAccessPassUseCase
import com.eldezo.driverApp.location.UserLocationModel
import com.eldezo.driverApp.location.UserLocationProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable

/**
 * buildEnvironment is compared with "sandbox" to set isSandbox. The presenter itself is handed to
 * LocationStateCollector and TicketsAndPassesCollector, which is why several fields are internal.
 */
@StabilityInferred(parameters = 0)
class HomePresenter @Inject constructor(
    private val getRecommendedLocationUseCase: GetRecommendedLocationsUseCase,
    private val quoteRepository: QuoteRepository,
    private val userLocationProvider: UserLocationProvider,
    private val aldabexManager: AldabexManager,
    private val bluetoothAdapter: FlashBluetoothAdapter,
    private val geocodeRepository: GeocodeRepository,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val quickAccessPassUseCase: QuickAccessPassUseCase,
    internal val staticFeatureFlags: StaticFeatureFlags,
    private val generalPreferenceManager: GeneralPreferenceManager,
    private val getNearbyFrictionFreeLocationsUseCase: GetNearbyFrictionFreeLocationsUseCase,
    private val flashMonthlyCustomerManager: FlashMonthlyCustomerManager,
    private val locationServiceStateUseCase: LocationServiceStateUseCase,
    private val authenticationManager: AuthenticationManager,
    private val brazeManagerImpl: BrazeManagerImpl,
    private val parseDeepLinkUseCase: ParseDeepLinkUseCase,
    private val configurationManager: ConfigurationManager,
    private val userRepository: UserRepository,
    @Named("buildEnvironment") private val buildEnvironment: String
) : PagePresenter<HomeContract.View>(), HomeContract.Presenter {

    /**
     * When true, tapping an unlocked friction-free location shows the maximum-active-tickets error
     * instead of launching it.
     */
    internal var hasMaximumTickets = false
    private val isSandbox = buildEnvironment == "sandbox"
    /**
     * The pass shown on the quick-access card, or null when it is hidden, dismissed or absent. The
     * pass click handlers read it with !!, so they expect to be called only while a pass is shown.
     */
    private var quickAccessPass: QuickAccessPassModel? = null
    /**
     * Kept between loads so that loadRecommendedLocations can show or hide the list straight away,
     * before the new result arrives.
     */
    internal var hasRecommendedLocations = false
    /**
     * When non-null, a tap on a friction-free location opens the failed-payment dialog instead of
     * entering.
     */
    internal var failedTicket: Ticket? = null
    private var hasLocationPermission = false
    private var isQuickAccessPassDismissed = false
    /**
     * Becomes true after the first successful nearby load. start() uses it to decide whether the
     * curated fallback may already be shown.
     */
    private var hasLoadedFrictionFreeLocations = false
    internal var userLocation: UserLocationModel? = null
    /**
     * Cached nearby result. start() redraws it without waiting for a new request.
     */
    private var frictionFreeLocations = listOf<FrictionFreeLocationsModel>()
    /**
     * Kept apart from compositeDisposable, and cleared explicitly in unbind after super.unbind().
     */
    internal var frictionFreeAndCompositeDisposable = CompositeDisposable()
    /**
     * Set in resume and never reset in this class. While true, the search-begins-here prompt stays
     * hidden.
     */
    internal var isFlashMonthlyUser = false

    override fun fireAppOpenEvent() {
        view?.trackEvent(
            eventType = "AppOpen",
            objectName = "AppOpen",
            objectType = "AnalyticsEvent",
            properties = getProperties()
        )
    }

    /**
     * Customer Status is "existing" when logged in and "new" otherwise.
     */
    private fun getProperties(): HashMap<String, String> {
        return hashMapOf("Customer Status" to if (authenticationManager.isLoggedIn()) "existing" else "new") // TO GET Customer Status
    }

    /**
     * Adds ticket_id and booking_id only for the parts the pass has: both when both are present,
     * and an empty map when neither is.
     */
    private fun getProperties(quickAccessPass: QuickAccessPassModel): HashMap<String, String> {
        val map = HashMap<String, String>()
        quickAccessPass.ticket?.let { ticket ->
            map[Analytics.TICKET_ID_PROPERTY] = ticket.id.toString()
        }
        quickAccessPass.booking?.let { booking ->
            map[Analytics.BOOKING_ID_PROPERTY] = booking.id.toString()
        }
        return map
    }

    /**
     * A booking extension launches at once, unlike the ticket overload, which first rechecks the
     * ticket with the server.
     */
    override fun onQuickAccessPassExtendClick(booking: Booking) {
        view?.trackButtonClick(
            objectName = Analytics.QUICK_ACCESS_PASS_EXTEND_BUTTON,
            position = 0,
            properties = getProperties(quickAccessPass!!)
        )
        view?.launchExtendActivity(booking)
    }

    override fun onQuickAccessPassDirectionsClick(booking: Booking) {
        view?.trackButtonClick(
            objectName = Analytics.QUICK_ACCESS_PASS_GET_DIRECTIONS_BUTTON,
            position = 0,
            properties = getProperties(quickAccessPass!!)
        )
        val location = booking.location
        // If no GPS coordinates can be derived from the location, the tap is only tracked and no
        // dialog appears.
        location.getGPSDirectionCoordinates()?.let { coordinates ->
            view?.showNavigationDialog(
                location = location.name,
                latitude = coordinates.latitude,
                longitude = coordinates.longitude
            )
        }
    }

    /**
     * Reloads the ticket from the server before extending. If it is still open, the extend screen
     * launches. If it is closed, the user is sent to My Parking with a can't-extend error.
     */
    override fun onQuickAccessPassExtendClick(ticket: Ticket) {
        view?.trackButtonClick(
            objectName = Analytics.QUICK_ACCESS_PASS_EXTEND_BUTTON,
            position = 0,
            properties = getProperties(quickAccessPass!!)
        )
        // Starts once the lifecycle is at least STARTED, so the result is not delivered to a
        // stopped view.
        scope?.launchWhenStarted {
            when (val state = ticketsRepository.loadTicketRemote(ticket.id)) {
                is RequestState.Success -> {
                    if (state.data.isOpen) {
                        view?.launchOslExtendActivity(ticket)
                    } else {
                        view?.showCantExtendError()
                        view?.navigateToMyParkingFragment()
                    }
                }
                is RequestState.Error -> {
                    // An empty result is handled like a closed ticket. Any other error shows the
                    // generic message and leaves the user on home.
                    if (state.throwable is EmptyResultException) {
                        view?.showCantExtendError()
                        view?.navigateToMyParkingFragment()
                    } else {
                        view?.showDefaultErrorMessage()
                    }
                }
                else -> {}
            }

        }
    }

    override fun onQuickAccessPassViewClick(booking: Booking) {
        view?.trackButtonClick(
            objectName = Analytics.QUICK_ACCESS_PASS_VIEW_PASS_BUTTON,
            position = 0,
            properties = getProperties(quickAccessPass!!)
        )
        view?.launchParkingPassActivity(booking, showPurchaseConfetti = false, showExtendedConfetti = false)
    }

    override fun onQuickAccessPassViewClick(ticket: Ticket) {
        view?.trackButtonClick(
            objectName = Analytics.QUICK_ACCESS_PASS_VIEW_PASS_BUTTON,
            position = 0,
            properties = getProperties(quickAccessPass!!)
        )
        view?.launchFrictionFreeActivity(ticket)
    }

    /**
     * Subscribes to the view's friction-free item visibility and click streams. Both are disposed
     * through compositeDisposable.
     */
    override fun bind(view: HomeContract.View) {
        super.bind(view)
        view.frictionFreeListItemVisible()
            .subscribe(::handleFrictionFreeListItemVisible)
            .addTo(compositeDisposable)
        view.frictionFreeListItemClick()
            .subscribe(::handleFrictionFreeListItemClick)
            .addTo(compositeDisposable)
    }

    /**
     * The content-card area is shown even when there are no cards. When cards exist, only the last
     * one is displayed: for cards [A, B], B is shown.
     */
    private fun getContentCards() {
        view?.showContentCard()
        val contentCards = brazeManagerImpl.getContentCards()
        if (contentCards.isNullOrEmpty()) return
        view?.hideSearchBeginsHere()
        view?.trackContentImpression(Analytics.CONTENT_CARD_NAME)
        view?.updateContentCard(contentCards.last())
    }

    override fun onMapBannerClick() {
        view?.trackButtonClick(Analytics.VIEW_MAP_BUTTON)
        // Passes true here, while the search bar tap uses the default argument.
        view?.navigateToSearchLocation(true)
    }

    override fun onCuratedListItemClick(position: Int, quote: QuoteModel) {
        view?.trackButtonClick(Analytics.CURATED_LIST_ITEM_BUTTON, position)
        view?.launchCheckoutActivity(quote)
    }

    /**
     * Keyed by location id, so a repeated scroll over the same quote is counted once.
     */
    override fun onCuratedListItemVisible(position: Int, quote: QuoteModel) {
        view?.trackUniqueButtonImpression(
            id = quote.location.id,
            objectName = Analytics.CURATED_LIST_ITEM_BUTTON,
            position = position
        )
    }

    /**
     * Restarts unconditionally, unlike checkLocationPermission, which restarts only on a change.
     */
    override fun onLocationPermissionGranted() {
        hasLocationPermission = true
        start()
    }

    override fun onEnableLocationButtonClick() {
        view?.trackButtonClick(Analytics.ENABLE_LOCATION_BUTTON)
        view?.requestLocationPermission()
    }

    /**
     * Clears the pass and marks it dismissed. Every later active-pass load then hides the card.
     */
    override fun onQuickAccessPassDismissed() {
        isQuickAccessPassDismissed = true
        quickAccessPass = null
    }

    /**
     * Same as dismissal, but also hides the card immediately.
     */
    override fun onFrictionFreeParkingCompleted() {
        view?.hideActiveTicketAndPass()
        isQuickAccessPassDismissed = true
        quickAccessPass = null
    }

    /**
     * Reloads only on a change: false to true runs start(), while true to true does nothing.
     */
    override fun checkLocationPermission(hasLocationPermission: Boolean) {
        if (this.hasLocationPermission != hasLocationPermission) {
            this.hasLocationPermission = hasLocationPermission
            start()
        }
    }

    /**
     * Only records the permission. Nothing is loaded until start() or a later permission change.
     */
    override fun init(hasLocationPermission: Boolean) {
        this.hasLocationPermission = hasLocationPermission
    }

    override fun unbind() {
        super.unbind()
        // Drops the pending nearby friction-free subscription so it cannot update a detached view.
        frictionFreeAndCompositeDisposable.clear()
    }

    override fun onBookingPurchased(booking: Booking) {
        view?.launchParkingPassActivity(
            booking = booking,
            showPurchaseConfetti = true,
            showExtendedConfetti = false
        )
    }

    override fun onBookingExtended(booking: Booking) {
        view?.launchParkingPassActivity(
            booking = booking,
            showPurchaseConfetti = false,
            showExtendedConfetti = true
        )
    }

    /**
     * Geocodes the coordinates inside a coroutine. With null coordinates the name is null, but the
     * dialog is still shown.
     */
    override fun onNoBookAgainQuoteFound(coordinatesModel: CoordinatesModel?) {
        scope?.launch {
            val locationName = coordinatesModel?.let {
                getLocationName(it.latitude.toString(), it.longitude.toString())
            }
            view?.showNoBookAgainQuoteFoundDialog(locationName, coordinatesModel)
        }
    }

    override fun resume(hasLocationPermission: Boolean) {
        // Runs first, so a permission change triggers start() before the monthly card is updated.
        checkLocationPermission(hasLocationPermission)

        if (flashMonthlyCustomerManager.hasCustomer()) {
            isFlashMonthlyUser = true
            // A missing customer id falls back to an empty string, both on the card and in the
            // event.
            view?.showFlashMonthlyParkingCard(flashMonthlyCustomerManager.flashCustomerId ?: "")
            val event = hashMapOf(Analytics.FLASH_CUSTOMER_ID to (flashMonthlyCustomerManager.flashCustomerId ?: ""))
            view?.trackContentImpression(Analytics.MONTH_QR, properties = event)
        } else view?.hideFlashMonthlyParkingCard()
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression(Analytics.SEARCH_BAR_INPUT)
        // The enable-location impression is sent only while permission is missing, matching when
        // its banner is visible.
        if (!hasLocationPermission) view?.trackButtonImpression(Analytics.ENABLE_LOCATION_BUTTON)
        sendQuickAccessPassImpressions()
    }

    /**
     * Full refresh of the page. Each call starts new loads, so it relies on the checks in
     * checkLocationPermission and resume to avoid reloading when nothing has changed.
     */
    override fun start() {
        loadRecommendedLocations()
        view?.checkNotificationPermissions()

        if (hasLocationPermission) {
            view?.hideEnableLocationBanner()
            loadLocation()

            if (frictionFreeLocations.isNotEmpty()) {
                view?.showFrictionFreeLocationsList(frictionFreeLocations)
            } else {
                view?.hideFrictionFreeLocationsList()

                // With the feature flag on and no nearby load finished yet, neither the loader nor
                // the map banner is shown here. They appear only after a load has completed, or
                // when the feature is off.
                if (hasLoadedFrictionFreeLocations || !staticFeatureFlags.isFrictionFreeEnabled) {
                    view?.showCuratedOptionsLoader()
                    view?.showMapBanner()
                }
            }
        } else {
            view?.showEnableLocationBanner()
            view?.hideCuratedOptions()
            // The permission dialog is shown once ever: the preference is set right after, so
            // later starts show only the banner.
            if (!generalPreferenceManager.hasShownLocationPermissions) {
                view?.showLocationPermissionDialog()
                generalPreferenceManager.hasShownLocationPermissions = true
            }
        }
        // The old card is hidden before reloading, because the new pass arrives only after a 500
        // ms delay.
        view?.hideActiveTicketAndPass()
        loadTicketsAndPasses()
        loadActiveTicketOrBooking()
        // Content cards are fetched and followed only for logged-in users.
        if (authenticationManager.isLoggedIn()) {
            getContentCards()
            subscribeToContentCards()
        }
    }

    /**
     * Only InvalidDeepLinkException is caught. A valid link is handed to the deep-link loading
     * screen.
     */
    override fun processDeepLink(url: String) {
        try {
            val deepLink = parseDeepLinkUseCase.invoke(ParseDeepLinkUseCase.Params(url))
            handleDeepLink(deepLink)
        } catch (e: InvalidDeepLinkException) {
            view?.showDefaultErrorMessage()
        }
    }

    override fun onRecommendedListItemVisible(
        position: Int,
        recommendedLocation: RecommendedLocationModel
    ) {
        val id = recommendedLocation.locationId
        view?.trackUniqueButtonImpression(id, Analytics.RECOMMENDED_LIST_ITEM_BUTTON, position)
    }

    override fun onRecommendedListItemClick(
        position: Int,
        recommendedLocation: RecommendedLocationModel
    ) {
        // Besides the button click, an action is reported with the ordinal of TrackType.OTHER.
        // Checkout then receives the start and end times as ISO-8601 strings.
        view?.trackButtonClick(Analytics.RECOMMENDED_LIST_ITEM_BUTTON, position)
        aldabexManager.trackAction(TrackType.OTHER.ordinal)
        recommendedLocation.startTime.zone
        view?.launchCheckoutActivity(
            locationId = recommendedLocation.locationId,
            startTime = recommendedLocation.startTime.getFormattedIso8601DateAndTime(),
            endTime = recommendedLocation.endTime.getFormattedIso8601DateAndTime(),
            coordinatesModel = recommendedLocation.coordinates
        )
    }

    override fun onSearchBarClick() {
        view?.trackInputClick(Analytics.SEARCH_BAR_INPUT)
        view?.navigateToSearchLocation()
    }

    override fun onRecommendedListScrolled(direction: String) {
        // The swipe direction string is sent unchanged as the only property.
        val event = hashMapOf("direction" to direction)
        view?.trackEvent(
            eventType = "Swipe",
            objectName = Analytics.BOOK_AGAIN_LIST,
            objectType = "List",
            properties = event
        )
    }

    override fun onBookingCanceled() {
        view?.showBookingCanceledMessage()
    }

    /**
     * A ticket takes precedence over a booking. A ticket with id 42 gives "ticket-42"; without a
     * ticket, booking 7 gives "booking-7". The booking is assumed present when the ticket is null.
     */
    private fun getId(quickAccessPass: QuickAccessPassModel): String {
        return if (quickAccessPass.ticket != null) "ticket-${quickAccessPass.ticket!!.id}"
        else "booking-${quickAccessPass.booking!!.id}"
    }

    private fun showFailedPaymentDialog() {
        // Closing the dialog sends the user to My Parking.
        view?.showFailedPaymentDialog {
            view?.navigateToMyParkingFragment()
        }
    }

    /**
     * Reports the card and its view-pass button, keyed by getId, for example "ticket-42HomePass"
     * and "ticket-42ViewPass". For a booking it adds the directions button when upcoming, or else
     * the extend button when active and extendable. Ticket passes get neither. Called from
     * page-view analytics and after each pass load.
     */
    private fun sendQuickAccessPassImpressions() {
        quickAccessPass?.let { pass ->
            val properties = getProperties(pass)
            val id = getId(pass)
            view?.trackImpression(
                key = "${id}HomePass",
                objectName = Analytics.QUICK_ACCESS_PASS_CARD,
                objectType = "Card",
                position = 0,
                properties = properties
            )
            view?.trackUniqueButtonImpression(
                id = "${id}ViewPass",
                objectName = Analytics.QUICK_ACCESS_PASS_VIEW_PASS_BUTTON,
                position = 0,
                properties = properties
            )
            quickAccessPass?.booking?.let { booking ->
                if (booking.isUpcoming()) view?.trackUniqueButtonImpression(
                    id = "${id}GetDirections",
                    objectName = Analytics.QUICK_ACCESS_PASS_GET_DIRECTIONS_BUTTON,
                    position = 0,
                    properties = properties
                )
                else if (booking.isActive() && booking.isCurrentlyExtendable()) view?.trackUniqueButtonImpression(
                    id = "${id}Extend",
                    objectName = Analytics.QUICK_ACCESS_PASS_EXTEND_BUTTON,
                    position = 0,
                    properties = properties
                )
            }
        }
    }

    /**
     * is_locked is "true" for any state other than UNLOCKED, so LOCKED_SIGN_IN_OR_UP and
     * LOCKED_VERIFY_PHONE both count as locked.
     */
    private fun FrictionFreeLocationsModel.properties(): HashMap<String, String> {
        return hashMapOf(
            Analytics.LOCATION_ID_PROPERTY to location.id,
            Analytics.IS_LOCKED_PROPERTY to (this.state != FrictionFreeLocationsModel.UNLOCKED).toString()
        )
    }

    /**
     * The fallback timer is armed only when no location is known yet, and the check is repeated
     * when it fires. Location updates are then collected on scope whether or not a location was
     * already present.
     */
    private fun loadLocation() {
        if (!userLocationProvider.hasLocation) {
            // Show the no-options banner if no location has arrived after 5 seconds
            Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!userLocationProvider.hasLocation) {
                        view?.showNoCuratedOptionsBanner()
                    }
                }.addTo(compositeDisposable)
        }
        scope?.launch {
            userLocationProvider.updateLocation().collect(LocationStateCollector(this@HomePresenter))
        }
    }

    /**
     * Needs both coordinates; otherwise the list is just hidden. A non-empty result replaces the
     * map banner and curated options with the list. An empty result falls back to the map banner
     * and curated quotes. An error hides the list and leaves hasLoadedFrictionFreeLocations
     * unchanged.
     */
    internal fun loadOnDemandLocations() {
        val latitude = userLocation?.latitude
        val longitude = userLocation?.longitude

        if (latitude != null && longitude != null) {
            val params = GetNearbyFrictionFreeLocationsUseCase.Params(
                latitude = latitude,
                longitude = longitude
            )

            // The flow is turned into an Observable, so it runs on io threads and is disposed with
            // the separate friction-free container.
            getNearbyFrictionFreeLocationsUseCase.execute(params).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ frictionFreeLocations ->
                    hasLoadedFrictionFreeLocations = true
                    this.frictionFreeLocations = frictionFreeLocations
                    if (frictionFreeLocations.isNotEmpty()) {
                        view?.hideMapBanner()
                        view?.hideCuratedOptions()
                        view?.showFrictionFreeLocationsList(frictionFreeLocations)
                    } else {
                        view?.showMapBanner()
                        view?.showCuratedOptionsLoader()
                        loadCuratedOptions()
                        view?.hideFrictionFreeLocationsList()
                    }
                }, {
                    view?.hideFrictionFreeLocationsList()
                })
                .addTo(frictionFreeAndCompositeDisposable)

        } else {
            view?.hideFrictionFreeLocationsList()
        }
    }

    /**
     * Each location is counted once, with its id and whether it is locked.
     */
    internal fun handleFrictionFreeListItemVisible(
        itemModel: ListItemModel<FrictionFreeLocationsModel>
    ) {
        view?.trackUniqueButtonImpression(
            id = itemModel.data.location.id,
            objectName = Analytics.DRIVEUP_LIST_ITEM_BUTTON,
            position = itemModel.position,
            properties = itemModel.data.properties()
        )
    }

    /**
     * The previous outcome is shown first. Content cards are read once before collecting, so the
     * search-begins-here prompt appears only when there are no recommendations, no cards in that
     * snapshot and no monthly customer.
     */
    private fun loadRecommendedLocations() {
        if (hasRecommendedLocations) view?.showRecommendedList()
        else view?.hideRecommendedList()
        scope?.launch {
            val contentCards = brazeManagerImpl.getContentCards()
            getRecommendedLocationUseCase.execute().collect { recommendedLocations ->
                hasRecommendedLocations = recommendedLocations.isNotEmpty()
                if (hasRecommendedLocations) {
                    view?.hideSearchBeginsHere()
                    view?.showRecommendedList(recommendedLocations)
                } else {
                    view?.hideRecommendedList()
                    if (contentCards.isNullOrEmpty() && !isFlashMonthlyUser) view?.showSearchBeginsHere()
                }
            }
        }
    }

    private fun loadTicketsAndPasses() {
        scope?.launchWhenStarted {
            // Collects the local ticket flow only while STARTED and hands each emission to the
            // collector.
            ticketsRepository.loadTicketsLocalFlow().collect(TicketsAndPassesCollector(this@HomePresenter))
        }
    }

    /**
     * The subscription is delayed by 500 ms, and only the first element of the result is used.
     * Within it a booking wins over a ticket; a dismissed pass or an empty list hides the card.
     * Impressions are sent after each emission.
     */
    private fun loadActiveTicketOrBooking() {
        quickAccessPassUseCase.loadPass()
            .delaySubscription(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { activeTicketOrBooking ->
                when {
                    isQuickAccessPassDismissed || activeTicketOrBooking.isEmpty() -> {
                        quickAccessPass = null
                        view?.hideActiveTicketAndPass()
                    }

                    activeTicketOrBooking[0].booking != null -> {
                        quickAccessPass = activeTicketOrBooking[0]
                        view?.showActiveBooking(activeTicketOrBooking[0].booking!!)
                    }

                    else -> {
                        quickAccessPass = activeTicketOrBooking[0]
                        view?.showActiveTicket(
                            ticket = activeTicketOrBooking[0].ticket!!
                        )
                    }
                }
                sendQuickAccessPassImpressions()
            }.addTo(compositeDisposable)
    }

    private fun subscribeToContentCards() {
        scope?.launch {
            // Each non-empty emission replaces the card with its last entry. Empty emissions are
            // ignored, so the previous card stays.
            brazeManagerImpl.subscribeToContentCardsUpdates().collect { contentCards ->
                if (contentCards.isNotEmpty()) {
                    view?.hideSearchBeginsHere()
                    view?.updateContentCard(contentCards.last())
                }
            }
        }
    }

    private fun handleDeepLink(deepLink: DeepLink) {
        view?.navigateToDeepLinkLoading(deepLink)
    }

    /**
     * Uses the default start and end times in API format. Without coordinates nothing is requested
     * and no banner is shown. The result is applied only while at least STARTED, and any state
     * other than Success shows the no-options banner.
     */
    internal fun loadCuratedOptions() {
        val startTime = getDefaultStartTime().getFormattedApiDateAndTime()
        val endTime = getDefaultEndTime().getFormattedApiDateAndTime()
        val latitude = userLocation?.latitude
        val longitude = userLocation?.longitude

        if (latitude != null && longitude != null) scope?.launchWhenStarted {
            val state = quoteRepository.getCuratedOptions(
                latitude = latitude,
                longitude = longitude,
                startTime = startTime,
                endTime = endTime
            )
            lifecycle?.whenStateAtLeast(Lifecycle.State.STARTED) {
                when (state) {
                    is RequestState.Success -> view?.showCuratedOptions(state.data)
                    else -> view?.showNoCuratedOptionsBanner()
                }
            }
        }
    }

    /**
     * The coordinates arrive as strings and are parsed back to Double before geocoding. Returns
     * the name on Success and null for any other state.
     */
    internal suspend fun getLocationName(latitude: String, longitude: String): String? {
        val response = geocodeRepository.getLocationName(
            latitude = latitude.toDoubleOrNull()!!,
            longitude = longitude.toDoubleOrNull()!!
        )
        return if (response is RequestState.Success) response.data
        else null
    }

    internal fun handleFrictionFreeListItemClick(
        item: ListItemModel<FrictionFreeLocationsModel>
    ) {
        view?.trackButtonClick(
            objectName = Analytics.DRIVEUP_LIST_ITEM_BUTTON,
            position = item.position,
            properties = item.data.properties()
        )

        // Order matters. LOCKED_SIGN_IN_OR_UP sends the user to log in. LOCKED_VERIFY_PHONE asks
        // for phone verification, and only when logged in. For any other state, a failed payment
        // blocks entry before the open-ticket limit is checked.
        when {
            item.data.state == FrictionFreeLocationsModel.LOCKED_SIGN_IN_OR_UP -> {
                view?.launchLoginActivity()
            }
            // When not logged in, the tap does nothing beyond being tracked.
            item.data.state == FrictionFreeLocationsModel.LOCKED_VERIFY_PHONE -> {
                if (authenticationManager.isLoggedIn()) {
                    // The account is loaded with the argument false, and phone verification opens
                    // with the loaded account.
                    userRepository.loadUserAccountFlow(false)
                        .asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { state ->
                            if (state is RequestState.Success) view?.launchVerifyPhoneActivity(state.data!!)
                            else if (state is RequestState.Error) {
                                // Do nothing for now
                            }
                        }.addTo(compositeDisposable)
                }
            }

            failedTicket != null -> {
                if (failedTicket != null) {
                    showFailedPaymentDialog()
                }
            }
            // Checked only after failedTicket, so a failed payment is reported before the ticket
            // limit.
            hasMaximumTickets -> {
                view?.showMaximumActiveTicketsError()
            }
            else -> {
                view?.launchFrictionFreeActivity(item.data.location)
            }
        }
    }

    /**
     * Object names and property keys for analytics. RECOMMENDED_LIST_ITEM_BUTTON and
     * BOOK_AGAIN_LIST have the same value, so item taps and list swipes share an object name and
     * differ only by event and object type.
     */
    object Analytics {
        const val RECOMMENDED_LIST_ITEM_BUTTON = "BookAgain"
        const val CURATED_LIST_ITEM_BUTTON = "ParkHere"
        const val DRIVEUP_LIST_ITEM_BUTTON = "SelectDriveUpFacility"
        const val QUICK_ACCESS_PASS_EXTEND_BUTTON = "Extend"
        const val QUICK_ACCESS_PASS_CARD = "HomePass"
        const val QUICK_ACCESS_PASS_VIEW_PASS_BUTTON = "ViewPass"
        const val QUICK_ACCESS_PASS_GET_DIRECTIONS_BUTTON = "GetDirections"
        const val VIEW_MAP_BUTTON = "ViewMap"
        const val ENABLE_LOCATION_BUTTON = "EnableLocation"
        const val SEARCH_BAR_INPUT = "SearchBar"
        const val BOOK_AGAIN_LIST = "BookAgain"
        const val LOCATION_ID_PROPERTY = "LocationId"
        const val TICKET_ID_PROPERTY = "ticket_id"
        const val BOOKING_ID_PROPERTY = "booking_id"
        const val IS_LOCKED_PROPERTY = "is_locked"
        const val MONTH_QR = "MonthlyQR"
        const val FLASH_CUSTOMER_ID = "flash_customer_id"
        const val CONTENT_CARD_NAME = "ContentCard"
    }
}
