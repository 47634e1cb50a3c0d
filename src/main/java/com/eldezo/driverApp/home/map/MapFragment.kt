/*
 * Inflates FragmentMapBinding, puts MapScreen into its ComposeView and wires the recommendations
 * drawer as a bottom sheet whose state and slide offset flow into MapViewModel. While its view is
 * started it runs two collections. The first reads the recommendations part of the map state and
 * shows, hides and positions the drawer. The second reads the pending MapDisplayEvent, clears it
 * and carries it out. A booking bought in a checkout opened from the map comes back through the
 * checkout launcher and goes to the view model as onBookingPurchased, which in turn emits the
 * parking pass event.
 */
package com.eldezo.driverApp.home.map

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.abtest.AbTestRepository
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.dialog.pickers.DatePickerDialog
import com.eldezo.driverApp.baseapp.dialog.pickers.TimePickerDialog
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.requestLocationPermissions
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.databinding.FragmentMapBinding
import com.eldezo.driverApp.home.filters.FiltersDialogFragment
import com.eldezo.driverApp.home.map.models.MapDisplayEvent
import com.eldezo.driverApp.home.map.ui.FiltersNoFacilitiesDialog
import com.eldezo.driverApp.home.map.ui.OslStartLocationNotAvailableDialog
import com.eldezo.driverApp.home.map.ui.OslStartNotNearParkingDialog
import com.eldezo.driverApp.home.map.ui.compose.MapScreen
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailFragment
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seltenex.android.sdk.bookings.Booking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The Explore map: MapScreen draws MapViewModel's state, and this fragment carries out the
 * one-shot MapDisplayEvents (activities, dialogs, navigation) and holds the recommendations bottom
 * sheet. The search comes in as arguments, which reach the view model through its SavedStateHandle.
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {

    /**
     * With viewModels() the view model is scoped to this fragment, and its SavedStateHandle starts
     * from the fragment's arguments; this is how the bundle from newInstance reaches
     * MapViewModel's init.
     */
    override val viewModel: MapViewModel by viewModels()

    /**
     * Filled by inject() during onAttach, so reading either one before the fragment is attached
     * throws for an uninitialized lateinit.
     */
    @Inject lateinit var abTestRepository: AbTestRepository
    @Inject lateinit var crashReporter: CrashReporter

    private var _binding: FragmentMapBinding? = null
    /**
     * checkNotNull throws IllegalStateException, so binding may be read only between onCreateView
     * and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /** The checkout opened from the map returns the booking it bought. */
    private val checkout = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Both the OK result code and a booking extra are required; a cancelled result or a result
        // without a booking does nothing.
        val booking = it.data?.let { data ->
            IntentCompat.getParcelableExtra(data, Activities.LocationDetails.RESULT_EXTRA_BOOKING, Booking::class.java)
        }
        if (it.resultCode == Activity.RESULT_OK && booking != null) viewModel.onBookingPurchased(booking)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Whatever the base class returns is not used; the binding's root becomes this fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                MapScreen(viewModel)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawer = binding.recommendationsDrawer
        // The drawer reads the view model directly, and showRecommendations waits until the drawer
        // is attached to a window.
        drawer.setViewModel(viewModel)
        drawer.doOnAttach { drawer.showRecommendations() }
        // The drawer is a bottom sheet; where it stands goes to the view model.
        val sheet = BottomSheetBehavior.from(drawer)
        sheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Each callback supplies only its own half: a state change keeps the last reported
            // offset, and a slide keeps the sheet's current state.
            override fun onStateChanged(bottomSheet: View, newState: Int) = viewModel.onRecommendationsPositionChanged(
                newState, viewModel.recommendationsPositionState.value.recommendationsOffset
            )

            override fun onSlide(bottomSheet: View, slideOffset: Float) =
                viewModel.onRecommendationsPositionChanged(sheet.state, slideOffset)
        })
        // Collection follows the view lifecycle rather than the fragment's, so it stops when the
        // view stops, before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The drawer collection runs in its own child coroutine because the event
                // collection below suspends for as long as the view is started.
                launch {
                    // distinctUntilChanged keeps other map state changes from resetting the
                    // drawer; only a changed recommendationsState shows, hides or moves it.
                    viewModel.mapDisplayState.map { it.recommendationsState }.distinctUntilChanged().collect {
                        drawer.isVisible = it.showRecommendations
                        // The sheet moves (and reports where it stands) once it is laid out.
                        if (it.showRecommendations) drawer.doOnLayout { _ -> sheet.state = it.recommendationState }
                    }
                }
                // The event is cleared before it is handled, so a new event set while handleEvent
                // runs is not wiped out by the reset.
                viewModel.mapDisplayEvent.collect { event ->
                    if (event !is MapDisplayEvent.EmptyState) {
                        viewModel.onDisplayEventHandled()
                        handleEvent(event)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropped before super, so any binding read after this point throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Each event ends in one of three ways: an activity started through checkout (location
     * details, whose result can come back as a booking), an activity started directly
     * (friction-free, QR, parking pass), or a dialog on childFragmentManager whose picker listener
     * calls back with the event's isStartTime.
     */
    private fun handleEvent(event: MapDisplayEvent) {
        // With no context the event is lost, since the collector has already cleared it.
        val context = context ?: return
        // The filter update reaches only a filters dialog found under its tag; with none open it
        // does nothing. Search navigation casts the host to BottomNavigationActivity, so any other
        // host throws ClassCastException.
        when (event) {
            is MapDisplayEvent.RequestLocationPermission ->
                requestLocationPermissions(PERMISSION_REQUEST_CODE)
            is MapDisplayEvent.LaunchLocationDetailsActivityEvent ->
                checkout.launch(
                    Activities.LocationDetails.createIntent(
                        context,
                        quote = event.quoteModel,
                        coordinatesModel = event.coordinates
                    )
                )
            is MapDisplayEvent.ContinueToBookClickUIEvent ->
                checkout.launch(Activities.LocationDetails.createIntent(context, quote = event.quote))
            is MapDisplayEvent.LaunchFrictionFreeActivityEvent ->
                startActivity(Activities.FrictionFree.createIntent(context, event.locationModel))
            is MapDisplayEvent.OslStartNotNearParkingDialog ->
                OslStartNotNearParkingDialog(context, {
                    // The not-near-parking dialog is given a callback that still starts the
                    // friction-free flow for the event's location.
                    startActivity(Activities.FrictionFree.createIntent(context, event.location))
                }, this).show()
            is MapDisplayEvent.OslStartLocationNotAvailableDialog ->
                OslStartLocationNotAvailableDialog(context, {
                    // In the same way, when the user's location is not available the dialog's
                    // callback can still start the friction-free flow.
                    startActivity(Activities.FrictionFree.createIntent(context, event.location))
                }, this).show()
            is MapDisplayEvent.LaunchDirectionsAppEvent ->
                showNavigationDialog(event.locationName, event.lat, event.lon)
            is MapDisplayEvent.LaunchParkingPassActivityEvent ->
                startActivity(Activities.ParkingPass.createIntent(context, event.booking, true, false))
            is MapDisplayEvent.ShowFilterDialogEvent ->
                FiltersDialogFragment.newInstance(0, 0, event.visibleFilterSize, event.hasFrictionFree)
                    .also { it.filtersChangedListener = viewModel::onFiltersUpdated }
                    .show(childFragmentManager, FiltersDialogFragment.TAG)
            is MapDisplayEvent.UpdateFilterDialogEvent ->
                (childFragmentManager.findFragmentByTag(FiltersDialogFragment.TAG) as? FiltersDialogFragment)
                    ?.updateQuotes(event.visibleFilterSize, event.hasFrictionFree)
            is MapDisplayEvent.FilterNoFacilitiesDialog ->
                FiltersNoFacilitiesDialog(context, uuid).show()
            is MapDisplayEvent.NavigateToSearchLocationEvent ->
                (activity as BottomNavigationActivity).navigateTo(
                    SearchLocationFragment.newInstance(query = "", isDeepLink = false)
                )
            is MapDisplayEvent.ShowSelectDateDialog ->
                DatePickerDialog(event.year, event.month, event.dayOfMonth, event.minDate)
                    .addPositiveListener { year, month, day -> viewModel.onDateSelected(event.isStartTime, year, month, day) }
                    .show(childFragmentManager)
            is MapDisplayEvent.TimeSelectDialog ->
                TimePickerDialog(event.hourOfDay, event.minute)
                    .addPositiveListener { hour, minute -> viewModel.onTimeSelected(event.isStartTime, hour, minute) }
                    .show(childFragmentManager)
            is MapDisplayEvent.LaunchRecommendationsNonBookableDialog ->
                RecommendationDetailFragment.newInstance(event.location, event.walkingTime)
                    .show(childFragmentManager, RECOMMENDATION_DETAIL_TAG)
            is MapDisplayEvent.LaunchSPGActivity -> startActivity(Activities.FrictionFree.createIntent(context))
            is MapDisplayEvent.LaunchSTPActivity ->
                startActivity(Activities.FrictionFree.createQrIntent(context, isQrValidation = true))
            is MapDisplayEvent.EmptyState -> Unit
        }
    }

    companion object {
        /**
         * Passed with the location permission request made for the RequestLocationPermission
         * event.
         */
        private const val PERMISSION_REQUEST_CODE = 108
        /**
         * Tag under which the recommendation detail dialog is added to childFragmentManager.
         */
        private const val RECOMMENDATION_DETAIL_TAG = "recommendation_detail"

        /**
         * These keys are shared with MapViewModel's init, which reads place, venue, event, current
         * input, the coordinates with the fallback coordinates behind them, the navigate-to-map
         * flag and both times.
         */
        const val ARG_PLACE = "arg_place"
        const val ARG_SELLER_ID = "arg_seller_id"
        const val ARG_VENUE = "arg_venue"
        const val ARG_EVENT = "arg_event"
        const val ARG_CURRENT_INPUT = "arg_current_input"
        const val ARG_COORDINATES = "arg_coordinates"
        const val ARG_FALLBACK_COORDINATES = "arg_fallback_coordinates"
        const val ARG_LOCATION_COORDINATES = "arg_location_coordinates"
        const val ARG_START_TIME = "arg_start_time"
        const val ARG_END_TIME = "arg_end_time"
        const val ARG_NAVIGATE_TO_MAP = "arg_navigate_to_map"

        /**
         * Every parameter defaults to null or false, so a bare newInstance() opens the map with no
         * search source; the view model then falls back to the user's location and to the default
         * times.
         */
        fun newInstance(
            place: PlaceModel? = null,
            sellerId: Long? = null,
            venue: VenueModel? = null,
            event: EventModel? = null,
            currentInput: String? = null,
            coordinates: CoordinatesModel? = null,
            fallbackCoordinates: CoordinatesModel? = null,
            locationCoordinates: CoordinatesModel? = null,
            startTime: String? = null,
            endTime: String? = null,
            navigateToMap: Boolean = false,
        ) = MapFragment().apply {
            // bundleOf stores every pair, null ones included, so an absent search value reaches
            // the view model as null; each model must be a type a Bundle can hold, or bundleOf
            // throws.
            arguments = bundleOf(
                ARG_PLACE to place,
                ARG_SELLER_ID to sellerId,
                ARG_VENUE to venue,
                ARG_EVENT to event,
                ARG_CURRENT_INPUT to currentInput,
                ARG_COORDINATES to coordinates,
                ARG_FALLBACK_COORDINATES to fallbackCoordinates,
                ARG_LOCATION_COORDINATES to locationCoordinates,
                ARG_START_TIME to startTime,
                ARG_END_TIME to endTime,
                ARG_NAVIGATE_TO_MAP to navigateToMap,
            )
        }

        /** Opens the map at a point and time, as a deep link does. */
        fun newInstance(coordinates: CoordinatesModel?, startTime: String?, endTime: String?) =
            newInstance(coordinates = coordinates, startTime = startTime, endTime = endTime, navigateToMap = true)

        /** Opens the map on a venue for one of its events, as a deep link does. */
        fun newInstance(venue: VenueModel, event: EventModel) =
            newInstance(venue = venue, event = event, coordinates = venue.coordinates)
    }
}
