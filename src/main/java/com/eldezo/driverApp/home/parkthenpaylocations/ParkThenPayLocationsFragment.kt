/*
 * A screen that lists nearby park-then-pay locations, acting as a passive view driven by a
 * presenter injected through Dagger. After the views are created, the presenter is initialized
 * with the current location permission state. It is told the state again on every resume and
 * decides which of three states to show: the permission prompt, a no-locations message, or the
 * list, which is shown empty while loading. Item clicks and item visibility from the adapter are
 * forwarded to the presenter, which calls back into the navigation and dialog methods here.
 */
package com.eldezo.driverApp.home.parkthenpaylocations

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixlarix.android.baseapp.dialog.NavigationDialogBuilder
import com.ixlarix.android.baseapp.navigation.AuthNavigator
import com.ixlarix.android.baseapp.navigation.ParkingNavigator
import com.ixlarix.android.baseapp.navigation.VerifyPhoneNavigator
import com.ixlarix.android.baseapp.utils.extensions.applyListDefaults
import com.ixlarix.android.baseapp.utils.extensions.onClick
import com.ixlarix.android.baseapp.utils.extensions.requestLocationAccess
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.ParkThenPayLocationsFragmentBinding
import com.eldezo.driverApp.dialogs.PaymentFailedDialog
import com.eldezo.driverApp.home.di.ParkThenPayLocationsComponent
import com.eldezo.driverApp.home.parkthenpaylocations.ui.ParkThenPayLocationsAdapter
import com.eldezo.driverApp.home.parkthenpaylocations.usecase.ParkThenPayListItem
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.main.BottomNavigationTab
import driverapp.parkwhiz.com.core.model.ParkingLocation
import javax.inject.Inject

/**
 * The view for searching available park then pay locations.
 *
 * Additionally, if the user has not allowed location permission on their device,
 * the view will request location permission in order to display relevant, nearby locations.
 *
 */
class ParkThenPayLocationsFragment :
    BaseBottomNavigationFragment(),
    ParkThenPayLocationsView {

    companion object {
        private const val PAGE_TYPE = "SearchResults"
        private const val PAGE_NAME = "NearbyOnDemand"
    }

    /**
     * These values identify this screen through the overridden page properties used for page
     * analytics.
     */
    override val pageType: String = PAGE_TYPE
    override val pageName: String = PAGE_NAME

    private var _binding: ParkThenPayLocationsFragmentBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * The adapter is created once per fragment instance, so it outlives view recreation and is
     * reattached to each new RecyclerView.
     */
    private val parkThenPayLocationsAdapter = ParkThenPayLocationsAdapter()
    /**
     * The permission is checked afresh on every read. It yields false while the fragment has no
     * context, so a detached fragment is treated as lacking permission.
     */
    private val hasLocationPermission: Boolean
        get() {
            val context = context ?: return false
            val permissionState = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            return permissionState == PackageManager.PERMISSION_GRANTED
        }

    @Inject
    lateinit var presenter: ParkThenPayLocationsPresenter

    override fun onInitDagger() {
        // The component is built from mainAppComponent and injects the presenter; this must happen
        // before any presenter call below.
        ParkThenPayLocationsComponent.builder().mainAppComponent(mainAppComponent).build().inject(this)
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bindView(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbindView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ParkThenPayLocationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBackButton.onClick { presenter.onBackClick() }
        binding.toolbarScanButton.onClick { presenter.onVersionClick() }
        binding.allowLocationAccessButton.onClick { presenter.onAllowLocationAccessClick() }
        binding.parkThenPayLocationsRecyclerView.apply {
            adapter = parkThenPayLocationsAdapter
            applyListDefaults()
        }
        parkThenPayLocationsAdapter.setOnItemClickListener(presenter::onListItemClick)
        parkThenPayLocationsAdapter.setOnItemVisibleListener(presenter::onListItemVisible)
        // Init runs only after the adapter and all listeners are wired, so whatever state the
        // presenter shows first can be rendered and clicked.
        presenter.init(hasLocationPermission)
    }

    override fun onResume() {
        // The check is repeated on each resume, so a permission granted or revoked while the
        // screen was paused, for example in system settings, reaches the presenter.
        presenter.onHasLocationPermissionsChanged(hasLocationPermission)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may live on.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.onAnalyticsPageView()
        parkThenPayLocationsAdapter.onPageViewSent()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as with an interrupted request, is ignored.
        if (grantResults.isNotEmpty()) {
            // After a denial, a false rationale flag means the system will not prompt again. The
            // flag is also false when permission was granted, which is why it is combined with the
            // live permission check. For example, a "don't ask again" denial gives rationale false
            // and permission false, so the dialog is shown. Only the first permission in the array
            // is checked.
            val permanentlyDenied = !shouldShowRequestPermissionRationale(permissions[0])
            val permissionDeniedAndUserNotAllowedToReprompt = !hasLocationPermission && permanentlyDenied
            if (permissionDeniedAndUserNotAllowedToReprompt) {
                context?.let { NavigationDialogBuilder(it).showDialog() }
            }
        }
    }

    /**
     * The list state hides both prompt views and shows the container, then replaces the adapter
     * contents with the given items.
     */
    override fun showNearbyLocations(data: List<ParkThenPayListItem>) {
        binding.allowLocationAccessView.setVisibility(View.GONE)
        binding.allowLocationAccessButton.setVisibility(View.GONE)
        binding.parkThenPayLocationsContainer.setVisibility(View.VISIBLE)
        parkThenPayLocationsAdapter.setItems(data)
    }

    override fun showLocationPermissionDisabled() {
        binding.allowLocationAccessView.setVisibility(View.VISIBLE)
        // The same message view is reused with different text. The allow button is visible only in
        // this state, since only here can tapping it help.
        binding.allowLocationAccessMessageTextView.setText(R.string.pightag_allow_location_access_message)
        binding.allowLocationAccessButton.setVisibility(View.VISIBLE)
        binding.parkThenPayLocationsContainer.setVisibility(View.GONE)
    }

    override fun showNoLocationsNearby() {
        binding.allowLocationAccessView.setVisibility(View.VISIBLE)
        // This state differs from the permission state only in its text and in hiding the allow
        // button.
        binding.allowLocationAccessMessageTextView.setText(R.string.pightag_no_locations_nearby_message)
        binding.allowLocationAccessButton.setVisibility(View.GONE)
        binding.parkThenPayLocationsContainer.setVisibility(View.GONE)
    }

    override fun requestLocationPermission() {
        requestLocationAccess(108)
    }

    override fun navigateToParkThenPay(location: ParkingLocation, forceOnDemandType: String?) {
        // This and the other navigation calls do nothing when the fragment is detached and context
        // is null.
        context?.let { startActivity(ParkingNavigator.createParkThenPayIntent(it, location, forceOnDemandType)) }
    }

    override fun navigateToVerifyPhone() {
        context?.let { startActivity(VerifyPhoneNavigator.createIntent(it)) }
    }

    override fun navigateToSignIn() {
        context?.let { startActivity(AuthNavigator.createIntent(it, AuthNavigator.Screen.SIGN_IN, true)) }
    }

    override fun navigateBack() {
        parentFragmentManager.d1()
    }

    override fun navigateToMyParkingFragment() {
        (activity as BottomNavigationActivity).selectTab(BottomNavigationTab.PARKING)
    }

    override fun navigateToSpg() {
        context?.let { startActivity(ParkingNavigator.createSpgIntent(it)) }
    }

    override fun showPaymentFailedDialog(onGoToMyParkingClickListener: () -> Unit) {
        // The callback is handed to the dialog unchanged, so the presenter decides what happens
        // when that option is chosen.
        context?.let {
            PaymentFailedDialog(it, onGoToMyParkingClickListener).showDialog()
        }
    }

    override fun showLoadingNearbyLocations() {
        binding.allowLocationAccessView.setVisibility(View.GONE)
        binding.allowLocationAccessButton.setVisibility(View.GONE)
        binding.parkThenPayLocationsContainer.setVisibility(View.VISIBLE)
        // Loading reuses the list state with an empty list, clearing any earlier results while new
        // ones are fetched.
        parkThenPayLocationsAdapter.setItems(emptyList())
    }

    override fun showMaximumActiveTicketsErrorMessage() {
        // The message text is a fixed string resource; no details of the error are shown.
        showMessage(getString(R.string.unable_to_park_at_this_time_message))
    }
}
