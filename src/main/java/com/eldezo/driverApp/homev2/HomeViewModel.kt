/*
 * Runs the home screen: it holds one HomeUIState flow that the UI draws and one HomeUIEvent flow
 * that carries one-shot requests for navigation and dialogs. The initial state wires the UI
 * callbacks to methods of this class, so each user action comes back here, logs analytics and sets
 * the next event. start() launches collectors for recommended locations, device location, locally
 * stored tickets and the active pass, and each collector writes its own part of the state.
 * Location updates then trigger curated quotes and nearby drive-up locations. Fields such as
 * failedTicket, hasMaximumTickets and quickAccessPass are written by these collectors and read
 * later by the click handlers. Because events live in a StateFlow, the UI must call resetEvent()
 * after handling each one, and some handlers wait for that reset before they send a follow-up
 * event.
 */
package com.eldezo.driverApp.homev2

import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.core.data.manager.impl.BrazeManagerImpl
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.getGPSDirectionCoordinates
import com.eldezo.driverApp.core.data.usecase.ValidatePermissionsUseCase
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
import com.eldezo.driverApp.data.deeplink.InvalidDeepLinkException
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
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
import com.eldezo.driverApp.homev2.ui.uimodel.HomeUIEvent
import com.eldezo.driverApp.homev2.ui.uimodel.HomeUIState
import com.eldezo.driverApp.homev2.ui.uimodel.QuickAccessPassUI
import com.eldezo.driverApp.location.LocationState
import com.eldezo.driverApp.location.UserLocationModel
import com.eldezo.driverApp.location.UserLocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every coroutine this class launches runs in viewModelScope on the injected dispatcher, so it is
 * cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getRecommendedLocationUseCase: GetRecommendedLocationsUseCase,
    private val quoteRepository: QuoteRepository,
    private val userLocationProvider: UserLocationProvider,
    private val aldabexManager: AldabexManager,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val quickAccessPassUseCase: QuickAccessPassUseCase,
    internal val staticFeatureFlags: StaticFeatureFlags,
    private val generalPreferenceManager: GeneralPreferenceManager,
    private val getNearbyFrictionFreeLocationsUseCase: GetNearbyFrictionFreeLocationsUseCase,
    private val flashMonthlyCustomerManager: FlashMonthlyCustomerManager,
    private val authenticationManager: AuthenticationManager,
    private val brazeManagerImpl: BrazeManagerImpl,
    private val geocodeRepository: GeocodeRepository,
    private val parseDeepLinkUseCase: ParseDeepLinkUseCase,
    private val validatePermissionsUseCase: ValidatePermissionsUseCase,
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(), HomeViewModelContract {

    /**
     * The UI callbacks are bound as method references when the state is built, so they survive
     * every copy() below. The quick access pass callbacks are left out here because
     * buildQuickAccessPassUI creates them for each pass. Tapping a content card goes straight to
     * processDeepLink.
     */
    private val _homeUIState: MutableStateFlow<HomeUIState> = MutableStateFlow(
        HomeUIState(
            onSearchBarClick = this::onSearchBarClick,
            onMapBannerClick = this::onMapBannerClick,
            onCuratedListItemClick = this::onCuratedListItemClick,
            onRecommendedListItemClick = this::onRecommendedListItemClick,
            onRecommendedListItemVisible = this::onRecommendedListItemVisible,
            onEnableLocationButtonClick = this::onEnableLocationButtonClick,
            handleFrictionFreeListItemClick = this::handleFrictionFreeListItemClick,
            handleFrictionFreeListItemVisible = this::handleFrictionFreeListItemVisible,
            onQuickAccessPassDismissed = this::onQuickAccessPassDismissed,
            onNotificationPermissionRationaleConfirm = this::onNotificationPermissionRationaleConfirm,
            onNotificationPermissionRationaleDismiss = this::onNotificationPermissionRationaleDismiss,
            onContentCardClick = this::processDeepLink
        )
    )
    override val homeUIState: StateFlow<HomeUIState> = _homeUIState.asStateFlow()
    /**
     * EmptyEvent is the idle value. A StateFlow skips a new value that equals its current one, so
     * an event can only be delivered again after resetEvent() has put EmptyEvent back in place.
     */
    private val _homeUIEvent: MutableStateFlow<HomeUIEvent> = MutableStateFlow(HomeUIEvent.EmptyEvent)
    override val homeUIEvent: StateFlow<HomeUIEvent> = _homeUIEvent.asStateFlow()
    override var pageName: String = "HomePage"
    override var pageType: String = "Landing"

    /**
     * Once this is true, the pass collector in loadActiveTicketOrBooking ignores every later
     * emission for the life of this ViewModel, because nothing here sets it back to false.
     */
    private var isQuickAccessPassDismissed = false
    /**
     * The first failed ticket from the local store. While it is non-null, tapping a drive-up
     * location shows the failed payment dialog instead of starting parking.
     */
    private var failedTicket: Ticket? = null
    /**
     * True when two or more tickets are stored locally. It blocks starting another drive-up
     * session.
     */
    private var hasMaximumTickets = false
    private var isFlashMonthlyUser = false
    /**
     * Set only when a location lookup succeeds. The curated and on-demand loaders do nothing while
     * it is null.
     */
    private var userLocation: UserLocationModel? = null
    /**
     * The pass shown on the card. It supplies the ids for the pass analytics, and it is null after
     * the pass is dismissed or parking completes.
     */
    private var quickAccessPass: QuickAccessPassModel? = null

    /**
     * The permission is read again on every resume, because it can change while the screen is in
     * the background. It is copied once into a local so the banner flag and the permission flag
     * always agree.
     */
    override fun resume() {
        val hasLocationPermission = hasLocationPermission
        _homeUIState.update {
            it.copy(
                showEnableLocationBanner = !hasLocationPermission,
                hasLocationPermission = hasLocationPermission
            )
        }
        if (flashMonthlyCustomerManager.hasCustomer()) {
            isFlashMonthlyUser = true
            // If the manager reports a customer but has no id, an empty string is stored and
            // logged.
            val flashCustomerId = flashMonthlyCustomerManager.flashCustomerId ?: ""
            _homeUIState.update { it.copy(flashMonthlyCustomerId = flashCustomerId) }
            // This impression is sent on every resume while a monthly customer exists, not once
            // per session.
            trackContentImpression(
                objectName = "MonthlyQR",
                properties = hashMapOf("flash_customer_id" to flashCustomerId)
            )
        } else {
            // Clearing the id hides the monthly QR when the customer is gone.
            _homeUIState.update { it.copy(flashMonthlyCustomerId = null) }
        }
    }

    /**
     * Runs again from onLocationPermissionGranted, so every loader and collector below is launched
     * again on each call.
     */
    override fun start() {
        loadRecommendedLocations()
        _homeUIEvent.update { HomeUIEvent.CheckNotificationPermissions }
        val hasLocationPermission = hasLocationPermission
        // Without the permission, old curated quotes are dropped to null. With it, the current
        // ones stay until loadLocation fetches fresh ones.
        val newCuratedOptions = if (hasLocationPermission) _homeUIState.value.curatedOptions else null
        _homeUIState.update {
            it.copy(
                showEnableLocationBanner = !hasLocationPermission,
                curatedOptions = newCuratedOptions,
                activeTicket = it.activeTicket,
                activeBooking = it.activeBooking,
                hasLocationPermission = hasLocationPermission,
                quickAccessPassUI = it.quickAccessPassUI
            )
        }
        if (hasLocationPermission) {
            loadLocation()
        } else {
            // The preference is set right after the dialog event, so this automatic prompt appears
            // at most once while the preference stays true. The banner button can still ask for
            // the permission later.
            if (!generalPreferenceManager.hasShownLocationPermissions) {
                _homeUIEvent.update { HomeUIEvent.ShowLocationPermissionDialog }
                generalPreferenceManager.hasShownLocationPermissions = true
            }
        }

        loadTicketsAndPasses()

        loadActiveTicketOrBooking()

        // Content cards are only fetched and watched for signed-in users.
        if (authenticationManager.isLoggedIn()) {
            getContentCards()
            subscribeToContentCards()
        }
    }

    /**
     * Pass impressions go out only if quickAccessPass is already set, and it is filled at the
     * earliest 500 ms after start().
     */
    override fun sendPageViewAnalytics() {
        trackPageView()
        trackInputImpression("SearchBar")
        if (!hasLocationPermission) {
            trackButtonImpression("EnableLocation")
        }
        sendQuickAccessPassImpressions()
    }

    override fun fireAppOpenEvent() {
        viewModelScope.launch(dispatcher) {
            // The properties are built inside the coroutine, so the sign-in check happens when it
            // runs on the dispatcher.
            val properties = getProperties()
            trackEvent(
                eventType = "AppOpen",
                objectName = "AppOpen",
                objectType = "AnalyticsEvent",
                position = null,
                properties = properties
            )
        }
    }

    override fun onSearchBarClick() {
        trackInputClick("SearchBar")
        _homeUIEvent.update { HomeUIEvent.NavigateToSearchLocation(navigateToMap = false) }
    }

    override fun onMapBannerClick() {
        trackButtonClick("ViewMap")
        _homeUIEvent.update { HomeUIEvent.NavigateToSearchLocation(navigateToMap = true) }
    }

    override fun onCuratedListItemClick(position: Int, quote: QuoteModel) {
        // The list position goes to analytics so the tapped quote can be told apart.
        trackButtonClick("ParkHere", position)
        _homeUIEvent.update { HomeUIEvent.LaunchCheckoutQuote(quote) }
    }

    override fun onQuickAccessPassViewClick(booking: Booking) {
        // Holds ticket_id and/or booking_id of the current pass, or is empty when no pass is set.
        val properties = quickAccessPass?.getProperties() ?: hashMapOf()
        trackButtonClick("ViewPass", 0, properties)
        _homeUIEvent.update { HomeUIEvent.LaunchParkingPass(booking, false, false) }
    }

    override fun onQuickAccessPassExtendClick(booking: Booking) {
        val properties = quickAccessPass?.getProperties() ?: hashMapOf()
        trackButtonClick("Extend", 0, properties)
        _homeUIEvent.update { HomeUIEvent.LaunchExtendBooking(booking) }
    }

    /**
     * Before opening the extend flow, the ticket is reloaded from the server, because only an open
     * ticket can be extended.
     */
    override fun onQuickAccessPassExtendClick(ticket: Ticket) {
        val properties = quickAccessPass?.getProperties() ?: hashMapOf()
        trackButtonClick("Extend", 0, properties)

        viewModelScope.launch(dispatcher) {
            // Example: a ticket that is still open leads to LaunchOslExtend. A closed ticket, or
            // an EmptyResultException error, leads to the can't-extend error and then My Parking.
            // Any other error shows the default error. A result that is neither Success nor Error
            // sends no event.
            val result = ticketsRepository.loadTicketRemote(ticket.id)
            if (result is RequestState.Success) {
                if (result.data.isOpen) {
                    _homeUIEvent.emit(HomeUIEvent.LaunchOslExtend(ticket))
                } else {
                    _homeUIEvent.emit(HomeUIEvent.ShowCantExtendError)
                    // Suspends until the UI calls resetEvent(), so the error is handled before the
                    // navigation event replaces it. If the reset never comes, the coroutine waits
                    // until viewModelScope is cancelled.
                    _homeUIEvent.first { it == HomeUIEvent.EmptyEvent }
                    _homeUIEvent.emit(HomeUIEvent.NavigateToMyParking)
                }
            } else if (result is RequestState.Error) {
                if (result.throwable is EmptyResultException) {
                    _homeUIEvent.emit(HomeUIEvent.ShowCantExtendError)
                    _homeUIEvent.first { it == HomeUIEvent.EmptyEvent }
                    _homeUIEvent.emit(HomeUIEvent.NavigateToMyParking)
                } else {
                    _homeUIEvent.emit(HomeUIEvent.ShowDefaultError)
                }
            }
        }
    }

    /**
     * Tickets open the friction-free ticket screen, while bookings open the parking pass with both
     * flags set to false.
     */
    override fun onQuickAccessPassViewClick(ticket: Ticket) {
        val properties = quickAccessPass?.getProperties() ?: hashMapOf()
        trackButtonClick("ViewPass", 0, properties)
        _homeUIEvent.update { HomeUIEvent.LaunchFrictionFreeTicket(ticket) }
    }

    override fun onEnableLocationButtonClick() {
        trackButtonClick("EnableLocation")
        // Only asks the UI to request the permission. The reload happens later, when the UI calls
        // onLocationPermissionGranted.
        _homeUIEvent.update { HomeUIEvent.RequestLocationPermission }
    }

    override fun onLocationPermissionGranted() {
        start()
    }

    override fun onShowNotificationPermissionRationale() {
        _homeUIState.update { it.copy(showNotificationPermissionRationale = true) }
    }

    /**
     * Dismissing the rationale saves that the notification prompt was shown. Confirming does not
     * save it and asks the UI for the system permission instead.
     */
    override fun onNotificationPermissionRationaleDismiss() {
        _homeUIState.update { it.copy(showNotificationPermissionRationale = false) }

        generalPreferenceManager.hasShownNotificationPermission = true
    }

    override fun onNotificationPermissionRationaleConfirm() {
        _homeUIState.update { it.copy(showNotificationPermissionRationale = false) }

        _homeUIEvent.update { HomeUIEvent.RequestNotificationPermission }
    }

    override fun onRecommendedListItemClick(position: Int, recommendedLocation: RecommendedLocationModel) {
        trackButtonClick("BookAgain", position)

        // record aldabex user action
        aldabexManager.trackAction(TrackType.OTHER.ordinal)
        _homeUIEvent.update {
            HomeUIEvent.LaunchCheckout(
                locationId = recommendedLocation.locationId,
                startTime = recommendedLocation.startTime.getFormattedIso8601DateAndTime(),
                endTime = recommendedLocation.endTime.getFormattedIso8601DateAndTime(),
                coordinates = recommendedLocation.coordinates
            )
        }
    }

    override fun onRecommendedListItemVisible(position: Int, recommendedLocation: RecommendedLocationModel) {
        // The impression is keyed by the location id together with the object name and position.
        trackUniqueButtonImpression(recommendedLocation.locationId, "BookAgain", position)
    }

    /**
     * Unlike onQuickAccessPassDismissed, this leaves the card in the state as it is. It only drops
     * the pass and stops later pass updates from showing.
     */
    override fun onFrictionFreeParkingCompleted() {
        isQuickAccessPassDismissed = true
        quickAccessPass = null
    }

    override fun onQuickAccessPassDismissed() {
        isQuickAccessPassDismissed = true
        quickAccessPass = null
        // A default QuickAccessPassUI replaces the card, and the active ticket and booking are
        // cleared along with it.
        val quickAccessUI = QuickAccessPassUI()
        _homeUIState.update {
            it.copy(
                activeTicket = null,
                activeBooking = null,
                quickAccessPassUI = quickAccessUI
            )
        }
    }

    override fun onQuickAccessPassDirectionsClick(booking: Booking) {
        val location = booking.location
        // The analytics click is logged even when the location has no GPS coordinates. In that
        // case no navigation dialog is shown.
        val directions = location.getGPSDirectionCoordinates()
        val properties = quickAccessPass?.getProperties() ?: hashMapOf()
        trackButtonClick("GetDirections", 0, properties)
        if (directions != null) {
            _homeUIEvent.update {
                HomeUIEvent.ShowNavigationDialog(
                    name = location.name,
                    lat = directions.latitude,
                    lon = directions.longitude
                )
            }
        }
    }

    override fun onNoBookAgainQuoteFound(
        coordinatesModel: CoordinatesModel?,
        startTime: String?,
        endTime: String?
    ) {
        viewModelScope.launch(dispatcher) {
            // search around the previous location instead
            val locationName = coordinatesModel?.let {
                // The coordinates are turned into strings here and parsed back to doubles in
                // getLocationName. locationName stays null when there are no coordinates or the
                // geocode request fails.
                getLocationName(it.latitude.toString(), it.longitude.toString())
            }
            // emit is used because this runs inside a coroutine. The original start and end times
            // are passed along unchanged.
            _homeUIEvent.emit(
                HomeUIEvent.OnNoBookAgainQuoteFound(coordinatesModel, startTime, endTime, locationName)
            )
        }
    }

    /**
     * The checks run in this order: sign-in lock, phone verification lock, failed payment, ticket
     * limit, then launching. Example: with one failed ticket and two stored tickets, an unlocked
     * item shows the failed payment dialog, not the ticket limit error.
     */
    override fun handleFrictionFreeListItemClick(item: ListItemModel<FrictionFreeLocationsModel>) {
        val data = item.data
        // is_locked in these properties is "false" only for UNLOCKED items.
        trackButtonClick("SelectDriveUpFacility", item.position, data.properties())

        // LOCKED_SIGN_IN_OR_UP needs a login, LOCKED_VERIFY_PHONE needs the user's account checked
        // first
        if (data.state == FrictionFreeLocationsModel.LOCKED_SIGN_IN_OR_UP) {
            _homeUIEvent.update { HomeUIEvent.LaunchLogin }
        } else if (data.state == FrictionFreeLocationsModel.LOCKED_VERIFY_PHONE) {
            // A user who is not signed in gets no response at all for LOCKED_VERIFY_PHONE.
            if (authenticationManager.isLoggedIn()) {
                viewModelScope.launch(dispatcher) {
                    // Only the first successful account load sends LaunchVerifyPhone.
                    val state = userRepository.loadUserAccountFlow(false).firstOrNull { it is RequestState.Success }
                    if (state is RequestState.Success) {
                        _homeUIEvent.emit(HomeUIEvent.LaunchVerifyPhone(state.data))
                    }
                }
            }
        } else if (failedTicket != null) {
            _homeUIEvent.update { HomeUIEvent.ShowFailedPaymentDialog }
        } else if (hasMaximumTickets) {
            _homeUIEvent.update { HomeUIEvent.ShowMaximumActiveTicketsError }
        } else {
            _homeUIEvent.update { HomeUIEvent.LaunchFrictionFreeLocation(data.location) }
        }
    }

    override fun handleFrictionFreeListItemVisible(itemModel: ListItemModel<FrictionFreeLocationsModel>) {
        val properties = itemModel.data.properties()
        // The id is the location id, so each facility's impression is keyed separately.
        trackUniqueButtonImpression(
            id = itemModel.data.location.id,
            objectName = "SelectDriveUpFacility",
            position = itemModel.position,
            properties = properties
        )
    }

    override fun onRecommendedListScrolled(direction: String) {
        // Logs the swipe direction exactly as the UI passes it.
        trackEvent(
            eventType = "Swipe",
            objectName = "BookAgain",
            objectType = "List",
            position = null,
            properties = hashMapOf("direction" to direction)
        )
    }

    /**
     * The UI must call this after handling each event, so that repeated events are delivered and
     * waiting coroutines such as the extend flow can go on.
     */
    override fun resetEvent() {
        _homeUIEvent.update { HomeUIEvent.EmptyEvent }
    }

    /**
     * The parsed model goes to a loading screen. A URL the parser rejects is opened as a plain
     * link instead. Exceptions other than InvalidDeepLinkException are not caught here.
     */
    override fun processDeepLink(url: String) {
        try {
            val params = ParseDeepLinkUseCase.Params(url = url)
            val deepLinkModel = parseDeepLinkUseCase.invoke(params = params)

            _homeUIEvent.update { HomeUIEvent.NavigateToDeepLinkLoading(deepLinkModel) }
        } catch (e: InvalidDeepLinkException) {
            _homeUIEvent.update { HomeUIEvent.OpenURL(url) }
        }
    }

    private fun loadTicketsAndPasses() {
        viewModelScope.launch(dispatcher) {
            // Any change to locally stored tickets keeps the first failed ticket and whether the
            // maximum of two is reached, and refreshes the nearby drive-up list.
            ticketsRepository.loadTicketsLocalFlow()
                .collect { tickets ->
                    failedTicket = tickets.firstOrNull { it.isFailed }
                    // Example: two local tickets give true, and one gives false.
                    hasMaximumTickets = tickets.size >= 2
                    // The nearby list is refreshed on every ticket change. This does nothing until
                    // a location is known.
                    loadOnDemandLocations()
                }
        }
    }

    private fun loadLocation() {
        viewModelScope.launch(dispatcher) {
            // Only Success states are used. Any other state keeps the last known userLocation and
            // leaves both lists untouched.
            userLocationProvider.updateLocation().collect { location ->
                if (location is LocationState.Success) {
                    userLocation = location.location
                    // Both loaders read userLocation, so it has to be set before they run.
                    loadCuratedOptions()
                    loadOnDemandLocations()
                }
            }
        }
    }

    private fun loadActiveTicketOrBooking() {
        viewModelScope.launch(dispatcher) {
            // The first card update waits at least 500 ms after start().
            delay(timeMillis = 500)
            quickAccessPassUseCase.loadPassFlow().collect { passes ->
                // Only the first pass of the list is shown.
                val pass = passes.firstOrNull()
                // A dismissed pass stays hidden even when the flow later emits a different pass,
                // because the collector keeps running but ignores every emission.
                if (!isQuickAccessPassDismissed) {
                    quickAccessPass = pass
                    _homeUIState.update {
                        it.copy(
                            activeTicket = pass?.ticket,
                            activeBooking = pass?.booking,
                            quickAccessPassUI = buildQuickAccessPassUI(pass?.booking, pass?.ticket)
                        )
                    }
                }
            }
        }
    }

    private fun loadRecommendedLocations() {
        viewModelScope.launch(dispatcher) {
            // check if we have a content card from Braze
            val contentCard = brazeManagerImpl.getContentCards()

            getRecommendedLocationUseCase.execute().collect { recommendedLocations ->
                _homeUIState.update {
                    it.copy(
                        recommendedLocations = recommendedLocations,
                        hideSearchBeginsHere = !contentCard.isNullOrEmpty()
                    )
                }
            }
        }
    }

    private fun loadOnDemandLocations() {
        // Both coordinates must be present, otherwise the method returns before any request is
        // made.
        val latitude = userLocation?.latitude ?: return
        val longitude = userLocation?.longitude ?: return
        val params = GetNearbyFrictionFreeLocationsUseCase.Params(latitude, longitude)

        viewModelScope.launch(dispatcher) {
            // Each call starts a new collection with the coordinates known at that moment.
            getNearbyFrictionFreeLocationsUseCase.execute(params).collect { locations ->
                _homeUIState.update { it.copy(frictionFreeLocations = locations) }
            }
        }
    }

    /**
     * A getter, so each read asks the use case again. Callers copy it into a local when several
     * fields must agree.
     */
    private val hasLocationPermission: Boolean
        get() = validatePermissionsUseCase.isLocationPermissionGranted()

    private fun subscribeToContentCards() {
        viewModelScope.launch(dispatcher) {
            // Every update notification reads the full card list again through getContentCards().
            brazeManagerImpl.subscribeToContentCardsUpdates().collect {
                getContentCards()
            }
        }
    }

    private fun getContentCards() {
        val contentCards = brazeManagerImpl.getContentCards()
        // A null or empty list leaves the state unchanged, so a card that is already shown stays
        // visible.
        if (!contentCards.isNullOrEmpty()) {
            _homeUIState.update {
                it.copy(
                    hideSearchBeginsHere = true,
                    contentCard = contentCards.last(),
                    showContentCard = true
                )
            }
        }
    }

    private fun getProperties(): HashMap<String, String> {
        // Example: a signed-in user sends "existing", and a guest sends "new".
        return hashMapOf("Customer Status" to if (authenticationManager.isLoggedIn()) "existing" else "new")
    }

    /**
     * Example: a pass with ticket 42 and no booking gives {"ticket_id": "42"}. A pass with both
     * gives both keys.
     */
    private fun QuickAccessPassModel.getProperties(): HashMap<String, String> {
        val properties = HashMap<String, String>()
        ticket?.let { properties["ticket_id"] = it.id.toString() }
        booking?.let { properties["booking_id"] = it.id.toString() }
        return properties
    }

    /**
     * The ticket wins over the booking. Example: ticket 42 gives "ticket-42", otherwise booking 7
     * gives "booking-7". The pass must hold at least one of the two.
     */
    private fun QuickAccessPassModel.getId(): String {
        if (ticket != null) {
            return "ticket-" + ticket!!.id
        }
        return "booking-" + booking!!.id
    }

    private fun FrictionFreeLocationsModel.properties(): HashMap<String, String> {
        // LocationId goes in as given, and is_locked is "true" for every state other than
        // UNLOCKED.
        return hashMapOf(
            "LocationId" to location.id,
            "is_locked" to (state != FrictionFreeLocationsModel.UNLOCKED).toString()
        )
    }

    private suspend fun getLocationName(latitude: String, longitude: String): String? {
        val lat = latitude.toDoubleOrNull()!!
        val lng = longitude.toDoubleOrNull()!!
        val requestState = geocodeRepository.getLocationName(latitude = lat, longitude = lng)
        // Any result other than Success gives null.
        return (requestState as? RequestState.Success)?.data
    }

    private fun loadCuratedOptions() {
        val latitude = userLocation?.latitude ?: return
        val longitude = userLocation?.longitude ?: return

        // Curated quotes use the default start and end times, formatted for the API.
        val startTime = getFormattedApiDateAndTime(getDefaultStartTime())
        val endTime = getFormattedApiDateAndTime(getDefaultEndTime())

        viewModelScope.launch(dispatcher) {
            val result = quoteRepository.getCuratedOptions(latitude, longitude, startTime, endTime)

            if (result is RequestState.Success) {
                val curatedQuotes = result.data
                // The list always has two entries: the cheapest quote first, then the closest.
                val curatedOptions = listOf(curatedQuotes.cheapest, curatedQuotes.closest)

                _homeUIState.update { it.copy(curatedOptions = curatedOptions) }
            } else if (result is RequestState.Error) {
                // An error clears the section. Any other state keeps the options already shown.
                _homeUIState.update { it.copy(curatedOptions = null) }
            }
        }
    }

    private fun sendQuickAccessPassImpressions() {
        // Nothing is sent while no pass is loaded.
        val quickAccessPass = this.quickAccessPass ?: return
        val properties = quickAccessPass.getProperties()
        val name = quickAccessPass.getId()

        // Example: booking 7 gives the key "booking-7HomePass" with the booking_id property.
        trackImpression(
            key = name + "HomePass",
            objectName = "HomePass",
            objectType = "Card",
            position = 0,
            properties = properties
        )

        trackUniqueButtonImpression(
            id = name + "ViewPass",
            objectName = "ViewPass",
            position = 0,
            properties = properties
        )

        // For tickets, only the card and ViewPass impressions are sent. Bookings also get at most
        // one button impression.
        val booking = quickAccessPass.booking ?: return
        when {
            // An upcoming booking gets GetDirections. Otherwise, a booking that is active and can
            // be extended right now gets Extend. Any other booking sends nothing more.
            booking.isUpcoming() -> {
                trackUniqueButtonImpression(
                    id = name + "GetDirections",
                    objectName = "GetDirections",
                    position = 0,
                    properties = properties
                )
            }

            booking.isActive() && booking.isCurrentlyExtendable() -> {
                trackUniqueButtonImpression(
                    id = name + "Extend",
                    objectName = "Extend",
                    position = 0,
                    properties = properties
                )
            }
        }
    }

    /**
     * The ticket and booking overloads need lambdas with explicit parameter types so the compiler
     * can tell them apart. A method reference would be ambiguous.
     */
    private fun buildQuickAccessPassUI(
        booking: Booking?,
        ticket: Ticket?
    ): QuickAccessPassUI {
        // order: view booking, view ticket, extend booking, extend ticket, directions, dismiss
        return QuickAccessPassUI(
            booking,
            ticket,
            { it: Booking -> onQuickAccessPassViewClick(it) },
            { it: Ticket -> onQuickAccessPassViewClick(it) },
            { it: Booking -> onQuickAccessPassExtendClick(it) },
            { it: Ticket -> onQuickAccessPassExtendClick(it) },
            this::onQuickAccessPassDirectionsClick,
            this::onQuickAccessPassDismissed
        )
    }
}
