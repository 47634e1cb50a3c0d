/*
 * Shows a QR code built from the customer id and lets the user open a gate once location and
 * Bluetooth permissions are granted. onInitDagger injects the fragment, reads the customer id and
 * asks the presenter to load the gate. onCreateView reads customerId, so onInitDagger must run
 * first or the lateinit read throws. Each click stores a request code in permissionRequestedCode
 * before requesting permissions, and onPermissionGranted dispatches on that code to the matching
 * presenter call. The presenter calls back through the GateAccessView methods to toggle banners,
 * reset the button's loading state or show dialogs, while a location-services receiver forwards
 * state changes to it.
 */
package com.ixlarix.android.flashmonthly.ui

import android.content.BroadcastReceiver
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ixlarix.android.baseapp.compose.components.AlertBanner
import com.ixlarix.android.baseapp.compose.components.BannerType
import com.ixlarix.android.baseapp.compose.theme.v2.AppTheme
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.dialog.PermissionRationaleDialog
import com.ixlarix.android.baseapp.dialog.TurnOnBluetoothAndLocationDialog
import com.ixlarix.android.baseapp.utils.bluetoothPermissions
import com.ixlarix.android.baseapp.utils.extensions.observeLocationServices
import com.ixlarix.android.baseapp.utils.locationPermissions
import com.ixlarix.android.flashmonthly.FlashMonthlyStrings
import com.ixlarix.android.flashmonthly.databinding.FlashMonthlyGateBinding
import com.ixlarix.android.flashmonthly.di.DaggerFlashMonthlyComponent

import driverapp.eldezo.com.core.util.ScanCodeFormat

import javax.inject.Inject

import kotlinx.coroutines.launch

class FlashMonthlyGateAccessFragment : BaseFragment(), GateAccessView {

  companion object {
    private const val INTENT_EXTRA_CUSTOMER_ID = "extra_customer_id"
    private const val REQUEST_CODE_LOCATION_AND_BLUETOOTH = 1
    private const val REQUEST_CODE_BLUETOOTH = 2
    private const val REQUEST_CODE_LOCATION = 3
    private const val REQUEST_CODE_LOCATION_SETTINGS = 134
  }

  override val pageType = "Landing"
  override val pageName = "HomePage"

  private var _binding: FlashMonthlyGateBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * through the non-null assertion.
   */
  private val binding get() = _binding!!

  private lateinit var customerId: String

  @Inject lateinit var locationManager: LocationManager
  @Inject lateinit var presenter: GateAccessPresenter

  private var locationServicesReceiver: BroadcastReceiver? = null

  override fun onInitDagger() {
    DaggerFlashMonthlyComponent.builder()
        .fragment(this)
        .activity(requireActivity())
        .appComponent(getMainAppComponent())
        .build()
        .inject(this)

    // A missing argument yields an empty id, so the QR payload would be the bare prefix.
    customerId = requireArguments().getString(INTENT_EXTRA_CUSTOMER_ID, "")
    presenter.loadGate(customerId)
  }

  fun hideErrorBanner() {
    binding.errorBanner.visibility = View.GONE
  }

  override fun isBluetoothPermissionEnabled(): Boolean = checkPermissions(bluetoothPermissions())

  override fun isLocationPermissionEnabled(): Boolean = checkPermissions(locationPermissions())

  override fun onSendPageAnalytics() {
    super.onSendPageAnalytics()
    presenter.sendPageAnalytics()
  }

  override fun onBindPresenter() {
    super.onBindPresenter()
    presenter.attachView(this)
  }

  override fun onUnBindPresenter() {
    super.onUnBindPresenter()
    presenter.detachView()
  }

  @Suppress("LongMethod")
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    _binding = FlashMonthlyGateBinding.inflate(inflater, container, false).apply {
      // QR payload: fixed prefix followed by the customer id without dashes
      val qrData = "FVUN${customerId.replace("-", "")}"
      // For example, a customer id of "ab-12-cd" gives the payload "FVUNab12cd".
      scanCodeImageView.showScanCode(ScanCodeFormat.QR, qrData)

      openGateButton.setOnClickListener {
        openGateButton.startLoading()
        // The code is stored before the request so onPermissionGranted can tell which flow the
        // grant belongs to.
        permissionRequestedCode = REQUEST_CODE_LOCATION_AND_BLUETOOTH
        // Both permission sets go in one request, and a full grant leads to
        // onAllPermissionsGranted.
        requestPermissions(locationPermissions() + bluetoothPermissions())
      }

      enableLocationBanner.setOnClickListener {
        permissionRequestedCode = REQUEST_CODE_LOCATION
        requestPermissions(locationPermissions())
      }

      enableBluetoothBanner.setOnClickListener {
        permissionRequestedCode = REQUEST_CODE_BLUETOOTH
        requestPermissions(bluetoothPermissions())
      }

      // The composition is disposed together with the view tree, which matches the lifetime of the
      // binding.
      errorBanner.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      errorBanner.setContent {
        AppTheme {
          // The banner's onClick hides it again, so tapping it dismisses the error.
          AlertBanner(
              title = getString(FlashMonthlyStrings.gateErrorTitle),
              message = getString(FlashMonthlyStrings.gateErrorMessage),
              variant = BannerType.Error,
              onClick = ::hideErrorBanner)
        }
      }
    }

    return binding.root
  }

  override fun requestEnableLocationService() {
    // Opens the system location settings screen.
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
  }

  override fun requestLocationPermission() {
    permissionRequestedCode = REQUEST_CODE_LOCATION
    requestPermissions(locationPermissions())
  }

  override fun showTurnOnBluetoothAndLocationDialog() {
    // When the fragment is detached, context is null, so no dialog appears and the button keeps
    // loading.
    context?.let {
      TurnOnBluetoothAndLocationDialog(it).showDialog()
      // The button leaves its loading state while the dialog is shown.
      binding.openGateButton.stopLoading()
    }
  }

  override fun openGateSuccess() {
    context?.let {
      // The toast is shown only while a context exists, but the button is reset in either case.
      Toast.makeText(it, getString(FlashMonthlyStrings.gateOpenedMessage), Toast.LENGTH_SHORT).show()
    }
    binding.openGateButton.stopLoading()
  }

  override fun showEnableBluetoothBanner(isVisible: Boolean) {
    binding.enableBluetoothBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun showEnableLocationBanner(isVisible: Boolean) {
    binding.enableLocationBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun showErrorBanner() {
    binding.openGateButton.stopLoading()
    binding.errorBanner.visibility = View.VISIBLE
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The presenter is notified only when the result comes from the settings request and location
    // permission is held; resultCode is not checked.
    if (requestCode == REQUEST_CODE_LOCATION_SETTINGS && isLocationPermissionEnabled()) {
      presenter.onLocationEnabled()
    }
  }

  override fun onPermissionGranted() {
    // Dispatches on the code stored by the click handler or by requestLocationPermission; any
    // other code is passed to the base class.
    when (permissionRequestedCode) {
      REQUEST_CODE_LOCATION -> {
        presenter.onLocationPermissionGranted()
      }
      REQUEST_CODE_LOCATION_AND_BLUETOOTH -> {
        presenter.onAllPermissionsGranted(requireContext())
      }
      REQUEST_CODE_BLUETOOTH -> {
        presenter.onBluetoothPermissionGranted()
      }
      else -> super.onPermissionGranted()
    }
    // Cleared so that a later grant with no stored code falls through to the base class.
    permissionRequestedCode = null
  }

  override fun onPermissionDenied() {
    // A denial shows the permission instructions instead of asking again, so a denial the system
    // gives at once (not to be asked again) cannot loop.
    showRationale()
  }

  private suspend fun getLocationServicesReceiver() {
    // The previous receiver is unregistered first, so re-entering STARTED does not leave two
    // receivers registered.
    locationServicesReceiver?.let { context?.unregisterReceiver(it) }
    locationServicesReceiver =
        observeLocationServices({ presenter.onLocationStateChanged(it) }, locationManager, context)
  }

  override fun showRationale() {
    // Dismissing the rationale resets the open-gate button, which may still be loading from a
    // click.
    PermissionRationaleDialog(requireContext()) { binding.openGateButton.stopLoading() }.showDialog()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewLifecycleOwner.lifecycleScope.launch {
      // The block re-runs each time the view reaches STARTED; the previous receiver is
      // unregistered before its replacement is registered.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { getLocationServicesReceiver() }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The receiver is released here rather than in onDestroyView, so it stays registered across
    // view recreation until the fragment itself is destroyed.
    locationServicesReceiver?.let { context?.unregisterReceiver(it) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view reference so the destroyed view hierarchy is not held by the fragment.
    _binding = null
  }
}
