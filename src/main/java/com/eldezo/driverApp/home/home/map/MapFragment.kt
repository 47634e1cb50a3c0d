/*
 * Runs a Google map screen as the passive view of a presenter. It sends map, button, picker and
 * dialog events to the presenter, and the presenter calls back into this view to draw quote
 * markers, move the camera, show snackbars and open other screens. Arguments from one of the
 * newInstance factories are read in onInitDagger and handed to presenter.init. onViewCreated
 * starts the presenter and requests the map asynchronously. Quote markers live in markerMap, keyed
 * by location id, and each marker's tag holds its QuoteModel, which drives selection icons,
 * visibility and the filters dialog's quote list. Camera moves reach the presenter only when the
 * camera goes idle after a gesture, and the last camera position is handed to the presenter on
 * stop.
 */
package com.eldezo.driverApp.home.home.map

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Explode
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.dialogs.pickers.ThemedDatePickerDialog
import com.eldezo.driverApp.dialogs.pickers.ThemedTimePickerDialog
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.home.BottomNavigationActivity
import com.eldezo.driverApp.home.Navigation
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.di.DaggerMainFeatureComponent
import com.eldezo.driverApp.home.home.HomeFragment
import com.eldezo.driverApp.home.home.filters.FiltersDialogFragment
import com.eldezo.driverApp.home.home.map.models.MarkerModel
import com.eldezo.driverApp.home.home.map.ui.BadgedFloatingActionButton
import com.eldezo.driverApp.home.home.map.ui.EventBar
import com.eldezo.driverApp.home.home.map.ui.FiltersNoFacilitiesDialog
import com.eldezo.driverApp.home.home.map.ui.LocationDetailsCardView
import com.eldezo.driverApp.home.home.map.ui.MapSearchBar
import com.eldezo.driverApp.home.home.map.utils.MarkerAnimation
import com.eldezo.driverApp.home.home.map.utils.MarkerCache
import com.eldezo.driverApp.home.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.model.BoundsModel
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.eldezo.driverApp.utils.Activities
import com.eldezo.driverApp.utils.extensions.getBitmap
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.openDirectionsApplication
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog
import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog
import java.util.Calendar
import javax.inject.Inject

/**
 * presenter and configurationManager are lateinit and are set only by the injection in
 * onInitDagger, so reading either one before that throws UninitializedPropertyAccessException.
 */
class MapFragment : BaseBottomNavigationFragment(), MapContract.View {

    companion object {
        /**
         * PERMISSION_REQUEST_CODE tags the runtime permission request. The other three route
         * results in onActivityResult's when branches, so these three must stay distinct from each
         * other.
         */
        private const val PERMISSION_REQUEST_CODE = 1112
        private const val SYSTEM_PERMISSION_REQUEST_CODE = 1113
        private const val CHECKOUT_REQUEST_CODE = 1114
        private const val PARKING_PASS_REQUEST_CODE = 1115

        /**
         * EXTRA_MAP_VIEW_BUNDLE nests the MapView's own state inside the fragment's saved state.
         * The other keys name arguments that onInitDagger reads back, and a key the chosen factory
         * did not set reads as null.
         */
        private const val EXTRA_MAP_VIEW_BUNDLE = "map_view_bundle"
        private const val EXTRA_PLACE = "extra_place"
        private const val EXTRA_START_TIME = "extra_start_time"
        private const val EXTRA_END_TIME = "extra_end_time"
        private const val EXTRA_COORDINATES = "extra_coordinates"
        private const val EXTRA_VENUE = "extra_venue"
        private const val EXTRA_EVENT = "extra_event"

        /**
         * Stores only the place and the optional times, so presenter.init receives null for event,
         * venue and coordinates.
         */
        fun newInstance(
            place: PlaceModel,
            startTime: String? = null,
            endTime: String? = null
        ): MapFragment = MapFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_PLACE, place)
                putString(EXTRA_START_TIME, startTime)
                putString(EXTRA_END_TIME, endTime)
            }
        }

        /**
         * This is the only overload whose parameters all have defaults, so newInstance() with no
         * arguments resolves here and gives presenter.init nothing but nulls.
         */
        fun newInstance(
            coordinates: CoordinatesModel? = null,
            startTime: String? = null,
            endTime: String? = null
        ): MapFragment = MapFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_COORDINATES, coordinates)
                putString(EXTRA_START_TIME, startTime)
                putString(EXTRA_END_TIME, endTime)
            }
        }

        /**
         * No times are stored, so presenter.init receives the venue and event with null start and
         * end times.
         */
        fun newInstance(
            venue: VenueModel,
            event: EventModel
        ): MapFragment = MapFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_VENUE, venue)
                putParcelable(EXTRA_EVENT, event)
            }
        }

        /**
         * A call with just a venue resolves here, because the event overload needs both arguments.
         */
        fun newInstance(
            venue: VenueModel,
            startTime: String? = null,
            endTime: String? = null
        ): MapFragment = MapFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_VENUE, venue)
                putString(EXTRA_START_TIME, startTime)
                putString(EXTRA_END_TIME, endTime)
            }
        }
    }

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var presenter: MapContract.Presenter

    override var pageName: String = "SearchResults"
    override var pageType: String = "SearchResults"

    /**
     * Keyed by quote.locationId. Each MarkerModel pairs the drawn Marker with its selected flag,
     * and the Marker's tag holds the QuoteModel read back by getLocations and the selection
     * methods. clearMarkers empties it together with the map.
     */
    private val markerMap: HashMap<String, MarkerModel> = hashMapOf()
    /**
     * Provides the icon for a quote in its normal or selected form through getMarker(quote,
     * isSelected). It is created in onCreate.
     */
    lateinit var markerCache: MarkerCache

    /**
     * Set in onCreateView. Every lifecycle override forwards to it, because a MapView does not
     * follow the fragment lifecycle on its own.
     */
    private var googleMapView: MapView? = null
    /**
     * Stays null until mapReadyListener runs. Until then, each view method that reaches the map
     * through ?. does nothing.
     */
    internal var googleMap: GoogleMap? = null
    /**
     * Holds the reason from the last camera move-start callback. It starts at 0, which is not the
     * gesture reason, so an idle event before any move-start is not reported.
     */
    private var moveCameraReason: Int = 0

    /**
     * Either recovered by tag in onCreate or created in showFiltersDialog. addMarker refreshes its
     * quote list while it is visible.
     */
    private var filtersDialogFragment: FiltersDialogFragment? = null

    /**
     * Kept so that a repeated show does not stack duplicates and so that
     * hideZoomedOutToFarForSearchError can dismiss it.
     */
    private var zoomedToFarSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // context!! throws if the fragment is not attached. onCreate runs after attach, so a
        // context is present here.
        markerCache = MarkerCache(context!!)

        // After recreation the fragment manager can bring back the filters dialog under this tag.
        // The cast throws if that tag holds another fragment type.
        val dialog = fragmentManager?.findFragmentByTag("FiltersDialog")
        if (dialog != null) {
            filtersDialogFragment = dialog as FiltersDialogFragment
        }

        // markerMap is empty in a freshly created fragment, so a restored dialog gets an empty
        // list here. It is refilled only by later addMarker calls made while the dialog is
        // visible.
        val locations = getLocations()
        filtersDialogFragment?.updateQuotes(locations)
        filtersDialogFragment?.setFiltersChangedListener {
            // The Boolean tells the presenter which event fired: true when filters changed, false
            // when the dialog was dismissed.
            presenter.onFiltersUpdated(true)
        }
        filtersDialogFragment?.setDismissListener {
            presenter.onFiltersUpdated(false)
        }

        @Suppress("DEPRECATION")
        this.sharedElementEnterTransition = AutoTransition()
        @Suppress("DEPRECATION")
        this.sharedElementReturnTransition = AutoTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_map, container, false)

        googleMapView = view.findViewById(R.id.mapView)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mapReadyListener fires later, once the map exists. Code that needs googleMap must wait
        // for presenter.onMapReady, which that listener calls last.
        googleMapView?.getMapAsync(mapReadyListener)

        // This is null on first creation. After recreation it is the bundle that
        // onSaveInstanceState filled through the MapView.
        val mapViewBundle = savedInstanceState?.getBundle(EXTRA_MAP_VIEW_BUNDLE)
        googleMapView?.onCreate(mapViewBundle)

        presenter.start()

        // Each of these click handlers only forwards to the presenter, which decides what the view
        // shows next.
        requireView().findViewById<FloatingActionButton>(R.id.locationButton).setOnClickListener {
            presenter.onLocationButtonClick()
        }

        requireView().findViewById<LocationDetailsCardView>(R.id.locationDetailsCardView).apply {
            setDirectionsClickListener {
                presenter.onNonbookableGetGPSDirectionsClick()
            }

            setOnClickListener {
                presenter.onLocationDetailsCardClick()
            }
        }

        requireView().findViewById<MapSearchBar>(R.id.searchBar).apply {
            setSearchClickListener {
                presenter.onSearchBarClick()
            }

            setStartDateAndTimeClickListener {
                presenter.onStartDateAndTimeClick()
            }

            setEndDateAndTimeClickListener {
                presenter.onEndDateAndTimeClick()
            }
        }

        requireView().findViewById<BadgedFloatingActionButton>(R.id.filtersButton).setOnClickListener {
            presenter.onFilterButtonClick()
        }

        requireView().findViewById<BadgedFloatingActionButton>(R.id.streetParkingButton).setOnClickListener {
        }
    }

    /**
     * Injection must run before the presenter is touched, because presenter is lateinit and is
     * only assigned here.
     */
    override fun onInitDagger() {
        DaggerMainFeatureComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)

        // Which of these six values are non-null depends on the newInstance overload that built
        // the fragment, for example place, startTime and endTime for the first one.
        val place = arguments?.getParcelable<PlaceModel>(EXTRA_PLACE)
        val event = arguments?.getParcelable<EventModel>(EXTRA_EVENT)
        val venue = arguments?.getParcelable<VenueModel>(EXTRA_VENUE)
        val coordinates = arguments?.getParcelable<CoordinatesModel>(EXTRA_COORDINATES)
        val startTime = arguments?.getString(EXTRA_START_TIME)
        val endTime = arguments?.getString(EXTRA_END_TIME)

        presenter.init(place, event, venue, coordinates, startTime, endTime)
    }

    override fun onBindPresenter() {
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        presenter.unbind()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    /**
     * The presenter's Boolean decides whether this fragment consumed the back press.
     */
    override fun onBackPressed(): Boolean = presenter.onBackClick()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reuses a bundle already stored under the key, if there is one. It is put into outState
        // before the MapView writes to it, so those writes land in outState through the same
        // reference.
        var mapViewBundle = outState.getBundle(EXTRA_MAP_VIEW_BUNDLE)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(EXTRA_MAP_VIEW_BUNDLE, mapViewBundle)
        }

        googleMapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        googleMapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        googleMapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        googleMapView?.onStop()

        // The target, zoom, tilt and bearing saved here are the same five values
        // restoreMapPosition accepts. The save is skipped if the map never became ready.
        googleMap?.let {
            presenter.onSaveMapState(
                it.cameraPosition.target.latitude,
                it.cameraPosition.target.longitude,
                it.cameraPosition.zoom,
                it.cameraPosition.tilt,
                it.cameraPosition.bearing
            )
        }
    }

    /**
     * MapView lifecycle calls mirror the fragment. The map pauses and is destroyed with the view
     * before super runs, and it starts and resumes after super.
     */
    override fun onPause() {
        googleMapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        googleMapView?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Lets the MapView release its caches when the system is short of memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        googleMapView?.onLowMemory()
    }

    /**
     * The event bar takes the place of the search bar's date and time. hideEventBar reverses both
     * changes.
     */
    override fun showEventBar(eventName: String, time: String, date: String) {
        requireView().findViewById<MapSearchBar>(R.id.searchBar).hideDateAndTime()
        requireView().findViewById<EventBar>(R.id.eventBar).visibility = View.VISIBLE
        requireView().findViewById<EventBar>(R.id.eventBar).setTitle(eventName)
        requireView().findViewById<EventBar>(R.id.eventBar).setTime(time)
        requireView().findViewById<EventBar>(R.id.eventBar).setDate(date)
    }

    override fun showMessage(message: String) {
        val snackbar = Snackbar.make(
            requireView().findViewById(R.id.mapCoordinatorLayout),
            message,
            Snackbar.LENGTH_SHORT
        ).style()

        snackbar.show()
    }

    /**
     * Builds the same short, styled snackbar as showMessage, on the same coordinator layout.
     */
    override fun showErrorMessage(message: String) {
        val snackbar = Snackbar.make(
            requireView().findViewById(R.id.mapCoordinatorLayout),
            message,
            Snackbar.LENGTH_SHORT
        ).style()

        snackbar.show()
    }

    override fun hideEventBar() {
        requireView().findViewById<MapSearchBar>(R.id.searchBar).showDateAndTime()
        requireView().findViewById<EventBar>(R.id.eventBar).visibility = View.GONE
    }

    override fun showSearchBarLoading() {
        requireView().findViewById<MapSearchBar>(R.id.searchBar).showLoading()
    }

    override fun hideSearchBarLoading() {
        requireView().findViewById<MapSearchBar>(R.id.searchBar).hideLoading()
    }

    override fun updateSearchInputText(text: String) {
        requireView().findViewById<MapSearchBar>(R.id.searchBar).setTitle(text)
    }

    override fun updateStartDateAndTime(date: String, time: String) {
        requireView().findViewById<MapSearchBar>(R.id.searchBar).setStartDate(date)
        requireView().findViewById<MapSearchBar>(R.id.searchBar).setStartTime(time)
    }

    override fun updateEndDateAndTime(date: String, time: String) {
        requireView().findViewById<MapSearchBar>(R.id.searchBar).setEndDate(date)
        requireView().findViewById<MapSearchBar>(R.id.searchBar).setEndTime(time)
    }

    /**
     * moveCamera jumps without animation and does nothing while googleMap is null.
     */
    override fun restoreMapPosition(latitude: Double, longitude: Double, zoom: Float, tilt: Float, bearing: Float) {
        val position = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(zoom)
            .tilt(tilt)
            .bearing(bearing)
            .build()

        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    /**
     * finishListener receives false when the animation completes and true when it is cancelled,
     * for example by another camera move. If the map is not ready, the listener is never invoked.
     */
    override fun animateToLocation(latitude: Double, longitude: Double, zoom: Float, finishListener: ((isCanceled: Boolean) -> Unit)?) {
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)
        googleMap?.animateCamera(update, object: GoogleMap.CancelableCallback {
            override fun onFinish() {
                finishListener?.invoke(false)
            }

            override fun onCancel() {
                finishListener?.invoke(true)
            }
        })
    }

    /**
     * The list must not be empty: LatLngBounds.Builder.build() throws IllegalStateException when
     * no point was included. newLatLngBounds with padding only also expects the map to have been
     * laid out already.
     */
    override fun animateToCoordinates(coordinates: List<CoordinatesModel>, finishListener: ((isCanceled: Boolean) -> Unit)?) {
        val latLngBounds = with(LatLngBounds.builder()) {
            coordinates.forEach {
                include(LatLng(it.latitude, it.longitude))
            }
            build()
        }
        // Converts 10dp to pixels and truncates the result, for example 10 × 3.0 density = 30px of
        // padding around the bounds.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        val update = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding)
        googleMap?.animateCamera(update, object: GoogleMap.CancelableCallback {
            override fun onFinish() {
                finishListener?.invoke(false)
            }

            override fun onCancel() {
                finishListener?.invoke(true)
            }
        })
    }

    override fun moveToLocation(latitude: Double, longitude: Double, zoom: Float) {
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)
        googleMap?.moveCamera(update)
    }

    /**
     * zIndex 4 draws the pin above quote markers, which use 3. The pin has no tag and is not
     * stored in markerMap, so only clearMarkers' map.clear() removes it.
     */
    override fun showPin(latitude: Double, longitude: Double) {
        context?.let { ctx ->
            val bitmap = BitmapDescriptorFactory.fromBitmap(ctx.getBitmap(R.drawable.map_pin))
            val markerOptions = MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(bitmap)
                .zIndex(4f)

            googleMap?.addMarker(markerOptions)
        }
    }

    override fun addMarker(quote: QuoteModel, animate: Boolean, isVisible: Boolean) {
        // Expects at least one entrance with at least two coordinates, latitude first and
        // longitude second. Indexing an empty list throws before anything is drawn.
        with(quote.embedded.location.entrances[0]) {
            val latitude = this.coordinates[0].toDouble()
            val longitude = this.coordinates[1].toDouble()

            // With no context nothing is drawn, but the filters dialog update below still runs.
            context?.let { ctx ->
                val bitmap = markerCache.getMarker(quote, false)
                val markerOptions = MarkerOptions()
                    .position(LatLng(latitude, longitude))
                    .icon(bitmap)
                    .zIndex(3f)

                googleMap?.let { map ->
                    val marker = map.addMarker(markerOptions)

                    // The tag makes this marker count as a quote in the click listener,
                    // getLocations and the selection methods.
                    marker.tag = quote
                    marker.isVisible = isVisible

                    // A new marker always starts unselected. A later call with the same locationId
                    // replaces this entry.
                    markerMap[quote.locationId] = MarkerModel(marker, false)

                    if (animate) {
                        // Handler() binds to the calling thread's Looper, so addMarker must run on
                        // a thread that has one, such as the main thread. MarkerAnimation receives
                        // the start uptime, a 750 ms duration, the marker and this handler.
                        val handler = Handler()
                        val start = SystemClock.uptimeMillis()
                        val duration: Long = 750
                        handler.post(MarkerAnimation(start, duration, marker, handler))
                    }
                }
            }
        }

        // The == true check treats a null dialog as not visible, so the quote list is refreshed
        // only for a dialog that is open.
        if (filtersDialogFragment?.isVisible == true) {
            filtersDialogFragment?.updateQuotes(getLocations())
        }
    }

    override fun updateMarkerVisibility(locationId: String, isVisible: Boolean) {
        // An unknown locationId leaves everything unchanged.
        markerMap[locationId]?.marker?.isVisible = isVisible
    }

    override fun containsMarker(locationId: String): Boolean {
        return markerMap.containsKey(locationId)
    }

    override fun hasLocationPermission(): Boolean {
        // Only fine location counts, so a user who granted coarse location alone gets false.
        return context != null &&
                (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED)
    }

    override fun requestLocationPermission() {
        // Asks for both location permissions at once. The outcome arrives in
        // onRequestPermissionsResult.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun launchSystemPermissionsActivity() {
        // Returns silently when detached. The settings screen sends back no grant result, so
        // onActivityResult checks the permission again under SYSTEM_PERMISSION_REQUEST_CODE.
        val ctx = activity ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", ctx.packageName, null)

        intent.data = uri

        startActivityForResult(intent, SYSTEM_PERMISSION_REQUEST_CODE)
    }

    override fun launchParkingPassActivity(booking: BookingModel) {
        context?.let {
            // The outcome arrives in onActivityResult under PARKING_PASS_REQUEST_CODE, where a
            // cancelled booking is detected.
            val intent = Activities.ParkingPass.createIntent(it, booking, true)
            startActivityForResult(intent, PARKING_PASS_REQUEST_CODE)
        }
    }

    /**
     * This snackbar's action hands the decision to the presenter, which may call
     * requestLocationPermission or launchSystemPermissionsActivity.
     */
    override fun showLocationPermissionSnackbar() {
        val snackbar = Snackbar.make(
            requireView().findViewById(R.id.mapCoordinatorLayout),
            com.eldezo.driverApp.R.string.msg_needLocationPermission,
            Snackbar.LENGTH_LONG
        ).setAction(com.eldezo.driverApp.R.string.action_enable) {
            presenter.onEnableLocationActionClick()
        }
            .style()

        snackbar.show()
    }

    override fun showBookingCanceledMessage() {
        val message = getString(com.eldezo.driverApp.R.string.msg_yourBookingWasSuccessfullyCanceled)
        showMessage(message)
    }

    override fun showZoomedOutToFarForSearchError() {
        // A new indefinite snackbar is created only when none is showing, so repeated calls while
        // zoomed out show a single message. It stays until it is dismissed.
        if (zoomedToFarSnackbar?.isShown != true) {
            zoomedToFarSnackbar = Snackbar.make(
                requireView().findViewById(R.id.mapCoordinatorLayout),
                com.eldezo.driverApp.R.string.msg_zoomInCloserToSearchForParking,
                Snackbar.LENGTH_INDEFINITE
            ).style()
            zoomedToFarSnackbar?.show()
        }
    }

    override fun hideZoomedOutToFarForSearchError() {
        zoomedToFarSnackbar?.dismiss()
    }

    override fun showNoLocationsForSelectedDateError() {
        val snackbar = Snackbar.make(
            requireView().findViewById(R.id.mapCoordinatorLayout),
            com.eldezo.driverApp.R.string.msg_noParkingAvailableForTheDateAndTimeRequested,
            Snackbar.LENGTH_LONG
        ).style()

        snackbar.show()
    }

    override fun showDateSelectDialog(isStartTime: Boolean, minDate: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        // hasSelected is captured by both lambdas. It lets the dismiss handler tell whether the
        // dialog closed after a pick or without one.
        var hasSelected = false

        // Search bar state 1 marks the start field as being edited, 2 the end field, and 0 clears
        // the mark.
        if (isStartTime) {
            requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(1)
        } else {
            requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(2)
        }

        val listener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            hasSelected = true
            if (isStartTime) {
                presenter.onStartDateSelected(selectedYear, selectedMonth, selectedDay)
            } else {
                presenter.onEndDateSelected(selectedYear, selectedMonth, selectedDay)
            }
        }

        val datePicker = ThemedDatePickerDialog.newInstance(year, month, dayOfMonth).apply {
            // Dates earlier than minDate cannot be picked.
            setMinDate(minDate)
            setOnDateSetListener(listener)
            setDismissListener {
                // After a pick the search bar state is left for the presenter's update. A dismiss
                // without a pick resets it to 0.
                if (!hasSelected) {
                    requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(0)
                    requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(0)
                }
            }
        }

        fragmentManager?.let { fm -> datePicker.show(fm, "") }
    }

    override fun showTimeSelectDialog(isStartTime: Boolean, hourOfDay: Int, minute: Int) {
        // Unlike the date dialog, this dismiss handler resets the search bar state to 0 whether or
        // not a time was chosen.
        if (isStartTime) {
            requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(1)
        } else {
            requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(2)
        }

        val listener = BottomSheetTimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute  ->
            if (isStartTime) {
                presenter.onStartTimeSelected(selectedHour, selectedMinute)
            } else {
                presenter.onEndTimeSelected(selectedHour, selectedMinute)
            }
        }

        // context!! throws if the fragment has been detached by the time the presenter asks for
        // the picker.
        val timePicker = ThemedTimePickerDialog.newInstance(context!!, hourOfDay, minute, listener).apply {
            setDismissListener {
                requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(0)
                requireView().findViewById<MapSearchBar>(R.id.searchBar).setState(0)
            }
        }

        fragmentManager?.let { fm -> timePicker.show(fm, "") }
    }

    /**
     * Casts each marker's tag back to QuoteModel. The order follows HashMap iteration, not the
     * order in which markers were added.
     */
    override fun getLocations(): List<QuoteModel> = markerMap.map {
        it.value.marker.tag as QuoteModel
    }

    override fun clearMarkers() {
        // Both collections are emptied together, so containsMarker returns false for every id
        // afterwards and the pin from showPin is removed as well.
        markerMap.clear()
        googleMap?.clear()
    }

    override fun updateFilterCount(count: Int) {
        requireView().findViewById<BadgedFloatingActionButton>(R.id.filtersButton).setCount(count)
    }

    override fun updateSelectedLocationDetails(quote: QuoteModel) {
        requireView().findViewById<LocationDetailsCardView>(R.id.locationDetailsCardView).setLocationDetails(quote)
    }

    override fun updateWalkingTime(minutes: Int) {
        requireView().findViewById<LocationDetailsCardView>(R.id.locationDetailsCardView).setWalkingDuration(minutes)
    }

    /**
     * Returns null before the map is ready. Otherwise it returns the four corners of the visible
     * region, which form a trapezoid rather than a rectangle whenever the camera is tilted.
     */
    override fun getMapBounds(): BoundsModel? {
        return googleMap?.let {
            val visibleRegion = it.projection.visibleRegion

            BoundsModel(
                nearLeft = CoordinatesModel(
                    latitude = visibleRegion.nearLeft.latitude,
                    longitude = visibleRegion.nearLeft.longitude
                ),
                nearRight = CoordinatesModel(
                    latitude = visibleRegion.nearRight.latitude,
                    longitude = visibleRegion.nearRight.longitude
                ),
                farLeft = CoordinatesModel(
                    latitude = visibleRegion.farLeft.latitude,
                    longitude = visibleRegion.farLeft.longitude
                ),
                farRight = CoordinatesModel(
                    latitude = visibleRegion.farRight.latitude,
                    longitude = visibleRegion.farRight.longitude
                )
            )
        }
    }

    /**
     * Both INVISIBLE and GONE count as hidden.
     */
    override fun isLocationDetailCardVisible(): Boolean {
        return requireView().findViewById<LocationDetailsCardView>(R.id.locationDetailsCardView).visibility == View.VISIBLE
    }

    override fun showLocationDetailsCardView(animate: Boolean) {
        // Cloning the current constraints means only the card's visibility changes when the set is
        // applied back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.bottomConstraintLayout))
        constraintSet.setVisibility(R.id.locationDetailsCardView, View.VISIBLE)

        val explode = Explode()
        val transitionBounds = ChangeBounds()

        val transition = TransitionSet()
            .addTransition(explode)
            .addTransition(transitionBounds)

        // beginDelayedTransition must run before applyTo so that it records the layout before the
        // change. Without animate, the card simply jumps into place.
        if (animate) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.bottomConstraintLayout), transition)
        }
        constraintSet.applyTo(requireView().findViewById(R.id.bottomConstraintLayout))
    }

    override fun hideLocationDetailsCardView(animate: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.bottomConstraintLayout))
        // GONE frees the card's space, so ChangeBounds animates the neighbouring views as they
        // move into it.
        constraintSet.setVisibility(R.id.locationDetailsCardView, View.GONE)

        val explode = Explode()
        val transitionBounds = ChangeBounds()

        val transition = TransitionSet()
            .addTransition(explode)
            .addTransition(transitionBounds)

        if (animate) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.bottomConstraintLayout), transition)
        }
        constraintSet.applyTo(requireView().findViewById(R.id.bottomConstraintLayout))
    }

    override fun navigateToSearchLocation() {
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, HomeFragment())
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, SearchLocationFragment())
    }

    override fun clearSelectedMarker() {
        // The filtered copy is iterated while markerMap is written, so no map is modified during
        // its own iteration.
        val selectedMarkers = markerMap.filter { it.value.isSelected }.toMutableMap()

        selectedMarkers.forEach {
            val locationId = it.key
            // copy keeps the same Marker, so the icon change below applies to the drawn marker,
            // and the new entry replaces the old one.
            val markerModel = it.value.copy(isSelected = false)

            val quote = markerModel.marker.tag as QuoteModel
            val bitmap = markerCache.getMarker(quote, false)
            markerModel.marker.setIcon(bitmap)

            markerMap[locationId] = markerModel
        }
    }

    override fun updateSelectedMarker(locationId: String) {
        // Clearing first keeps at most one marker selected. Selecting B while A is selected resets
        // A to its normal icon, then gives B its selected icon. An unknown id leaves nothing
        // selected.
        clearSelectedMarker()

        val markerModel = markerMap[locationId]?.copy(isSelected = true)

        markerModel?.let {
            val quote = markerModel.marker.tag as QuoteModel
            val bitmap = markerCache.getMarker(quote, true)
            markerModel.marker.setIcon(bitmap)

            markerMap[locationId] = markerModel
        }
    }

    override fun showFiltersNoFacilitiesDialog() {
        context?.let { ctx ->
            FiltersNoFacilitiesDialog(ctx, uuid).apply {
                setClearClickListener {
                    // Both buttons only report to the presenter, which decides how to change the
                    // filters.
                    presenter.onClearFilters()
                }
                setEditClickListener {
                    presenter.onEditFilters()
                }
            }.show()
        }
    }

    override fun launchLocationDetailsActivity(quote: QuoteModel, coordinates: CoordinatesModel?) {
        context?.let {
            val intent = Activities.LocationDetails.createIntent(it, quote, coordinates)
            // A RESULT_OK return under CHECKOUT_REQUEST_CODE carries the purchased booking back to
            // the presenter.
            startActivityForResult(intent, CHECKOUT_REQUEST_CODE)
        }
    }

    override fun launchDirectionsApp(location: String, lat: Double, lng: Double) {
        context?.let {
            openDirectionsApplication(it, location, lat, lng)
        }
    }

    override fun showFiltersDialog() {
        // The anchor is the button's horizontal centre and one quarter of its height down, in
        // screen pixels. For example, a 160×160 button at (900, 1600) gives (980, 1640).
        val location = IntArray(2)
        requireView().findViewById<BadgedFloatingActionButton>(R.id.filtersButton).getLocationOnScreen(location)

        val centerX = location[0] + requireView().findViewById<BadgedFloatingActionButton>(R.id.filtersButton).width / 2
        val centerY = location[1] + requireView().findViewById<BadgedFloatingActionButton>(R.id.filtersButton).height / 4

        // Each call replaces the stored dialog. The "FiltersDialog" tag is the one onCreate uses
        // to find a dialog restored after recreation.
        filtersDialogFragment = FiltersDialogFragment.newInstance(centerX, centerY)
        val locations = getLocations()
        filtersDialogFragment?.updateQuotes(locations)
        filtersDialogFragment?.setFiltersChangedListener {
            presenter.onFiltersUpdated(true)
        }
        filtersDialogFragment?.setDismissListener {
            presenter.onFiltersUpdated(false)
        }

        fragmentManager?.let { fm -> filtersDialogFragment?.show(fm, "FiltersDialog") }
    }

    /**
     * The lint suppression relies on hasLocationPermission guarding isMyLocationEnabled below.
     */
    @SuppressLint("MissingPermission")
    private val mapReadyListener = object : OnMapReadyCallback {
        override fun onMapReady(googleMap: GoogleMap) {
            // Assigned first so that view methods the presenter calls from onMapReady can reach
            // the map.
            this@MapFragment.googleMap = googleMap

            // Customize the styling of the base map using a JSON object defined in a raw resource file.
            if (configurationManager.isNightMode()) {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, com.eldezo.driverApp.R.raw.google_map_theme_dark))
            } else {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, com.eldezo.driverApp.R.raw.google_map_theme))
            }

            // The built-in map buttons are turned off. Location is handled by the layout's
            // locationButton, which goes through the presenter.
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isIndoorLevelPickerEnabled = false
            googleMap.uiSettings.isTiltGesturesEnabled = false
            googleMap.uiSettings.isCompassEnabled = false
            googleMap.isIndoorEnabled = false
            googleMap.isBuildingsEnabled = true

            // Enable My location only when the permission is granted
            if (hasLocationPermission()) {
                googleMap.isMyLocationEnabled = true
            }

            // 16dp on every side, truncated to whole pixels, for example 16 × 2.75 = 44px. Padding
            // shifts the camera's centre and the area used when fitting bounds.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            this@MapFragment.googleMap?.setPadding(padding, padding, padding, padding)

            googleMap.setOnMapClickListener {
                presenter.onMapClick()
            }

            googleMap.setOnCameraMoveStartedListener(cameraMoveStartedListener)

            googleMap.setOnCameraIdleListener(cameraIdleListener)

            googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    // Returning true consumes the click, which skips the default centring and info
                    // window for quote markers. The untagged pin falls through to the default
                    // behaviour.
                    val isQuote = (marker.tag is QuoteModel)
                    if (isQuote) {
                        presenter.onMarkerClick(marker.tag as QuoteModel)
                    }

                    return isQuote
                }
            })

            // Called last, so the presenter sees a fully styled map with its listeners attached.
            presenter.onMapReady()
        }
    }

    /**
     * Only records the reason. The decision is made when the camera goes idle.
     */
    internal val cameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { reason ->
        moveCameraReason = reason
    }

    internal val cameraIdleListener = GoogleMap.OnCameraIdleListener {
        // Moves with a non-gesture reason, such as those from animateToLocation or moveToLocation,
        // are not reported. googleMap!! holds here because getMapBounds returned non-null only
        // through that same map.
        getMapBounds()?.let { mapBounds ->
            if (moveCameraReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                presenter.onUserMovedMap(mapBounds, googleMap!!.cameraPosition.zoom)
            }
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted, so nothing is decided.
        if (grantResults.isEmpty()) return

        // Only the first permission and its result are examined, which is fine location in
        // requestLocationPermission's array. A false rationale after a denial is what triggers
        // onPermissionDeniedNeverAskAgain.
        val hasPermissions = shouldShowRequestPermissionRationale(permissions[0])
        val isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
        // A denial while a rationale may still be shown leads to no presenter call. The request
        // code is not compared, so any permission result delivered here follows this path.
        if (isGranted) {
            // User has allowed location permission
            presenter.onLocationPermissionGranted()
        } else if (!hasPermissions) {
            // We don't have permission, we shouldn't ask again
            presenter.onPermissionDeniedNeverAskAgain()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The settings screen returns no grant result, so the permission is checked again
            // before the my-location layer is enabled.
            SYSTEM_PERMISSION_REQUEST_CODE -> {
                if (hasLocationPermission()) {
                    // Enable My location
                    googleMap?.isMyLocationEnabled = true
                    presenter.onLocationPermissionGranted()
                }
            }
            CHECKOUT_REQUEST_CODE -> {
                // An OK result must carry a BookingModel under "result_extra_booking". Otherwise
                // the !! operators throw.
                if (resultCode == Activity.RESULT_OK) {
                    val booking = data!!.getParcelableExtra<BookingModel>("result_extra_booking")!!

                    presenter.onBookingPurchased(booking)
                }
            }
            PARKING_PASS_REQUEST_CODE -> {
                // A null data intent makes the comparison false, so only an explicit cancel flag
                // reports a cancelled booking. Request codes not listed in this when are ignored.
                if (resultCode == Activity.RESULT_CANCELED && data?.getBooleanExtra("result_extra_booking_canceled", false) == true) {
                    presenter.onBookingCanceled()
                }
            }
        }
    }
}
