/*
 * Hosts the home screen as a Compose view and turns each one-shot event from the view model into a
 * permission prompt, dialog, message, fragment navigation or activity launch. Results come back by
 * three routes: activity result launchers for checkout and notification permission, the
 * request-code switch in onActivityResult, and onRequestPermissionsResult for location permission.
 * Each result is passed back to the view model or opens the parking pass. The view model gets
 * start() each time a view is created and resume() on every resume, but fireAppOpenEvent only once
 * per fragment instance, which the didCreate flag tracks. Child fragments are removed when the
 * view is destroyed.
 */
package com.eldezo.driverApp.homev2

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.dialog.LocationPermissionInstructionsDialog
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.openUrl
import com.eldezo.driverApp.baseapp.utils.extensions.requestLocationPermissions
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.deeplink.DeepLinkLoadingFragment
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.home.ui.LocationPermissionDialogFragment
import com.eldezo.driverApp.homev2.ui.compose.HomeDisplay
import com.eldezo.driverApp.homev2.ui.uimodel.HomeUIEvent
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.main.Navigation
import com.eldezo.driverApp.main.dialogs.PaymentFailedDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragmentV2 : Hilt_HomeFragmentV2() {

    /**
     * Typed as the contract interface while Hilt supplies the concrete HomeViewModel, so this
     * fragment only sees the contract's events and callbacks.
     */
    override val viewModel: HomeViewModelContract by viewModels<HomeViewModel>()

    /**
     * Set in onCreate and cleared by fireAppOpenEvent. A view rebuilt without a new fragment
     * instance does not fire the app-open event again.
     */
    private var didCreate = false

    @Inject lateinit var crashReporter: CrashReporter
    @Inject lateinit var generalPreferenceManager: GeneralPreferenceManager

    /**
     * Registered as a property initializer, so it exists before the fragment reaches CREATED, as
     * the Activity Result API requires. The stored flag is set only on a grant; a denial leaves it
     * false.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            generalPreferenceManager.hasShownNotificationPermission = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks a fresh fragment instance; the flag is read and cleared later in onViewCreated.
        didCreate = true
    }

    /**
     * The base implementation is still called, but its return value is dropped in favour of a
     * ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as BottomNavigationActivity).hideInitialProgressIndicator()

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                    // The child fragment manager is handed to the Compose content, which is why
                    // onDestroyView clears the child fragments.
                    HomeDisplay(viewModel, childFragmentManager)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the view is at least STARTED. It is cancelled below that and
        // restarted on return, so events are handled only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // resetEvent is called before the when block runs, so the view model hears the
                    // event was consumed before any navigation it triggers.
                    viewModel.homeUIEvent.collect { homeUIEvent ->
                        viewModel.resetEvent()

                        when (homeUIEvent) {
                            is HomeUIEvent.RequestNotificationPermission -> {
                                // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU); on older
                                // versions this event does nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    requestNotificationPermissionLauncher.launch(
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                }
                            }
                            is HomeUIEvent.CheckNotificationPermissions -> {
                                // All three must hold: API 33 or later, permission not yet
                                // granted, and no earlier grant recorded. Example: on API 34 with
                                // the permission denied and the flag false, the request goes
                                // ahead.
                                if (
                                    Build.VERSION.SDK_INT >=
                                    Build.VERSION_CODES.TIRAMISU &&
                                    ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                    != PackageManager.PERMISSION_GRANTED &&
                                    !generalPreferenceManager.hasShownNotificationPermission
                                ) {
                                    val shouldShowRationale = shouldShowRequestPermissionRationale(
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                    // When the system says a rationale is due, the view model
                                    // decides what to show instead of prompting directly.
                                    if (shouldShowRationale) {
                                        viewModel.onShowNotificationPermissionRationale()
                                    } else {
                                        requestNotificationPermissionLauncher.launch(
                                            Manifest.permission.POST_NOTIFICATIONS
                                        )
                                    }
                                }
                            }
                            is HomeUIEvent.ShowLocationPermissionDialog -> {
                                showLocationPermissionDialog()
                            }
                            is HomeUIEvent.RequestLocationPermission -> {
                                requestLocationPermission()
                            }
                            is HomeUIEvent.ShowCantExtendError -> {
                                showCantExtendError()
                            }
                            is HomeUIEvent.NavigateToMyParking -> {
                                navigateToMyParkingFragment()
                            }
                            is HomeUIEvent.ShowDefaultError -> {
                                showDefaultErrorMessage()
                            }
                            is HomeUIEvent.ShowFailedPaymentDialog -> {
                                // The dialog gets a callback, so its button opens the My Parking
                                // tab through the same path as NavigateToMyParking.
                                showFailedPaymentDialog {
                                    navigateToMyParkingFragment()
                                }
                            }
                            is HomeUIEvent.ShowMaximumActiveTicketsError -> {
                                showMaximumActiveTicketsError()
                            }
                            is HomeUIEvent.LaunchLogin -> {
                                launchLoginActivity()
                            }
                            is HomeUIEvent.LaunchVerifyPhone -> {
                                launchVerifyPhoneActivity(homeUIEvent.account)
                            }
                            is HomeUIEvent.NavigateToSearchLocation -> {
                                navigateToSearchLocation(homeUIEvent.navigateToMap)
                            }
                            is HomeUIEvent.LaunchCheckout -> {
                                launchCheckoutActivity(
                                    homeUIEvent.locationId,
                                    homeUIEvent.startTime,
                                    homeUIEvent.endTime,
                                    homeUIEvent.coordinates
                                )
                            }
                            is HomeUIEvent.LaunchCheckoutQuote -> {
                                launchCheckoutActivity(homeUIEvent.quote)
                            }
                            is HomeUIEvent.LaunchParkingPass -> {
                                launchParkingPassActivity(
                                    homeUIEvent.booking,
                                    homeUIEvent.isNewBooking,
                                    homeUIEvent.isExtendedBooking
                                )
                            }
                            is HomeUIEvent.LaunchFrictionFreeTicket -> {
                                launchFrictionFreeActivity(homeUIEvent.ticket)
                            }
                            is HomeUIEvent.LaunchExtendBooking -> {
                                launchExtendActivity(homeUIEvent.booking)
                            }
                            is HomeUIEvent.LaunchOslExtend -> {
                                launchOslExtendActivity(homeUIEvent.ticket)
                            }
                            is HomeUIEvent.ShowNavigationDialog -> {
                                showNavigationDialog(homeUIEvent.name, homeUIEvent.lat, homeUIEvent.lon)
                            }
                            is HomeUIEvent.LaunchFrictionFreeLocation -> {
                                launchFrictionFreeActivity(homeUIEvent.location)
                            }
                            is HomeUIEvent.NavigateToDeepLinkLoading -> {
                                navigateToDeepLinkLoading(homeUIEvent.deepLink)
                            }
                            is HomeUIEvent.OnNoBookAgainQuoteFound -> {
                                navigateToSearchTimeForBookAgain(
                                    homeUIEvent.coordinates,
                                    homeUIEvent.startTime,
                                    homeUIEvent.endTime,
                                    homeUIEvent.locationName
                                )
                            }
                            is HomeUIEvent.OpenURL -> {
                                openWebURL(homeUIEvent.url)
                            }
                            is HomeUIEvent.EmptyEvent -> Unit
                        }
                    }
                }
            }
        }
        // Runs on every view creation, including a return from the back stack. The event collector
        // is launched first, so events that start() produces can reach it once the view is
        // STARTED.
        viewModel.start()
        // Must follow the collector setup. It only does anything the first time after onCreate;
        // see didCreate.
        fireAppOpenEvent()
    }

    override fun onDestroyView() {
        // Every child fragment is removed synchronously with state loss allowed, so the removal
        // still goes through after the state has been saved.
        childFragmentManager.fragments.forEach {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitNowAllowingStateLoss()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        // The view model is told before super.onResume runs.
        viewModel.resume()
        super.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only four request codes are handled; any other result is ignored.
        when (requestCode) {
            SYSTEM_PERMISSION_REQUEST_CODE -> {
                viewModel.onLocationPermissionGranted()
            }
            FRICTION_FREE_REQUEST_CODE -> {
                // Only an explicit true completed_parking extra counts; a missing intent or extra
                // is treated as not completed.
                if ((data?.getBooleanExtra("completed_parking", false)) == true) {
                    viewModel.onFrictionFreeParkingCompleted()
                }
            }
            EXTEND_BOOKING_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // An OK result must carry the extended booking. It is reopened as a pass
                    // flagged as extended, not new.
                    val booking = data!!.getParcelableExtra<Booking>("result_extra_booking")!!
                    launchParkingPassActivity(booking, false, true)
                }
            }
            PARKING_PASS_REQUEST_CODE -> {
                // A cancel without the canceled-booking extra, such as a back press, shows no
                // message.
                if (resultCode == RESULT_CANCELED &&
                    (data?.getBooleanExtra("result_extra_booking_canceled", false)) == true
                ) {
                    showBookingCanceledMessage()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, which the platform delivers when a request is interrupted, is
        // ignored. Otherwise only the first permission is read.
        if (grantResults.isNotEmpty()) {
            // Read before the grant check. A denial with no rationale due means the user chose not
            // to be asked again, so the instructions dialog is shown instead.
            val shouldShowRationale = shouldShowRequestPermissionRationale(permissions[0])
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.onLocationPermissionGranted()
            } else if (!shouldShowRationale) {
                context?.let { LocationPermissionInstructionsDialog(it).show() }
            }
        }
    }

    private fun navigateToDeepLinkLoading(deepLink: DeepLink) {
        (activity as BottomNavigationActivity).navigateTo(
            DeepLinkLoadingFragment.newInstance(deepLink)
        )
    }

    private fun navigateToMyParkingFragment() {
        val activity = activity as BottomNavigationActivity
        // Switches to the Parking tab's fragment rather than pushing a new screen.
        activity.navigateTo(activity.getBottomNavigationFragment(Navigation.PARKING))
    }

    private fun navigateToSearchLocation(navigateToMap: Boolean) {
        val activity = (activity as BottomNavigationActivity)
        activity.navigateTo(
            SearchLocationFragment.newInstance(
                query = "",
                isDeepLink = false,
                navigateToMap = navigateToMap
            )
        )
    }

    private fun navigateToSearchTimeForBookAgain(
        coordinates: CoordinatesModel?,
        startTime: String?,
        endTime: String?,
        locationName: String?
    ) {
        // Used when book-again finds no quote: the time picker opens pre-filled with the previous
        // location and times, any of which may be null.
        val activity = (activity as BottomNavigationActivity)
        activity.navigateTo(
            SearchTimeFragment.newInstance(
                coordinates = coordinates,
                locationName = locationName,
                initialStartTime = startTime,
                initialEndTime = endTime,
            )
        )
    }

    private fun requestLocationPermission() {
        // Goes through the shared extension with code 108; the answer is handled in
        // onRequestPermissionsResult.
        requestLocationPermissions(PERMISSION_REQUEST_CODE)
    }

    /**
     * Opens location details from a quote. Like the overload below, its result goes to
     * startActivityForResultCheckout.
     */
    private fun launchCheckoutActivity(quote: QuoteModel?) {
        val intent = Activities.LocationDetails.createIntent(requireContext(), quote)
        startActivityForResultCheckout.launch(intent)
    }

    private fun launchCheckoutActivity(
        locationId: String?,
        startDateTime: String?,
        endDateTime: String?,
        recommendedLocationCoordinates: CoordinatesModel?
    ) {
        // Builds the same location-details screen from an id and time range, with optional
        // coordinates.
        val intent = Activities.LocationDetails.createIntent(
            context = requireContext(),
            locationId = locationId,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            recommendedLocationCoordinates = recommendedLocationCoordinates,
        )
        startActivityForResultCheckout.launch(intent)
    }

    /**
     * An OK result with a booking opens the parking pass as a new booking. An OK result without a
     * booking does nothing.
     */
    private val startActivityForResultCheckout = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // On API 33 and later the type-safe getParcelableExtra overload is used; older
            // versions fall back to the deprecated one.
            val booking = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableExtra("result_extra_booking", Booking::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.data?.getParcelableExtra<Booking>("result_extra_booking")
            }
            if (booking != null) {
                launchParkingPassActivity(booking, true, false)
            }
        }
        // A cancel is reported to the view model with whatever coordinates and times came back.
        // Example: a cancel with no data intent passes null, null, null.
        if (it.resultCode == RESULT_CANCELED) {
            val recommendationCoordinates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableExtra(
                    "result_extra_recommendation_location_coordinates",
                    CoordinatesModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.data?.getParcelableExtra<CoordinatesModel>(
                    "result_extra_recommendation_location_coordinates"
                )
            }
            val startTime = it.data?.getStringExtra("result_extra_start_time")
            val endTime = it.data?.getStringExtra("result_extra_end_time")
            viewModel.onNoBookAgainQuoteFound(recommendationCoordinates, startTime, endTime)
        }
    }

    private fun launchParkingPassActivity(booking: Booking?, isNewBooking: Boolean, isExtendedBooking: Boolean) {
        context?.let {
            // Results come back to onActivityResult under PARKING_PASS_REQUEST_CODE, where only a
            // cancelled booking is acted on.
            val passIntent = Activities.ParkingPass.createIntent(it, booking, isNewBooking, isExtendedBooking)
            startActivityForResult(passIntent, PARKING_PASS_REQUEST_CODE)
        }
    }

    private fun launchLoginActivity() {
        context?.let {
            startActivity(Activities.Login.createIntent(it))
        }
    }

    private fun launchVerifyPhoneActivity(account: AccountModel?) {
        context?.let {
            startActivity(Activities.VerifyPhone.createIntent(it, account = account))
        }
    }

    /**
     * Opens the friction-free screen for a location with no result expected, unlike the ticket
     * overload below.
     */
    private fun launchFrictionFreeActivity(location: LocationModel) {
        context?.let {
            startActivity(Activities.FrictionFree.createIntent(it, location))
        }
    }

    private fun launchFrictionFreeActivity(ticket: Ticket) {
        context?.let {
            val ticketIntent = Activities.FrictionFree.createActiveTicketIntent(it, ticket)
            // Uses the deprecated request-code API, so the completed_parking flag is read in
            // onActivityResult.
            startActivityForResult(ticketIntent, FRICTION_FREE_REQUEST_CODE)
        }
    }

    private fun launchExtendActivity(booking: Booking?) {
        context?.let {
            val intent = Activities.LocationDetails.createIntent(requireContext(), booking = booking)
            // Extending reuses the location-details screen with a booking. An OK result relaunches
            // the pass from onActivityResult.
            startActivityForResult(intent, EXTEND_BOOKING_REQUEST_CODE)
        }
    }

    private fun launchOslExtendActivity(ticket: Ticket) {
        context?.let {
            // Started without a result, so nothing here reacts when the ticket extension ends.
            startActivity(Activities.FrictionFree.createExtendTicketIntent(it, ticket))
        }
    }

    private fun showLocationPermissionDialog() {
        // show() is wrapped because an IllegalStateException from it is caught and dropped, so the
        // event just skips the dialog.
        try {
            LocationPermissionDialogFragment.newInstance()
                .show(
                    parentFragmentManager,
                    ""
                )
        } catch (e: IllegalStateException) { }
    }

    private fun showFailedPaymentDialog(onGoToMyParkingClickListener: () -> Unit) {
        // Nothing is shown if the fragment is no longer attached to a context.
        context?.let { PaymentFailedDialog(it, onGoToMyParkingClickListener).show() }
    }

    private fun openWebURL(url: String) {
        try {
            // Any exception from opening the URL is sent to the crash reporter instead of being
            // thrown.
            context?.openUrl(url)
        } catch (e: Exception) {
            crashReporter.logException(e)
        }
    }

    private fun fireAppOpenEvent() {
        // Example: first onViewCreated after onCreate has didCreate true, fires the event and
        // clears it. A later view recreation from the back stack finds false and skips.
        if (didCreate) {
            viewModel.fireAppOpenEvent()
            didCreate = false
        }
    }

    private fun showBookingCanceledMessage() {
        showMessage(getString(R.string.msg_yourBookingWasSuccessfullyCanceled))
    }

    private fun showMaximumActiveTicketsError() {
        showMessage(getString(R.string.msg_sorryOnlyTwoActiveSessionsAllowedAtTime))
    }

    private fun showCantExtendError() {
        showMessage(getString(R.string.msg_cant_extend))
    }

    /**
     * The request codes are kept apart so onActivityResult can tell its sources apart. 108 is used
     * to request location permission, while onActivityResult handles 107 for that branch.
     */
    companion object {
        private const val SYSTEM_PERMISSION_REQUEST_CODE = 107
        private const val FRICTION_FREE_REQUEST_CODE = 109
        private const val EXTEND_BOOKING_REQUEST_CODE = 110
        private const val PARKING_PASS_REQUEST_CODE = 111
        private const val PERMISSION_REQUEST_CODE = 108
    }
}
