/*
 * Shows a monthly-pass QR code built from the customer id and lets the driver open a gate once
 * location and Bluetooth permissions are granted. The presenter is bound through the base-class
 * hooks and started in onCreate with the customer id. It drives the screen by calling back into
 * the view methods here to toggle banners, show dialogs and confirm success. Each permission
 * request first stores a code in permissionRequestedCode, and onPermissionGranted reads that code
 * to pick the presenter action. A location-services broadcast receiver is registered again each
 * time the view starts, and it forwards changes to the presenter.
 */
package com.eldezo.driverApp.flashmonthly.ui

import android.content.BroadcastReceiver
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.eldezo.driverApp.baseapp.R as BaseR
import com.eldezo.driverApp.baseapp.compose.components.Banner
import com.eldezo.driverApp.baseapp.compose.components.BannerType
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewer
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.dialog.LocationPermissionInstructionsDialog
import com.eldezo.driverApp.baseapp.dialog.TurnOnBluetoothAndLocationDialog
import com.eldezo.driverApp.baseapp.utils.BLUETOOTH_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.LOCATION_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.extensions.getLocationServicesIsEnabledAndRegisterToBroadcast
import com.eldezo.driverApp.flashmonthly.R
import com.eldezo.driverApp.flashmonthly.databinding.FragmentFlashMonthlyPassBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlashMonthlyGateAccessFragment : Hilt_FlashMonthlyGateAccessFragment(),
    FlashMonthlyGateAccessContract.View {

    /**
     * Set at the end of onCreateView and cleared in onDestroyView; the binding getter throws
     * outside that window, so presenter callbacks that use it must arrive while the view exists.
     */
    private var _binding: FragmentFlashMonthlyPassBinding? = null
    /**
     * Assigned in onCreate, which runs before onCreateView reads it to build the QR content.
     */
    private lateinit var customerId: String

    private val binding
        get() = _binding!!

    @Inject
    lateinit var presenter: FlashMonthlyGateAccessContract.Presenter

    /**
     * Kept so the previous receiver can be unregistered before a new one is registered, and again
     * in onDestroy.
     */
    private var locationServicesReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var locationManager: LocationManager

    override val pageType: String
        get() = "Landing"

    override val pageName: String
        get() = "HomePage"

    companion object {
        /**
         * Stored in permissionRequestedCode before a request so that onPermissionGranted knows
         * which action the grant belongs to.
         */
        private const val OPEN_GATE_PERMISSION = 1
        private const val ENABLE_BLUETOOTH_PERMISSION = 2
        private const val ENABLE_LOCATION_PERMISSION = 3
        /**
         * The only request code onActivityResult acts on.
         */
        private const val SYSTEM_PERMISSION_REQUEST_CODE = 134
        private const val QR_PREFIX = "FVUN"
        private const val EXTRA_CUSTOMER_ID = "extra_customer_id"
        /**
         * The id travels in the fragment arguments, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(id: String): FlashMonthlyGateAccessFragment {
            val fragment = FlashMonthlyGateAccessFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CUSTOMER_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when no id was passed, rather than failing.
        customerId = requireArguments().getString(EXTRA_CUSTOMER_ID, "")
        presenter.init(customerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentFlashMonthlyPassBinding.inflate(inflater, container, false)
        binding.scanCodeImageView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val qrCodeContentDescription =
                    getString(BaseR.string.qr_entry_code_content_description)
                AppTheme3 {
                    QRScanCodeViewer(
                        QR_PREFIX + customerId.replace("-", ""),
                        modifier = Modifier.clearAndSetSemantics {
                            contentDescription = qrCodeContentDescription
                        }
                    )
                }
            }
        }
        binding.openGateButton.setOnClickListener {
            // The button stays in its loading state until a presenter callback hides it: the
            // dialog, the success toast, the error banner, or the rationale dialog's callback.
            binding.openGateButton.showLoading()
            permissionRequestedCode = OPEN_GATE_PERMISSION
            // Opening the gate needs both permission sets, so they are requested together under
            // one code.
            requestPermissions(LOCATION_PERMISSIONS + BLUETOOTH_PERMISSIONS)
        }
        binding.enableLocationBanner.setOnClickListener {
            permissionRequestedCode = ENABLE_LOCATION_PERMISSION
            requestPermissions(LOCATION_PERMISSIONS)
        }
        binding.enableLocationBanner.contentDescriptor = getString(BaseR.string.accessibility_enable_location_banner)
        binding.enableBluetoothBanner.setOnClickListener {
            permissionRequestedCode = ENABLE_BLUETOOTH_PERMISSION
            requestPermissions(BLUETOOTH_PERMISSIONS)
        }
        binding.enableBluetoothBanner.contentDescriptor = getString(BaseR.string.accessibility_enable_bluetooth_banner)

        binding.errorBanner.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme3 {
                    Banner(
                        title = getString(R.string.title_openGateError),
                        body = getString(R.string.msg_openGateError),
                        type = BannerType.WarningBanner,
                        onClose = { hideErrorBanner() }
                    )
                }
            }
        }
        _binding = binding
        binding.enableBluetoothBanner.contentDescriptor = getString(BaseR.string.accessibility_enable_bluetooth_banner)
        binding.enableLocationBanner.contentDescriptor = getString(BaseR.string.accessibility_enable_location_banner)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here, tied to the fragment's lifetime, while registration follows the view
        // lifecycle.
        locationServicesReceiver?.let { context?.unregisterReceiver(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches STARTED and is cancelled when it drops
            // below, so the receiver is refreshed on every return to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getLocationServicesReceiver()
            }
        }
    }

    override fun requestEnableLocationService() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun requestLocationPermission() {
        permissionRequestedCode = ENABLE_LOCATION_PERMISSION
        requestPermissions(LOCATION_PERMISSIONS)
    }

    override fun showTurnOnBluetoothAndLocationDialog() {
        context?.let {
            TurnOnBluetoothAndLocationDialog(it).show()
            // The button leaves its loading state while the dialog is shown.
            binding.openGateButton.hideLoading()
        }
    }

    override fun openGateSuccess() {
        // The toast is skipped when the fragment has no context, but the button is still told to
        // stop loading.
        context?.let { Toast.makeText(it, getString(R.string.msg_gate_open_success), Toast.LENGTH_SHORT).show() }
        binding.openGateButton.hideLoading()
    }

    override fun showRationale() {
        val dialog = LocationPermissionInstructionsDialog(requireContext()) {
            // Uses a safe call because the dialog callback can run after the view and its binding
            // are gone.
            _binding?.openGateButton?.hideLoading()
        }
        dialog.show()
    }

    override fun onPermissionDenied() {
        // A denial shows the permission instructions instead of asking again, so a denial the
        // system gives at once (not to be asked again) cannot loop.
        showRationale()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the system permission request code is handled; results for any other code are
        // ignored here.
        when (requestCode) {
            SYSTEM_PERMISSION_REQUEST_CODE -> {
                // Permission granted from the system settings screen is checked again on return,
                // and the presenter hears of it only when location permission is now present.
                if (isLocationPermissionEnabled()) presenter.onLocationPermissionGranted()
            }

        }
    }

    override fun isLocationPermissionEnabled(): Boolean {
        return checkPermissions(LOCATION_PERMISSIONS)
    }

    override fun onPermissionGranted() {
        // A null or unknown code falls through to the base-class handling.
        when (permissionRequestedCode) {
            OPEN_GATE_PERMISSION -> presenter.onOpenGateClick(requireContext())
            ENABLE_LOCATION_PERMISSION -> presenter.onEnableLocationButtonClick()
            ENABLE_BLUETOOTH_PERMISSION -> presenter.onEnableBluetoothButtonClick()
            else -> super.onPermissionGranted()
        }
        // Cleared after dispatch so that a later grant is not routed to the same action again.
        permissionRequestedCode = null
    }

    override fun showEnableLocationBanner(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
        binding.enableLocationBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showErrorBanner() {
        binding.openGateButton.hideLoading()
        // The loading state is cleared before the banner appears, so a failed open leaves the
        // button usable for a retry.
        binding.errorBanner.visibility = View.VISIBLE
    }

    override fun showEnableBluetoothBanner(isVisible: Boolean) {
        binding.enableBluetoothBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun hideErrorBanner() {
        // Also used as the error banner's onClose, so closing the banner simply hides its host
        // view.
        binding.errorBanner.visibility = View.GONE
    }

    override fun isBluetoothPermissionEnabled(): Boolean {
        return checkPermissions(BLUETOOTH_PERMISSIONS)
    }

    private suspend fun getLocationServicesReceiver() {
        // Unregistering the old receiver first keeps repeated STARTED cycles from stacking several
        // registered receivers.
        locationServicesReceiver?.let { context?.unregisterReceiver(it) }
        // The helper reports location changes to the presenter through the lambda and returns the
        // receiver it registered, which is stored for the next unregister.
        locationServicesReceiver =
            getLocationServicesIsEnabledAndRegisterToBroadcast(
                { presenter.onLocationChange(it) }, locationManager, context
            )

    }
}
