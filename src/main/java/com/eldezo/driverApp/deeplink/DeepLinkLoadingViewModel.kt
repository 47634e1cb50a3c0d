/*
 * Resolves deep link requests into one DeepLinkLoadingState for the screen to act on, or into an
 * AppError sent through _showError from BaseViewModel. Each load method launches a coroutine in
 * viewModelScope and calls a use case, repository or the location provider. It maps a success to
 * one state, maps a failure to an error, and ignores Loading results. All results write to the
 * same MutableStateFlow, which starts at EmptyState; each result replaces the last, and resetEvent
 * puts EmptyState back. Location-based links pass coordinates to navigateToSearchLocation, which
 * reverse-geocodes them and builds a PlaceModel with getPlaceModelForAction.
 */
package com.eldezo.driverApp.deeplink

import android.location.Address
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.core.util.isCanceled
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.usecase.CxLoginUseCase
import com.eldezo.driverApp.data.usecase.GetTapToPayNavigationUseCase
import com.eldezo.driverApp.data.utils.TapToPayResult
import com.eldezo.driverApp.deeplink.usecase.BookingDeepLinkUseCase
import com.eldezo.driverApp.deeplink.usecase.EventDeepLinkUseCase
import com.eldezo.driverApp.deeplink.usecase.TicketDeepLinkUseCase
import com.eldezo.driverApp.deeplink.usecase.model.DeepLinkLoadingState
import com.eldezo.driverApp.location.LocationState
import com.eldezo.driverApp.location.UserLocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DeepLinkLoadingViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val ticketDeepLinkUseCase: TicketDeepLinkUseCase,
    private val bookingDeepLinkUseCase: BookingDeepLinkUseCase,
    private val venueRepository: VenueRepository,
    private val eventDeepLinkUseCase: EventDeepLinkUseCase,
    private val quoteRepository: QuoteRepository,
    private val userLocationProvider: UserLocationProvider,
    private val getTapToPayNavigationUseCase: GetTapToPayNavigationUseCase,
    private val cxLoginUseCase: CxLoginUseCase,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val generalPreferenceManager: GeneralPreferenceManager,
    private val geocodeRepository: GeocodeRepository
) : BaseViewModel(), DeepLinkLoadingViewModelContract {

    /**
     * A StateFlow only emits a value that differs from its current one, so setting the same state
     * twice in a row, such as BookingIsCanceled, reaches collectors once unless resetEvent runs in
     * between.
     */
    private val _deepLinkLoadingState: MutableStateFlow<DeepLinkLoadingState> =
        MutableStateFlow(DeepLinkLoadingState.EmptyState)

    /**
     * This is the same flow instance typed as read-only, so observers can collect it but cannot
     * assign to it.
     */
    override val deepLinkLoadingState: StateFlow<DeepLinkLoadingState> = _deepLinkLoadingState

    /**
     * There is no cached copy here; every read and write goes straight to
     * generalPreferenceManager.
     */
    override var hasShowOnBoarding: Boolean
        get() = generalPreferenceManager.hasShownOnboarding
        set(value) {
            generalPreferenceManager.hasShownOnboarding = value
        }

    /**
     * Fills most text slots with the address's first address line, or with addressLine when
     * address is null. The locality slot falls back to addressLine, but the later locality slot
     * stays nullable. For example, with a null address and addressLine "Main St", every text slot
     * except the empty literals becomes "Main St" and the later locality slot is null. Both
     * coordinates must parse as Double; a non-numeric string makes the !! throw
     * NullPointerException.
     */
    fun getPlaceModelForAction(
        address: Address? = null,
        addressLine: String = "",
        latitude: String,
        longitude: String,
    ): PlaceModel =
        PlaceModel(
            address?.getAddressLine(0) ?: addressLine,
            "",
            address?.getAddressLine(0) ?: addressLine,
            address?.locality ?: addressLine,
            CoordinatesModel(latitude.toDoubleOrNull()!!, longitude.toDoubleOrNull()!!),
            "",
            address?.getAddressLine(0) ?: addressLine,
            address?.locality,
            address?.adminArea,
            address?.postalCode,
            address?.countryName,
            "",
            false
        )

    override fun isLoggedIn(): Boolean = authenticationManager.isLoggedIn()

    override fun isOnBoardingEnabled(): Boolean = staticFeatureFlags.isOnBoardingEnabled

    /**
     * Collects the location flow and ignores Loading. A Success with both coordinates opens the
     * search location, while a Success missing either coordinate, or any other state, shows
     * DefaultError. Every Success the flow emits starts a new navigateToSearchLocation call.
     */
    override fun loadActionWithCurrentLocation() {
        viewModelScope.launch {
            userLocationProvider.updateLocation()
                .collect { state ->
                    if (state is LocationState.Success) {
                        val userLocation = state.location
                        if (userLocation.latitude == null || userLocation.longitude == null) {
                            _showError.emit(AppError.DefaultError)
                        } else {
                            // The Doubles are turned into strings here and parsed back in
                            // navigateToSearchLocation, so 40.7 becomes "40.7" and then 40.7
                            // again.
                            navigateToSearchLocation(userLocation.latitude.toString(), userLocation.longitude.toString())
                        }
                    } else if (state !is LocationState.Loading) {
                        _showError.emit(AppError.DefaultError)
                    }
                }
        }
    }

    /**
     * Any error, whatever its cause, is reported as BookingNotFound.
     */
    override fun loadBooking(id: Long, authorizationCode: String?) {
        viewModelScope.launch {
            bookingDeepLinkUseCase.execute(BookingDeepLinkUseCase.Params(id = id, authorizationCode = authorizationCode))
                .collect { requestState ->
                    when (requestState) {
                        is RequestState.Loading -> {}
                        is RequestState.Success -> {
                            // The cancellation check comes first, so a canceled on-demand booking
                            // shows BookingIsCanceled rather than opening a ticket.
                            if (requestState.data.isCanceled()) {
                                _deepLinkLoadingState.update {
                                    DeepLinkLoadingState.BookingIsCanceled
                                }
                            } else {
                                if (requestState.data.isOnDemand) {
                                    _deepLinkLoadingState.update {
                                        DeepLinkLoadingState.LaunchTicketWithBookingState(requestState.data)
                                    }
                                } else {
                                    _deepLinkLoadingState.update {
                                        DeepLinkLoadingState.LaunchParkingPassState(requestState.data)
                                    }
                                }
                            }
                        }
                        is RequestState.Error -> _showError.emit(AppError.BookingNotFound)
                    }
                }
        }
    }

    /**
     * No lookup happens here; all four nullable values are passed unchanged into the checkout
     * state.
     */
    override fun loadDigitalCheckoutLocation(
        beaconId: String?,
        externalLocationId: String?,
        ticketNumber: String?,
        ticketType: String?
    ) {
        viewModelScope.launch {
            _deepLinkLoadingState.update {
                DeepLinkLoadingState.LaunchDigitalTicketCheckoutState(
                        beaconId = beaconId,
                        externalLocationId = externalLocationId,
                        ticketNumber = ticketNumber,
                        ticketType = ticketType
                )
            }
        }
    }

    /**
     * The use case is called once and returns one result instead of a flow. locationId is not sent
     * to it and is only carried into VenueEventMapState.
     */
    override fun loadEvent(id: Long, locationId: String?) {
        viewModelScope.launch {
            val eventDeepLinkUseCaseState = eventDeepLinkUseCase(EventDeepLinkUseCase.Params(eventId = id))
            when (eventDeepLinkUseCaseState) {
                is RequestState.Loading -> {}
                is RequestState.Success -> {
                    _deepLinkLoadingState.update {
                        DeepLinkLoadingState.VenueEventMapState(
                            venue = eventDeepLinkUseCaseState.data.venue,
                            event = eventDeepLinkUseCaseState.data.event,
                            locationId = locationId
                        )
                    }
                }
                is RequestState.Error -> {
                    _showError.emit(AppError.DefaultError)
                }
            }
        }
    }

    /**
     * Only the first quote is used, so a list of three quotes opens checkout with data[0]. An
     * empty list is treated as an error. Network failures show NetworkError, and every other
     * failure shows DefaultError.
     */
    override fun loadLocationQuote(locationId: String, startTime: String, endTime: String) {
        viewModelScope.launch {
            quoteRepository.getLocationQuote(locationId = locationId, startTime = startTime, endTime = endTime).let { quoteState ->
                when (quoteState) {
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        if (quoteState.data.isNotEmpty()) {
                            _deepLinkLoadingState.update {
                                DeepLinkLoadingState.LaunchCheckoutState(quoteState.data[0])
                            }
                        } else {
                            _showError.emit(AppError.DefaultError)
                        }
                    }
                    is RequestState.Error -> {
                        if (quoteState.throwable.isNetworkConnectionError) {
                            _showError.emit(AppError.NetworkError)
                        } else {
                            _showError.emit(AppError.DefaultError)
                        }
                    }
                }
            }
        }
    }

    /**
     * There is no error branch. Each TapToPayResult kind maps to a state: a failed lookup goes to
     * My Parking and a null result goes to Home, so the user always lands on some screen.
     */
    override fun loadOnDemandLocation(guid: String) {
        viewModelScope.launch {
            val tapToPayNavigationResult = getTapToPayNavigationUseCase(GetTapToPayNavigationUseCase.Params(guid))
            when(tapToPayNavigationResult) {
                is TapToPayResult.BleOrSpgResult -> {
                    _deepLinkLoadingState.update {
                        DeepLinkLoadingState.LaunchSpgOrBleDialogState(tapToPayNavigationResult.data)
                    }
                }
                is TapToPayResult.CheckoutResult -> {
                    _deepLinkLoadingState.update {
                        DeepLinkLoadingState.LaunchCheckoutState(tapToPayNavigationResult.data)
                    }
                }
                is TapToPayResult.OnDemandResult -> {
                    _deepLinkLoadingState.update {
                        DeepLinkLoadingState.LaunchOnDemandState(tapToPayNavigationResult.data)
                    }
                }
                is TapToPayResult.NullResult -> {
                    _deepLinkLoadingState.update {
                        DeepLinkLoadingState.LaunchHomeState
                    }
                }
                is TapToPayResult.FailedResult -> {
                    _deepLinkLoadingState.update {
                        DeepLinkLoadingState.LaunchMyParkingState
                    }
                }
            }
        }
    }

    override fun loadQuote(quoteId: String) {
        viewModelScope.launch {
            // The quote's state is emitted so the branches below can open checkout or report it
            // expired.
            flow<RequestState<QuoteModel>> {
                // getQuote runs inside the flow builder, so it runs only when collect starts, and
                // the flow emits exactly once.
                emit(quoteRepository.getQuote(quoteId = quoteId))
            }.collect { quoteState ->
                when (quoteState) {
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        _deepLinkLoadingState.update {
                            DeepLinkLoadingState.LaunchCheckoutState(quote = quoteState.data)
                        }
                    }
                    is RequestState.Error -> {
                        // Any failure, including one that is not about expiry, is reported as
                        // QuoteExpired.
                        _showError.emit(AppError.QuoteExpired)
                    }
                }
            }
        }
    }

    /**
     * Reports a canceled booking, opens the ticket, or shows an error.
     */
    override fun loadTicket(ticketId: Long) {
        viewModelScope.launch {
            ticketDeepLinkUseCase.execute(TicketDeepLinkUseCase.Params(ticketId)).collect {
                when (it) {
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        val booking = it.data.booking
                        // A ticket with no booking counts as not canceled and opens normally.
                        if (booking != null && booking.isCanceled()) {
                            _deepLinkLoadingState.update {
                                DeepLinkLoadingState.BookingIsCanceled
                            }
                        } else {
                            // The lambda names its parameter state, so it still refers to the
                            // collected RequestState and it.data is the ticket.
                            _deepLinkLoadingState.update { state ->
                                DeepLinkLoadingState.LaunchTicketState(
                                    ticket = it.data
                                )
                            }
                        }
                    }
                    is RequestState.Error -> {
                        // An empty result is shown as a canceled booking, not as an error; every
                        // other failure shows BookingNotFound.
                        if (it.throwable is EmptyResultException) {
                            _deepLinkLoadingState.update {
                                DeepLinkLoadingState.BookingIsCanceled
                            }
                        } else {
                            _showError.emit(AppError.BookingNotFound)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts two coroutines that run at the same time: an optional timeout watcher and the
     * location collector.
     */
    override fun loadUserLocation(sellerId: Long?, locationId: String?) {
        // The watcher is started only if no location exists at call time, and it checks
        // hasLocation again after 5000 ms. It shows an error only if a location still hasn't
        // arrived.
        if (!userLocationProvider.hasLocation) {
            // Show an error if no location has arrived after five seconds
            viewModelScope.launch {
                delay(5000)
                if (!userLocationProvider.hasLocation) {
                    _showError.emit(AppError.DefaultError)
                }
            }
        }
        viewModelScope.launch {
            // Unlike loadActionWithCurrentLocation, this collector never reports an error.
            // Non-Success states and fixes missing a coordinate are skipped silently, and each
            // complete fix replaces NearMeState with new coordinates.
            userLocationProvider.updateLocation().collect { locationState ->
                if (locationState is LocationState.Success) {
                    val userLocation = locationState.location
                    if (userLocation.latitude != null && userLocation.longitude != null) {
                        val coordinates = CoordinatesModel(userLocation.latitude!!, userLocation.longitude!!)
                        _deepLinkLoadingState.update {
                            DeepLinkLoadingState.NearMeState(
                                coordinatesModel = coordinates, sellerId = sellerId, locationId = locationId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null result is handled the same way as an error.
     */
    override fun loadVenueAndEvents(venueId: Long, byLocationId: String?) {
        viewModelScope.launch {
            venueRepository.loadVenueAndEvents(venueId).let { venueState ->
                when (venueState) {
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        // When the venue has upcoming events, the user picks an event and
                        // byLocationId is passed along. Otherwise only the venue goes to time
                        // search, and byLocationId is dropped.
                        if (venueState.data.upcomingEvents.isNotEmpty()) {
                            _deepLinkLoadingState.update {
                                DeepLinkLoadingState.SearchEventsState(venueState.data, byLocationId)
                            }
                        } else {
                            _deepLinkLoadingState.update {
                                DeepLinkLoadingState.SearchTimesState(venueState.data.venue)
                            }
                        }
                    }
                    is RequestState.Error, null -> {
                        _showError.emit(AppError.DefaultError)
                    }
                }
            }
        }
    }

    override fun loginWithCxToken(token: String) {
        // Runs on Dispatchers.IO. MutableStateFlow.update applies its change atomically with
        // compare-and-set, so writing state from this thread is allowed.
        viewModelScope.launch(Dispatchers.IO) {
            cxLoginUseCase.execute(CxLoginUseCase.Params(token)).collect { requestState ->
                when (requestState) {
                    is RequestState.Error -> {
                        _showError.emit(AppError.DefaultError)
                    }
                    is RequestState.Success -> {
                        _deepLinkLoadingState.update {
                            DeepLinkLoadingState.PopFragmentState
                        }
                    }
                    is RequestState.Loading -> {}
                }
            }
        }
    }

    /**
     * Both strings are parsed before geocoding. For example, "abc" makes lat null and shows
     * DefaultError without calling the repository. Any non-Success geocode result also shows
     * DefaultError.
     */
    override fun navigateToSearchLocation(latitude: String, longitude: String) {
        viewModelScope.launch {
            val lat = latitude.toDoubleOrNull()
            val lng = longitude.toDoubleOrNull()
            if (lat == null || lng == null) {
                _showError.emit(AppError.DefaultError)
                return@launch
            }
            when (
                val state = geocodeRepository.getFullAddress(
                    latitude = lat, longitude = lng
                )
            ) {
                is RequestState.Success -> {
                    val address = state.data
                    // A successful lookup that returns a null address leaves the state unchanged
                    // and shows no error.
                    address?.let {
                        _deepLinkLoadingState.update {
                            // The original strings are passed on and parsed again inside
                            // getPlaceModelForAction. They passed the check above, so its !!
                            // cannot throw here.
                            DeepLinkLoadingState.LaunchMapState(
                                getPlaceModelForAction(address, latitude = latitude, longitude = longitude),
                                address.getAddressLine(0)
                            )
                        }
                    }
                }
                else -> _showError.emit(AppError.DefaultError)
            }
        }
    }

    override fun resetEvent() {
        // Clearing to EmptyState lets a later identical state emit again, since StateFlow drops a
        // value equal to the current one.
        _deepLinkLoadingState.update { DeepLinkLoadingState.EmptyState }
    }
}
