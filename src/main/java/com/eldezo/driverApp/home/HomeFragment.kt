/*
 * Draws the Explore page as a passive view: clicks, list visibility reports and activity results
 * go to the injected presenter, and the presenter calls back through the HomeContract.View methods
 * to show or hide each section and to open other screens. The presenter outlives the view. It is
 * initialised once in onCreate, bound and started in every onViewCreated, resumed with a fresh
 * permission check in every onResume, and unbound in onDestroyView before the binding is cleared.
 * Friction-free list events reach it through two Rx subjects it subscribes to, while the other
 * lists call it directly. Screens started for a result answer either through request codes in
 * onActivityResult or through the registered launchers.
 */
package com.eldezo.driverApp.home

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
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.ContentCard
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.dialog.LocationPermissionInstructionsDialog
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.openUrl
import com.eldezo.driverApp.baseapp.utils.extensions.requestLocationPermissions
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.CuratedQuotesModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.data.model.ContentCardModel
import com.eldezo.driverApp.databinding.FragmentHomeBinding
import com.eldezo.driverApp.deeplink.DeepLinkLoadingFragment
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.home.ui.CuratedOptionsAdapter
import com.eldezo.driverApp.home.ui.LocationPermissionDialogFragment
import com.eldezo.driverApp.home.ui.RecommendedLocationsAdapter
import com.eldezo.driverApp.homev2.ui.compose.MapBanner
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.main.Navigation
import com.eldezo.driverApp.main.dialogs.PaymentFailedDialog
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The Explore tab before HOME_MIGRATION: a scrolling page of the search bar, quick access pass,
 * location banner, friction-free locations, curated options, recommended locations and content
 * cards. HomePresenter decides what shows; this view draws it and forwards clicks.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeContract.View {

    /**
     * Created with the fragment, so one presenter serves every view this fragment inflates as it
     * leaves and returns from the back stack.
     */
    @Inject lateinit var presenter: HomeContract.Presenter
    @Inject lateinit var generalPreferenceManager: GeneralPreferenceManager
    /**
     * The injected adapters also outlive the view: each onViewCreated sets their listeners again
     * and attaches them to the freshly inflated RecyclerViews.
     */
    @Inject lateinit var recommendedLocationsAdapter: RecommendedLocationsAdapter
    @Inject lateinit var curatedOptionsAdapter: CuratedOptionsAdapter

    /**
     * Non-null only between onCreateView and onDestroyView, so a fragment sitting on the back
     * stack does not keep its old view hierarchy alive.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException outside that window, which is why onDestroyView unbinds the
     * presenter before clearing the binding.
     */
    private val binding get() = _binding!!

    /**
     * Set in onCreate and cleared by the first fireAppOpenEvent, so only the first view of each
     * fragment instance counts; a newly created instance counts again.
     */
    private var didCreate = false

    /**
     * PublishSubjects hold no value: an item or click emitted before the presenter subscribes
     * through the Observables below is lost, not replayed.
     */
    private val frictionFreeItemVisible = PublishSubject.create<ListItemModel<FrictionFreeLocationsModel>>()
    private val frictionFreeItemClick = PublishSubject.create<ListItemModel<FrictionFreeLocationsModel>>()

    override fun isStartingFragment() = true

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only a grant sets hasShownNotificationPermission; after a denial the flag stays false.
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
        didCreate = true
        // Runs once per fragment instance, with the permission state at creation, before any view
        // exists.
        presenter.init(hasLocationPermission())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as? BottomNavigationActivity)?.hideInitialProgressIndicator()
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search bar and the search-begins-here banner lead to the same presenter action.
        binding.searchBar.inputClickListener = { presenter.onSearchBarClick() }
        binding.searchBeginsHereBannerView.root.setOnClickListener { presenter.onSearchBarClick() }
        binding.helpUsFindYouBannerView.root.setOnClickListener { presenter.onEnableLocationButtonClick() }

        // The map banner is Compose content inside the XML layout; its theme choice is read from a
        // boolean resource.
        binding.mapBannerView.setContent {
            AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                MapBanner(onClick = { presenter.onMapBannerClick() })
            }
        }

        // Ticket view and extend clicks reuse the booking handlers; only bookings have a
        // directions action here.
        binding.quickAccessPassView.apply {
            viewPassClickListener = presenter::onQuickAccessPassViewClick
            extendClickListener = presenter::onQuickAccessPassExtendClick
            directionsClickListener = presenter::onQuickAccessPassDirectionsClick
            viewTicketClickListener = presenter::onQuickAccessPassViewClick
            extendTicketClickListener = presenter::onQuickAccessPassExtendClick
        }

        // Both adapters report clicks and visible items straight to the presenter, unlike the
        // on-demand view below, which goes through the subjects.
        curatedOptionsAdapter.itemClickListener = presenter::onCuratedListItemClick
        curatedOptionsAdapter.trackVisibleItemsListener = presenter::onCuratedListItemVisible
        binding.curatedOptionsRecyclerView.adapter = curatedOptionsAdapter

        recommendedLocationsAdapter.itemClickListener = presenter::onRecommendedListItemClick
        recommendedLocationsAdapter.trackVisibleItemsListener = presenter::onRecommendedListItemVisible
        binding.recommendedLocationsRecyclerView.adapter = recommendedLocationsAdapter

        // The onNext references push each event into the subjects handed out by
        // frictionFreeListItemVisible and frictionFreeListItemClick.
        binding.onDemandLocationsView.itemVisibleListener = frictionFreeItemVisible::onNext
        binding.onDemandLocationsView.itemClickListener = frictionFreeItemClick::onNext

        // Listeners are wired before bind and start, so the presenter's first drawing already has
        // working clicks; fireAppOpenEvent comes last, with the presenter bound.
        presenter.bind(this)
        presenter.start()
        fireAppOpenEvent()
    }

    override fun onResume() {
        // Rechecked on every resume because the user can change the location permission in system
        // settings while the app is in the background.
        presenter.resume(hasLocationPermission())
        super.onResume()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    override fun onDestroyView() {
        // Unbinding first keeps presenter callbacks from reading the binding after it becomes
        // null.
        presenter.unbind()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Only fine location counts; an app granted coarse location alone is reported as having no
     * permission.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private fun fireAppOpenEvent() {
        // Once per fragment instance: a view recreated from the back stack sends no second event.
        if (didCreate) {
            presenter.fireAppOpenEvent()
            didCreate = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles results of the screens started with startActivityForResult and the codes below;
        // any code not listed is ignored.
        when (requestCode) {
            SYSTEM_PERMISSION_REQUEST_CODE -> presenter.onLocationPermissionGranted()
            FRICTION_FREE_REQUEST_CODE -> {
                // With no data or no extra, the ?. chain gives null or false, and neither equals
                // true, so the parking is not treated as completed.
                if ((data?.getBooleanExtra("completed_parking", false)) == true) {
                    presenter.onFrictionFreeParkingCompleted()
                }
            }
            EXTEND_BOOKING_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    val booking = data!!.getParcelableExtra<Booking>("result_extra_booking")!!
                    presenter.onBookingExtended(booking)
                }
            }
            PARKING_PASS_REQUEST_CODE -> {
                // A plain back press also returns RESULT_CANCELED, but without the flag. Only a
                // cancel that carries the flag counts as a canceled booking.
                if (resultCode == RESULT_CANCELED &&
                    (data?.getBooleanExtra("result_extra_booking_canceled", false)) == true
                ) {
                    presenter.onBookingCanceled()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults means the request was interrupted, so neither branch runs.
        if (grantResults.isNotEmpty()) {
            // Only the first requested permission is examined. A false rationale read after a
            // denial means the system prompt will not appear again, so
            // LocationPermissionInstructionsDialog is shown instead; a denial with rationale true
            // shows nothing.
            val shouldShowRationale = shouldShowRequestPermissionRationale(permissions[0])
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onLocationPermissionGranted()
            } else if (!shouldShowRationale) {
                context?.let { LocationPermissionInstructionsDialog(it).show() }
            }
        }
    }

    /**
     * Shared by both launchCheckoutActivity overloads, so every checkout result arrives in this
     * one callback.
     */
    private val startActivityForResultCheckout = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // An OK result without a booking extra is ignored.
        if (it.resultCode == RESULT_OK) {
            @Suppress("DEPRECATION")
            val booking = it.data?.getParcelableExtra<Booking>("result_extra_booking")
            if (booking != null) presenter.onBookingPurchased(booking)
        }
        // Every cancel is reported, with coordinates null when the checkout sent none back, for
        // example after a plain back press.
        if (it.resultCode == RESULT_CANCELED) {
            @Suppress("DEPRECATION")
            val coordinates = it.data?.getParcelableExtra<CoordinatesModel>(
                "result_extra_recommendation_location_coordinates"
            )
            presenter.onNoBookAgainQuoteFound(coordinates)
        }
    }

    // region HomeContract.View

    override fun frictionFreeListItemVisible(): Observable<ListItemModel<FrictionFreeLocationsModel>> =
        frictionFreeItemVisible

    override fun frictionFreeListItemClick(): Observable<ListItemModel<FrictionFreeLocationsModel>> =
        frictionFreeItemClick

    override fun checkNotificationPermissions() {
        // POST_NOTIFICATIONS became a runtime permission in API 33 (TIRAMISU), so older devices
        // are never asked. On API 33 and up the prompt launches only while the permission is
        // missing and no earlier grant has been recorded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED &&
            !generalPreferenceManager.hasShownNotificationPermission
        ) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun showActiveTicket(ticket: Ticket) {
        binding.quickAccessPassView.setActiveTicket(ticket)
        binding.quickAccessPassView.isVisible = true
    }

    override fun showActiveBooking(booking: Booking) {
        binding.quickAccessPassView.setActiveBooking(booking)
        binding.quickAccessPassView.isVisible = true
    }

    override fun hideActiveTicketAndPass() {
        binding.quickAccessPassView.isVisible = false
    }

    override fun showEnableLocationBanner() {
        binding.helpUsFindYouBannerView.root.isVisible = true
    }

    override fun hideEnableLocationBanner() {
        binding.helpUsFindYouBannerView.root.isVisible = false
    }

    override fun showLocationPermissionDialog() {
        // show() throws once the fragment manager has saved its state; the dialog is then skipped.
        try {
            LocationPermissionDialogFragment.newInstance().show(parentFragmentManager, "")
        } catch (e: IllegalStateException) { }
    }

    override fun requestLocationPermission() {
        // The answer arrives in onRequestPermissionsResult above.
        requestLocationPermissions(PERMISSION_REQUEST_CODE)
    }

    override fun showMapBanner() {
        binding.mapBannerView.isVisible = true
    }

    override fun hideMapBanner() {
        binding.mapBannerView.isVisible = false
    }

    override fun showCuratedOptionsLoader() {
        // An empty adapter shows its two loading placeholders.
        curatedOptionsAdapter.swapData(emptyList())
        showCuratedSection(hasOptions = true)
    }

    override fun showCuratedOptions(curatedQuotes: CuratedQuotesModel) {
        // Always two entries in this order: cheapest, then closest.
        showCuratedOptionsList(listOf(curatedQuotes.cheapest, curatedQuotes.closest))
    }

    override fun showCuratedOptionsList(curatedOptions: List<QuoteModel>) {
        curatedOptionsAdapter.swapData(curatedOptions)
        showCuratedSection(hasOptions = true)
    }

    override fun showNoCuratedOptionsBanner() {
        showCuratedSection(hasOptions = false)
    }

    /**
     * The title always shows, and exactly one of the list and the no-options banner does. For
     * example, hasOptions false shows the title and the banner and hides the list.
     */
    private fun showCuratedSection(hasOptions: Boolean) {
        binding.curatedOptionsTitle.isVisible = true
        binding.curatedOptionsRecyclerView.isVisible = hasOptions
        binding.curatedOptionsBannerImageView.isVisible = !hasOptions
    }

    /**
     * Hides all three, unlike showCuratedSection, which always leaves the title visible.
     */
    override fun hideCuratedOptions() {
        binding.curatedOptionsTitle.isVisible = false
        binding.curatedOptionsRecyclerView.isVisible = false
        binding.curatedOptionsBannerImageView.isVisible = false
    }

    /**
     * Shows whatever the adapter already holds, without swapping its data.
     */
    override fun showRecommendedList() {
        binding.recommendedLocationsTitle.isVisible = true
        binding.recommendedLocationsRecyclerView.isVisible = true
    }

    override fun showRecommendedList(locations: List<RecommendedLocationModel>) {
        recommendedLocationsAdapter.swapData(locations)
        showRecommendedList()
    }

    override fun hideRecommendedList() {
        binding.recommendedLocationsTitle.isVisible = false
        binding.recommendedLocationsRecyclerView.isVisible = false
    }

    override fun showFrictionFreeLocationsList(locations: List<FrictionFreeLocationsModel>) {
        binding.onDemandLocationsView.swapData(locations)
        binding.onDemandLocationsView.isVisible = true
    }

    override fun hideFrictionFreeLocationsList() {
        binding.onDemandLocationsView.isVisible = false
    }

    override fun showSearchBeginsHere() {
        binding.searchBeginsHereBannerView.root.isVisible = true
    }

    override fun hideSearchBeginsHere() {
        binding.searchBeginsHereBannerView.root.isVisible = false
    }

    override fun showContentCard() {
        binding.contentCardView.isVisible = true
    }

    /**
     * Replaces the card's Compose content on each call but leaves visibility to showContentCard.
     */
    override fun updateContentCard(contentCard: ContentCardModel) {
        binding.contentCardView.setContent {
            AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                // Deep-link taps inside the card are opened as URLs through openWebURL.
                ContentCard(contentCard, onDeepLinkClick = ::openWebURL)
            }
        }
    }

    override fun showFlashMonthlyParkingCard(flashCustomerId: String) {
        binding.flashMonthlyContainer.isVisible = true
    }

    override fun hideFlashMonthlyParkingCard() {
        binding.flashMonthlyContainer.isVisible = false
    }

    override fun showBookingCanceledMessage() {
        showMessage(getString(R.string.msg_yourBookingWasSuccessfullyCanceled))
    }

    override fun showCantExtendError() {
        showMessage(getString(R.string.msg_cant_extend))
    }

    override fun showMaximumActiveTicketsError() {
        showMessage(getString(R.string.msg_sorryOnlyTwoActiveSessionsAllowedAtTime))
    }

    override fun showFailedPaymentDialog(onContinue: () -> Unit) {
        // context is null once the fragment is detached, and the dialog is then skipped, as in the
        // launch methods below.
        context?.let { PaymentFailedDialog(it, onContinue).show() }
    }

    override fun showNoBookAgainQuoteFoundDialog(locationName: String?, coordinates: CoordinatesModel?) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.msg_LocationYouAreTryingToBookForIsUnavailable)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // Without coordinates there is nowhere to search around, so the dialog only closes.
                coordinates?.let { openSearchTime(it, null, null, locationName) }
            }
            .show()
    }

    override fun navigateToSearchLocation(isMapBanner: Boolean) {
        (activity as BottomNavigationActivity).navigateTo(
            SearchLocationFragment.newInstance(query = "", isDeepLink = false, navigateToMap = isMapBanner)
        )
    }

    /**
     * Book again passes the given times and address into the time search as initial values.
     */
    override fun navigateToSearchTimeForBookAgain(
        coordinates: CoordinatesModel,
        startTime: String,
        endTime: String,
        address: String?
    ) = openSearchTime(coordinates, startTime, endTime, address)

    /**
     * Times are null when reached from the unavailable-location dialog and set when booking again;
     * the address becomes the location name.
     */
    private fun openSearchTime(
        coordinates: CoordinatesModel,
        startTime: String?,
        endTime: String?,
        address: String?
    ) {
        (activity as BottomNavigationActivity).navigateTo(
            SearchTimeFragment.newInstance(
                coordinates = coordinates,
                locationName = address,
                initialStartTime = startTime,
                initialEndTime = endTime,
            )
        )
    }

    override fun navigateToMyParkingFragment() {
        val activity = activity as BottomNavigationActivity
        activity.navigateTo(activity.getBottomNavigationFragment(Navigation.PARKING))
    }

    override fun navigateToDeepLinkLoading(deepLink: DeepLink) {
        (activity as BottomNavigationActivity).navigateTo(DeepLinkLoadingFragment.newInstance(deepLink))
    }

    /**
     * Both overloads open the location details screen through startActivityForResultCheckout, so
     * the callback above cannot tell which overload started it.
     */
    override fun launchCheckoutActivity(quote: QuoteModel) {
        startActivityForResultCheckout.launch(Activities.LocationDetails.createIntent(requireContext(), quote))
    }

    override fun launchCheckoutActivity(
        locationId: String,
        startTime: String,
        endTime: String,
        coordinatesModel: CoordinatesModel?
    ) {
        val intent = Activities.LocationDetails.createIntent(
            context = requireContext(),
            locationId = locationId,
            startDateTime = startTime,
            endDateTime = endTime,
            recommendedLocationCoordinates = coordinatesModel,
        )
        startActivityForResultCheckout.launch(intent)
    }

    /**
     * Extending a booking uses the request-code path, and its result is read under
     * EXTEND_BOOKING_REQUEST_CODE in onActivityResult. Nothing starts while the fragment is
     * detached.
     */
    override fun launchExtendActivity(booking: Booking) {
        context?.let {
            startActivityForResult(
                Activities.LocationDetails.createIntent(it, booking = booking),
                EXTEND_BOOKING_REQUEST_CODE
            )
        }
    }

    /**
     * Ticket extension is started without a result, so nothing reports back when it ends.
     */
    override fun launchOslExtendActivity(ticket: Ticket) {
        context?.let { startActivity(Activities.FrictionFree.createExtendTicketIntent(it, ticket)) }
    }

    override fun launchParkingPassActivity(
        booking: Booking,
        showPurchaseConfetti: Boolean,
        showExtendedConfetti: Boolean
    ) {
        // Started for a result so that onActivityResult can detect a booking canceled from the
        // pass screen.
        context?.let {
            val passIntent = Activities.ParkingPass.createIntent(it, booking, showPurchaseConfetti, showExtendedConfetti)
            startActivityForResult(passIntent, PARKING_PASS_REQUEST_CODE)
        }
    }

    /**
     * With a ticket, the friction-free screen reports back under FRICTION_FREE_REQUEST_CODE; with
     * a location, below, it is started without a result.
     */
    override fun launchFrictionFreeActivity(ticket: Ticket) {
        context?.let {
            startActivityForResult(
                Activities.FrictionFree.createActiveTicketIntent(it, ticket),
                FRICTION_FREE_REQUEST_CODE
            )
        }
    }

    override fun launchFrictionFreeActivity(location: LocationModel) {
        context?.let { startActivity(Activities.FrictionFree.createIntent(it, location)) }
    }

    override fun launchLoginActivity() {
        context?.let { startActivity(Activities.Login.createIntent(it)) }
    }

    override fun launchVerifyPhoneActivity(account: AccountModel) {
        context?.let { startActivity(Activities.VerifyPhone.createIntent(it, account = account)) }
    }

    // endregion

    private fun openWebURL(url: String) {
        // Any exception thrown while opening the link becomes the default error message; with no
        // context, nothing opens.
        try {
            context?.openUrl(url)
        } catch (e: Exception) {
            showDefaultErrorMessage()
        }
    }

    /**
     * Request codes for onActivityResult and the permission request. Each must differ from the
     * others, since the when above routes results by value alone.
     */
    companion object {
        private const val SYSTEM_PERMISSION_REQUEST_CODE = 107
        private const val PERMISSION_REQUEST_CODE = 108
        private const val FRICTION_FREE_REQUEST_CODE = 109
        private const val EXTEND_BOOKING_REQUEST_CODE = 110
        private const val PARKING_PASS_REQUEST_CODE = 111
    }
}
