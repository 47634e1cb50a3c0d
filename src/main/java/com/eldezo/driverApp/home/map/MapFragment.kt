package com.eldezo.driverApp.home.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.abtest.AbTestRepository
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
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
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Explore map: MapScreen draws MapViewModel's state, and this fragment carries out the
 * one-shot MapDisplayEvents (activities, dialogs, navigation). The search comes in as arguments,
 * which reach the view model through its SavedStateHandle.
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {

    override val viewModel: MapViewModel by viewModels()

    @Inject lateinit var abTestRepository: AbTestRepository
    @Inject lateinit var crashReporter: CrashReporter

    private var _binding: FragmentMapBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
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
        _binding = null
        super.onDestroyView()
    }

    private fun handleEvent(event: MapDisplayEvent) {
        val context = context ?: return
        when (event) {
            is MapDisplayEvent.RequestLocationPermission ->
                requestLocationPermissions(PERMISSION_REQUEST_CODE)
            is MapDisplayEvent.LaunchLocationDetailsActivityEvent ->
                startActivity(
                    Activities.LocationDetails.createIntent(
                        context,
                        quote = event.quoteModel,
                        coordinatesModel = event.coordinates
                    )
                )
            is MapDisplayEvent.ContinueToBookClickUIEvent ->
                startActivity(Activities.LocationDetails.createIntent(context, quote = event.quote))
            is MapDisplayEvent.LaunchFrictionFreeActivityEvent ->
                startActivity(Activities.FrictionFree.createIntent(context, event.locationModel))
            is MapDisplayEvent.OslStartNotNearParkingDialog ->
                OslStartNotNearParkingDialog(context, {
                    startActivity(Activities.FrictionFree.createIntent(context, event.location))
                }, this).show()
            is MapDisplayEvent.OslStartLocationNotAvailableDialog ->
                OslStartLocationNotAvailableDialog(context, {
                    startActivity(Activities.FrictionFree.createIntent(context, event.location))
                }, this).show()
            is MapDisplayEvent.LaunchDirectionsAppEvent ->
                showNavigationDialog(event.locationName, event.lat, event.lon)
            is MapDisplayEvent.LaunchParkingPassActivityEvent ->
                startActivity(Activities.ParkingPass.createIntent(context, event.booking, true, false))
            is MapDisplayEvent.ShowFilterDialogEvent ->
                FiltersDialogFragment.newInstance(0, 0, event.visibleFilterSize, event.hasFrictionFree)
                    .show(childFragmentManager, FILTERS_DIALOG_TAG)
            is MapDisplayEvent.FilterNoFacilitiesDialog ->
                FiltersNoFacilitiesDialog(context, uuid).show()
            is MapDisplayEvent.NavigateToSearchLocationEvent ->
                (activity as BottomNavigationActivity).navigateTo(
                    SearchLocationFragment.newInstance(query = "", isDeepLink = false)
                )
            else -> Unit
        }
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 108
        private const val FILTERS_DIALOG_TAG = "filters_dialog"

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
