/*
 * Hosts the main bottom-navigation screen, opens on the explore tab and turns the data URI of
 * incoming intents into deeplink events. A view model display state drives the screen: the parking
 * badge, the failed-payment and forced-upgrade dialogs, onboarding and deeplink loading. After
 * each of these one-time actions the view model is told it was handled. On resume, if location
 * permission is granted, the shared location provider is seeded from the last known GPS fix when
 * it has none, and one fused update is requested. onCreate must create the location clients before
 * onResume uses them.
 */
package com.eldezo.driverApp.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.navigation.DeepLinkOrchestrator
import com.eldezo.driverApp.baseapp.navigation.DeeplinkEvent
import com.eldezo.driverApp.baseapp.navigation.DeeplinkEvent.DeeplinkSource
import com.eldezo.driverApp.utils.extensions.isLocationPermissionGranted
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.deeplink.DeepLinkLoadingFragment
import com.eldezo.driverApp.location.UserLocationModel
import com.eldezo.driverApp.location.UserLocationProvider
import com.eldezo.driverApp.main.dialogs.ForcedUpgradeDialog
import com.eldezo.driverApp.main.dialogs.PaymentFailedDialog
import com.eldezo.driverApp.utils.WeakLocationCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainActivityContract {

    /**
     * Scoped through viewModels, so it outlives configuration changes. This is why start() is
     * skipped when the activity is recreated.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    @Inject
    lateinit var deepLinkOrchestrator: DeepLinkOrchestrator

    @Inject
    lateinit var userLocationProvider: UserLocationProvider

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager

    /**
     * Overwrites the provider's location on every result, whether or not it already has one. A
     * null lastLocation gives a model with both coordinates null.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val lastLocation = locationResult.lastLocation
            val userLocation = UserLocationModel(
                latitude = lastLocation?.latitude,
                longitude = lastLocation?.longitude
            )
            userLocationProvider.setLocation(userLocation)
        }
    }

    /**
     * Collection runs only while the activity is resumed. It stops on pause and starts again on
     * resume, so nothing is shown in the background. Each one-time action is followed by an
     * acknowledgement so that it does not repeat when the state is collected again.
     */
    private fun collectEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.mainActivityDisplayState.collect { state ->
                    updateParkingBadge(state.badgeCount)
                    if (state.showFailedPaymentDialog) {
                        // The lambda runs only when the user picks the dialog's go-to-my-parking
                        // action.
                        showFailedPaymentDialog {
                            navigateToMyParkingFragment()
                        }
                        viewModel.failedPaymentDialogShown()
                    }
                    state.showForceUpgradeDialog?.let {
                        showForcedUpgradeDialog(
                            it.title,
                            it.message
                        )
                        viewModel.forceUpgradeDialogShown()
                    }
                    if (state.showOnboardingActivity) {
                        launchOnboardingActivity()
                        viewModel.onBoardingShown()
                    }
                    state.navigateToDeeplink?.let {
                        navigateToDeepLinkLoading(it.deeplink)
                        viewModel.deeplinkNavigationComplete()
                    }

                }
            }
        }
        // Runs on onCreate, except when the activity is recreated with its view model retained.
        @Suppress("DEPRECATION")
        if (lastCustomNonConfigurationInstance == null) {
            viewModel.start()
        }
    }

    /**
     * Returning a non-null marker makes lastCustomNonConfigurationInstance non-null after a
     * recreation, which skips viewModel.start().
     */
    @Deprecated("Marks a recreation that keeps the view model.")
    override fun onRetainCustomNonConfigurationInstance(): Any = true


    /**
     * Only an intent that carries a data URI emits an event. Clearing the intent afterwards means
     * later reads of the intent in this instance no longer see the same link.
     */
    private fun handleActivityDeepLink(
        intent: Intent?,
        deeplinkSource: DeeplinkSource = DeeplinkSource.INTENT_ON_CREATE
    ) {
        intent?.data?.let { uri ->
            deepLinkOrchestrator.emitEvent(DeeplinkEvent(uri, deeplinkSource))
        }
        setIntent(null)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Single update, two-minute interval
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            2 * 60 * 1000L
        )
            .setMaxUpdates(1)
            .build()

        // The callback is wrapped in WeakLocationCallback, and results are delivered on the main
        // thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            WeakLocationCallback(locationCallback),
            Looper.getMainLooper()
        )
    }

    /**
     * Does nothing without permission. The last GPS fix is used only while the provider has no
     * location, and analytics is updated only in that case. A fresh single update is requested
     * every time permission is granted.
     */
    @SuppressLint("MissingPermission")
    fun loadUserLocation() {
        if (isLocationPermissionGranted()) {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?.let {
                    if (!userLocationProvider.hasLocation) {
                        val userLocation = UserLocationModel(
                            latitude = it.latitude,
                            longitude = it.longitude
                        )
                        userLocationProvider.setLocation(userLocation)
                        // The non-null assertions hold because both values were just set from a
                        // Location's primitive coordinates.
                        analyticsManager.setUserLocation(
                            userLocation.latitude!!,
                            userLocation.longitude!!
                        )
                    }
                }

            startLocationUpdates()
        }
    }

    override fun updateParkingBadge(count: Int) {
        // Forwards to the base class's badge counter.
        super.updateParkingBadgeCount(count)
    }

    override fun showFailedPaymentDialog(onGoToMyParkingClickListener: () -> Unit) {
        PaymentFailedDialog(this, onGoToMyParkingClickListener).show()
    }


    override fun showForcedUpgradeDialog(title: String?, message: String?) {
        // A null title or message is shown as an empty string.
        ForcedUpgradeDialog(this, title ?: "", message ?: "").show()
    }


    override fun launchOnboardingActivity() {
        val intent = Activities.Onboarding.createIntent(this)
        startActivity(intent)
    }

    override fun navigateToDeepLinkLoading(deepLink: DeepLink) {
        navigateTo(DeepLinkLoadingFragment.newInstance(deepLink))
    }

    override fun navigateToMyParkingFragment() {
        navigateTo(getBottomNavigationFragment(Navigation.PARKING))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The explore tab is placed first, so a deeplink handled next navigates on top of it.
        navigateTo(getBottomNavigationFragment(Navigation.EXPLORE))
        handleActivityDeepLink(intent)
        collectEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleActivityDeepLink(intent, DeeplinkSource.ON_NEW_INTENT)
    }

    override fun onPause() {
        super.onPause()
        // Updates stop while paused; onResume requests them again through loadUserLocation.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        loadUserLocation()
        // Runs on every resume, after the location refresh has started.
        analyticsManager.sendAssociateData()
    }
}
