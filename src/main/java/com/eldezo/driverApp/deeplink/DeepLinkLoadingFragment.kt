/*
 * Turns one incoming deep link into the right screen, showing only a loading layout meanwhile. The
 * link comes in as a fragment argument, and onViewCreated passes it to handleDeepLink. That method
 * either navigates at once, asks for location permission first, or starts a view model load. Load
 * results return through two flows collected in onCreateView: loading states, mapped to navigation
 * calls, and errors, mapped to messages. In-app navigation pops this fragment right away. Activity
 * launches set popFragmentOnResume instead, so the fragment removes itself when the user comes
 * back; the flag survives recreation through the saved state.
 */
package com.eldezo.driverApp.deeplink

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.databinding.FragmentLoadingBinding
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.LOCATION_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.extensions.openPlayStorePage
import com.eldezo.driverApp.baseapp.utils.extensions.requireParcelable
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.dialogs.OnDemandSpgOrBleDialog
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.home.parking.MyParkingFragment
import com.eldezo.driverApp.home.search.event.SearchEventsFragment
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.main.Navigation
import com.eldezo.driverApp.deeplink.usecase.model.DeepLinkLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_DeepLinkLoadingFragment superclass that performs injection, so the
 * hosting activity must also be a Hilt entry point.
 */
@AndroidEntryPoint
class DeepLinkLoadingFragment : Hilt_DeepLinkLoadingFragment(), DeepLinkLoadingViewContract {

    /**
     * Scoped to this fragment, so loaded state and the onboarding flag survive configuration
     * changes but are not shared with other screens.
     */
    override val viewModel by viewModels<DeepLinkLoadingViewModel>()

    override val isBottomNavigationBarEnabled: Boolean = false

    /**
     * Set in onViewCreated and read again by onPermissionGranted to replay the same link after the
     * permission prompt; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deepLink: DeepLink

    /**
     * Set by every method that starts another activity; the next onResume then pops this fragment,
     * so returning from that activity does not land on the loading screen.
     */
    private var popFragmentOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null on first creation, which leaves the flag false; after recreation it restores the
        // value written in onSaveInstanceState.
        savedInstanceState?.let {
            popFragmentOnResume = it.getBoolean(STATE_POP_ON_RESUME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = FragmentLoadingBinding.inflate(inflater, container, false)

        // Launched in the fragment's lifecycleScope rather than the view's, so this collector runs
        // until the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.showError
                .collect { baseDataError ->
                    popFragment()
                    when (baseDataError) {
                        is AppError.QuoteExpired -> showQuoteExpiredError()
                        is AppError.BookingNotFound -> showBookingNotFoundError()
                        is AppError.DefaultError -> showDefaultErrorMessage()
                        is AppError.ReturnHome -> {
                            popFragment()
                            navigateToHome()
                        }
                        else -> super.showError(baseDataError)
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.deepLinkLoadingState.collect {
                // The view model is told to reset before the state is acted on, ahead of any
                // navigation the branch starts.
                viewModel.resetEvent()
                when (it) {
                    is DeepLinkLoadingState.NearMeState -> navigateToMap(
                        currentInput = getString(R.string.title_currentLocation),
                        locationId = it.locationId,
                        initialCoordinates = it.coordinatesModel,
                        coordinates = it.coordinatesModel,
                        sellerId = it.sellerId,
                    )
                    is DeepLinkLoadingState.VenueEventMapState -> navigateToMap(
                        currentInput = it.event.name,
                        locationId = it.locationId,
                        venue = it.venue,
                        event = it.event,
                        initialCoordinates = it.venue.coordinates,
                    )
                    is DeepLinkLoadingState.SearchEventsState -> navigateToSearchEvents(
                        it.venueAndUpcomingEvent,
                        it.locationId
                    )
                    is DeepLinkLoadingState.SearchTimesState -> navigateToSearchTime(it.venue)
                    is DeepLinkLoadingState.LaunchCheckoutState -> launchCheckoutActivity(it.quote)
                    is DeepLinkLoadingState.LaunchPlayStorePageState -> openPlayStorePage()
                    is DeepLinkLoadingState.LaunchTicketWithBookingState -> launchTicketActivity(it.booking)
                    is DeepLinkLoadingState.LaunchParkingPassState -> launchParkingPassActivity(it.booking)
                    is DeepLinkLoadingState.LaunchTicketState -> launchTicketActivity(it.ticket)
                    is DeepLinkLoadingState.PopFragmentState -> popFragment()
                    is DeepLinkLoadingState.LaunchHomeState -> navigateToHome()
                    is DeepLinkLoadingState.LaunchMyParkingState -> navigateToMyParking()
                    is DeepLinkLoadingState.LaunchOnDemandState -> navigateToOnDemand(
                        it.locationModel!!
                    )
                    is DeepLinkLoadingState.LaunchSpgOrBleDialogState -> showSpgOrBleDialog(
                        it.locationModel!!
                    )
                    is DeepLinkLoadingState.LaunchDigitalTicketCheckoutState -> navigateToDigitalTicketCheckout(
                        it.beaconId,
                        it.externalLocationId,
                        it.ticketNumber,
                        it.ticketType,
                    )
                    is DeepLinkLoadingState.LaunchMapState -> navigateToMap(
                        currentInput = it.currentInput,
                        place = it.placeModel,
                        initialCoordinates = it.placeModel.coordinates
                    )

                    // No action: the loading layout stays until a later state or error arrives.
                    DeepLinkLoadingState.EmptyState -> Unit
                    DeepLinkLoadingState.BookingIsCanceled -> showBookingCanceled()
                }
            }
        }
        // Only the root is returned; the binding is not kept because nothing in the layout is
        // updated.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view calls handleDeepLink again for the
        // same link.
        val deeplink = requireArguments().requireParcelable<DeepLink>(EXTRA_DEEPLINK)
        deepLink = deeplink
        handleDeepLink(deeplink)

        // FlashMonthly links never trigger the onboarding check.
        val isFlashMonthly = deeplink is DeepLink.FlashMonthly
        // The flag lives on the view model, so onboarding is offered at most once per view model.
        // Example: a Venue link with onboarding enabled sets the flag and launches onboarding;
        // after a rotation the flag is already true, so onboarding is skipped.
        if (!viewModel.hasShowOnBoarding && !isFlashMonthly) {
            viewModel.hasShowOnBoarding = true
            val enableOnboarding = viewModel.isOnBoardingEnabled()
            if (enableOnboarding) {
                // Started after handleDeepLink has run, so onboarding opens on top of whatever the
                // link already launched.
                launchOnboardingActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after the user returns from an activity started with the flag set. Example: closing
        // the receipt screen opened by launchTicketActivity pops this fragment here.
        if (popFragmentOnResume) {
            popFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Persisted so the pop-on-return still happens if the fragment is recreated while the
        // other activity is in front.
        outState.putBoolean(STATE_POP_ON_RESUME, popFragmentOnResume)
    }

    /**
     * Replays the stored link from the start; this time the hasLocationPermission check in NearMe
     * or ActionParking passes.
     */
    override fun onPermissionGranted() {
        handleDeepLink(deepLink)
    }

    /**
     * Without the permission, the link is abandoned: the loading screen is removed and a generic
     * error is shown.
     */
    override fun onPermissionDenied() {
        popFragment()
        showDefaultErrorMessage()
    }

    /**
     * Each DeepLink subtype takes one of three paths: it navigates directly (Search, City, Home,
     * Account, and others), calls a view model loader whose result comes back as a
     * deepLinkLoadingState or showError emission, or requests location permission and waits for
     * the callbacks above.
     */
    private fun handleDeepLink(deepLink: DeepLink) {

        when (deepLink) {
            is DeepLink.NearMe -> {
                // Only ACCESS_FINE_LOCATION is checked here and in the ActionParking branch.
                if (hasLocationPermission()) {
                    viewModel.loadUserLocation(deepLink.sellerId, deepLink.locationId)
                } else {
                    requestLocationPermission()
                }
            }
            is DeepLink.Spg -> {
                // With no ticket, launchTicketActivity falls back to the plain FrictionFree
                // intent.
                launchTicketActivity(ticket = null)
            }
            is DeepLink.Search -> {
                // A missing name becomes an empty query, because currentInput is non-null.
                val query = deepLink.name ?: ""
                navigateToMap(
                    currentInput = query,
                    locationId = deepLink.locationId,
                    startTime = deepLink.startTime,
                    endTime = deepLink.endTime,
                    initialCoordinates = deepLink.coordinates,
                    coordinates = deepLink.coordinates
                )
            }
            is DeepLink.Venue -> {
                viewModel.loadVenueAndEvents(deepLink.venueId, deepLink.byLocationId)
            }
            is DeepLink.Event -> {
                viewModel.loadEvent(deepLink.eventId, deepLink.locationId)
            }
            is DeepLink.City -> {
                // The place is built from the city name and coordinates alone; the name fills
                // three of the text positions and the other strings are empty.
                val place = PlaceModel(
                    "",
                    "place",
                    deepLink.name,
                    deepLink.name,
                    deepLink.coordinates,
                    "",
                    "",
                    deepLink.name,
                    "",
                    "",
                    "",
                    "",
                    false
                )
                navigateToMap(
                    currentInput = deepLink.name,
                    locationId = deepLink.locationId,
                    place = place,
                    initialCoordinates = deepLink.coordinates,
                    sellerId = deepLink.sellerId
                )
            }
            is DeepLink.Location -> {
                // Start and end times are formatted with getFormattedIso8601DateAndTime before the
                // quote request.
                viewModel.loadLocationQuote(
                    deepLink.locationId,
                    deepLink.startTime.getFormattedIso8601DateAndTime(),
                    deepLink.endTime.getFormattedIso8601DateAndTime()
                )
            }
            is DeepLink.Booking -> {
                viewModel.loadBooking(deepLink.bookingId, deepLink.authorizationCode)
            }
            is DeepLink.Ticket -> {
                // Ticket and FailedTicket both use loadTicket when logged in; they differ only in
                // the message shown to a logged-out user.
                if (viewModel.isLoggedIn()) {
                    viewModel.loadTicket(deepLink.ticketId)
                } else {
                    showBookingNotFoundError()
                }
            }
            is DeepLink.Checkout -> {
                viewModel.loadQuote(deepLink.quoteId)
            }
            is DeepLink.FailedTicket -> {
                if (viewModel.isLoggedIn()) {
                    viewModel.loadTicket(deepLink.ticketId)
                } else {
                    showFailedSpgTicketNotLoggedInError()
                }
            }
            is DeepLink.Cx -> {
                // No navigation here: the login result, and whatever follows it, arrives through
                // the collected flows.
                viewModel.loginWithCxToken(deepLink.token)
            }
            is DeepLink.Home -> {
                navigateToHome()
            }
            is DeepLink.MyParking -> {
                navigateToMyParking()
            }
            is DeepLink.Account -> {
                navigateToAccount()
            }
            is DeepLink.OslLocation -> {
                navigateToOsl(deepLink.locationId)
            }
            is DeepLink.AccountReset -> {
                launchPasswordResetActivity(deepLink.email, deepLink.resetToken)
            }
            is DeepLink.TapToPayPublic -> {
                // TapToPayPublic and OnDemand share this loader; the state it emits decides
                // between the on-demand screen and the SPG/BLE dialog.
                viewModel.loadOnDemandLocation(deepLink.guid)
            }
            is DeepLink.TapToPayPay -> {
                // No loading step: the guid goes straight to the checkout screen.
                launchCheckoutActivity(deepLink.guid)
            }
            is DeepLink.FlashMonthly -> {
                navigateToFlashMonthly()
            }
            is DeepLink.OnDemand -> {
                viewModel.loadOnDemandLocation(deepLink.guid)
            }
            is DeepLink.ActionParking -> {
                // "9999" coordinates: resolve the place from the address, the name or the current location
                if (deepLink.latitude == "9999" && deepLink.longitude == "9999") {
                    // Branch order sets priority: address before name, name before current
                    // location. Example: empty address with name "Airport" opens search for
                    // "Airport"; both empty falls to the location permission path.
                    when {
                        deepLink.address.isNotEmpty() -> {
                            // The view model receives the same latitude and longitude strings
                            // tested above, along with the address.
                            val place = viewModel.getPlaceModelForAction(
                                addressLine = deepLink.address,
                                latitude = deepLink.latitude,
                                longitude = deepLink.longitude
                            )
                            navigateToMap(
                                place = place,
                                currentInput = deepLink.address,
                                initialCoordinates = place.coordinates
                            )
                        }
                        deepLink.name.isNotEmpty() -> {
                            navigateToSearchLocation(deepLink.name)
                        }
                        else -> {
                            // This is the same permission path as NearMe; on grant,
                            // onPermissionGranted replays the whole ActionParking branch,
                            // including the checks above.
                            if (hasLocationPermission()) {
                                viewModel.loadActionWithCurrentLocation()
                            } else {
                                requestLocationPermission()
                            }
                        }
                    }
                } else {
                    // Real coordinates go to the view model instead of local navigation, and the
                    // outcome returns as a state.
                    viewModel.navigateToSearchLocation(
                        deepLink.latitude,
                        deepLink.longitude
                    )
                }
            }

            is DeepLink.DigitalTicketCheckout -> {
                viewModel.loadDigitalCheckoutLocation(
                    externalLocationId = deepLink.externalLocationId,
                    beaconId = deepLink.beaconId,
                    ticketNumber = deepLink.ticketNumber,
                    ticketType = deepLink.ticketType,
                )
            }
            is DeepLink.TapToPayPayVenueEvent -> {
                navigateToVenueEvents(deepLink.venueId)
            }
        }
    }

    /**
     * Activity launches defer the pop until onResume. context?.let skips the launch silently if
     * the fragment is no longer attached.
     */
    override fun launchParkingPassActivity(booking: Booking?) {
        popFragmentOnResume = true
        context?.let {
            startActivity(Activities.ParkingPass.createIntent(it, booking))
        }
    }

    override fun launchCheckoutActivity(quote: QuoteModel) {
        popFragmentOnResume = true
        context?.let {
            startActivity(Activities.LocationDetails.createIntent(it, quote))
        }
    }

    /**
     * This overload opens the same LocationDetails screen, keyed by a tap-to-pay guid instead of a
     * quote.
     */
    override fun launchCheckoutActivity(tapToPayGuid: String) {
        popFragmentOnResume = true
        context?.let {
            startActivity(Activities.LocationDetails.createIntent(it, tapToPayGuid = tapToPayGuid))
        }
    }

    /**
     * Unlike the other activity launches, this pops immediately instead of setting
     * popFragmentOnResume.
     */
    override fun navigateToOnDemand(location: LocationModel) {
        popFragment()
        context?.let {
            startActivity(Activities.FrictionFree.createIntent(it, location))
        }
    }

    override fun navigateToSearchEvents(
        venueAndUpcomingEvent: VenueAndUpcomingEventsModel,
        locationId: String?,
    ) {
        popFragment()
        // The cast below requires the host activity to be a BottomNavigationActivity; any other
        // host makes it throw.
        val searchLocationFragment =
            SearchEventsFragment.newInstance(
                venueAndUpcomingEvent = venueAndUpcomingEvent,
                locationId = locationId)
        (activity as BottomNavigationActivity).navigateTo(searchLocationFragment)
    }

    override fun navigateToSearchLocation(query: String) {
        popFragment()
        val searchMapsFragment =
            SearchLocationFragment.newInstance(query = query, isDeepLink = true)
        (activity as BottomNavigationActivity).navigateTo(searchMapsFragment)
    }

    override fun navigateToSearchTime(venue: VenueModel) {
        popFragment()
        val searchTimeFragment = SearchTimeFragment.newInstance(venue = venue)
        (activity as BottomNavigationActivity).navigateTo(searchTimeFragment)
    }

    override fun launchTicketActivity(booking: Booking?) {
        popFragmentOnResume = true
        context?.let {
            startActivity(Activities.Receipt.createIntent(it, booking))
        }
    }

    override fun launchTicketActivity(ticket: Ticket?) {
        popFragmentOnResume = true
        context?.let {
            // A non-null ticket opens the active-ticket view; null, as sent by the Spg link, opens
            // the plain FrictionFree screen.
            val intent = ticket?.run {
                Activities.FrictionFree.createActiveTicketIntent(it, ticket)
            } ?: Activities.FrictionFree.createIntent(it)

            startActivity(intent)
        }
    }

    /**
     * Home here means the EXPLORE tab fragment from the host activity.
     */
    override fun navigateToHome() {
        popFragment()
        (activity as BottomNavigationActivity).navigateTo((activity as BottomNavigationActivity).getBottomNavigationFragment(
            Navigation.EXPLORE))
    }

    override fun navigateToMyParking() {
        popFragment()
        (activity as BottomNavigationActivity).navigateTo(MyParkingFragment())
    }

    override fun navigateToAccount() {
        popFragment()
        (activity as BottomNavigationActivity).navigateTo((activity as BottomNavigationActivity).getBottomNavigationFragment(
            Navigation.ACCOUNT))
    }

    override fun navigateToOsl(locationId: String) {
        popFragment()
        context?.let {
            startActivity(Activities.FrictionFree.createIntent(it, locationId))
        }
    }

    override fun launchPasswordResetActivity(email: String, resetToken: String) {
        popFragmentOnResume = true
        context?.let {
            startActivity(Activities.CreateNewPassword.createIntent(it, resetToken, email))
        }
    }

    override fun navigateToVenueEvents(venueId: String) {
        popFragment()
        context?.let {
            // toLong throws NumberFormatException for a non-numeric venueId; the fragment has
            // already been popped by then.
            startActivity(Activities.VenueEvents.createIntent(it, venueId.toLong()))
        }
    }

    /**
     * Uses requireContext, so unlike the other launchers it throws if the fragment is detached. It
     * neither pops nor sets the flag.
     */
    override fun launchOnboardingActivity() {
        val context = requireContext()
        startActivity(Activities.Onboarding.createIntent(context))
    }

    override fun navigateToFlashMonthly() {
        popFragment()
        context?.let {
            startActivity(Activities.FlashMonthly.createIntent(it))
        }
    }

    /**
     * Neither pops nor sets popFragmentOnResume, so the loading fragment stays in the back stack.
     */
    override fun openPlayStorePage() {
        context?.let {
            it.openPlayStorePage()
        }
    }

    /**
     * Only shows a message; removing the loading screen is left to callers, as in the error
     * collector.
     */
    override fun showBookingNotFoundError() {
        showMessage(getString(R.string.msg_bookingNotFound))
    }

    override fun showFailedSpgTicketNotLoggedInError() {
        showMessage(getString(R.string.msg_loginToViewFailedPayment))
    }

    override fun showLocationPermissionNeededError() {
        showMessage(getString(R.string.msg_needLocationPermission))
    }

    /**
     * Pops, shows the cancellation as an error message, then opens the EXPLORE tab.
     */
    override fun showBookingCanceled() {
        popFragment()
        showErrorMessage(getString(R.string.msg_bookingCanceled))
        (activity as BottomNavigationActivity).navigateTo((activity as BottomNavigationActivity).getBottomNavigationFragment(
            Navigation.EXPLORE))
    }

    override fun showQuoteExpiredError() {
        showMessage(getString(R.string.msg_quoteExpired))
    }

    /**
     * The dialog is attached to the activity, so it stays visible after this fragment is popped.
     */
    override fun showSpgOrBleDialog(location: LocationModel) {
        this.activity?.let {
            OnDemandSpgOrBleDialog(it, location).show()
        }
        // This pops synchronously, unlike popFragment, which queues the pop.
        parentFragmentManager.popBackStackImmediate()
    }

    /**
     * popBackStack only queues the pop, so navigation called right after it still runs while this
     * fragment exists. Its IllegalStateException, thrown once the state is saved, is swallowed
     * here, and the flag-based pop in onResume covers that case.
     */
    override fun popFragment() {
        try {
            parentFragmentManager.popBackStack()
        } catch (exception: Exception) {
            //do nothing
        }
    }

    override fun requestLocationPermission() {
        // The user's answer comes back through onPermissionGranted or onPermissionDenied above,
        // which replay or abandon the link.
        requestPermissions(LOCATION_PERMISSIONS)
    }

    override fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(),
            ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun navigateToDigitalTicketCheckout(
        beaconId: String?,
        externalLocationId: String?,
        ticketNumber: String?,
        ticketType: String?,
    ) {
        popFragmentOnResume = true
        context?.let {
            startActivity(Activities.LocationDetails.createIntent(
                context = it,
                beaconId = beaconId,
                externalLocationId = externalLocationId,
                ticketNumber = ticketNumber,
                ticketType = ticketType,
            ))
        }
    }

    /**
     * Overrides cannot declare default values, so callers that omit arguments get the defaults
     * from DeepLinkLoadingViewContract. coordinates becomes locationCoordinates and
     * initialCoordinates becomes fallbackCoordinates; NearMe passes the same value for both.
     */
    override fun navigateToMap(
        currentInput: String,
        place: PlaceModel?,
        coordinates: CoordinatesModel?,
        venue: VenueModel?,
        event: EventModel?,
        locationId: String?,
        startTime: String?,
        endTime: String?,
        initialCoordinates: CoordinatesModel?,
        sellerId: Long?,
    ) {
        popFragment()

        val mapFragment = MapFragment.newInstance(
            currentInput = currentInput,
            startTime = startTime,
            endTime = endTime,
            event = event,
            venue = venue,
            place = place,
            locationCoordinates = coordinates,
            fallbackCoordinates = initialCoordinates,
            sellerId = sellerId,
        )
        (activity as BottomNavigationActivity).navigateTo(mapFragment, emptyList())
    }

    companion object {
        /**
         * Key written by newInstance and read in onViewCreated; a fragment created without it has
         * no link to read.
         */
        private const val EXTRA_DEEPLINK = "deeplink"
        private const val STATE_POP_ON_RESUME = "extra_pop_on_resume"

        const val EXTRA_QUERY = "extra_query"
        const val EXTRA_IS_DEEP_LINK = "extra_is_deep_link"

        /**
         * The way shown here to supply the link. The return type is the base class, so callers see
         * only BaseBottomNavigationFragment.
         */
        fun newInstance(deepLink: DeepLink): BaseBottomNavigationFragment {
            return DeepLinkLoadingFragment().apply {
                arguments = bundleOf(EXTRA_DEEPLINK to deepLink)
            }
        }
    }
}
