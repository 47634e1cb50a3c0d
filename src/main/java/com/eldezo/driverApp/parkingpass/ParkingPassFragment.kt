/*
 * Hosts the parking pass Compose screen and carries out everything it asks for that needs a
 * fragment: other activities, dialogs, permission requests and system settings. The view model
 * publishes two state flows of pending events, one for the pass and one for Bluetooth gate
 * results. While the view is resumed, each non-empty event is cleared through resetEvent and then
 * handled. Results from launched activities and permission dialogs flow back as view model calls.
 * onResume re-reads permissions, GPS and Bluetooth state so the screen follows changes made
 * elsewhere.
 */
package com.eldezo.driverApp.parkingpass

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.ContactUsDialog
import com.eldezo.driverApp.baseapp.dialog.TurnOnBluetoothAndLocationDialog
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.addBookingToCalendar
import com.eldezo.driverApp.baseapp.utils.extensions.openUrlFromBrowser
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.dialogs.CancelBookingDialog
import com.eldezo.driverApp.dialogs.RevokeBookingDialog
import com.eldezo.driverApp.parkingpass.model.BluetoothGateEvent
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent
import com.eldezo.driverApp.parkingpass.ui.NameOnPassDialog
import com.eldezo.driverApp.parkingpass.ui.OpenGateDialog
import com.eldezo.driverApp.parkingpass.ui.OpenGateSuccessDialog
import com.eldezo.driverApp.parkingpass.ui.ParkingPassDisplay
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.share.BookingShare
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ParkingPassFragment : Hilt_ParkingPassFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not kept while the
     * fragment outlives it on the back stack.
     */
    private var _binding: FragmentAppComposeViewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set by injection during attach and read only in onResume, after injection has happened.
     */
    @Inject
    lateinit var locationManager: LocationManager

    /**
     * A fragment-scoped ParkingPassViewModel typed as the contract, so only contract members are
     * reachable here; it outlives view recreation and configuration changes.
     */
    override val viewModel: ParkingPassViewModelContract by viewModels<ParkingPassViewModel>()

    override val pageName: String = "ParkingPass"
    override val pageType: String = "Pass"

    /**
     * Takes a booking id; the returned share replaces the pass's current one through
     * updateBookingShare.
     */
    private val transferPassLauncher: ActivityResultLauncher<Long> =
        registerForActivityResult(Activities.TransferPass()) { bookingShare: BookingShare? ->
            // A cancelled transfer returns null and leaves the pass as it was.
            bookingShare?.let { viewModel.updateBookingShare(it) }
        }

    /**
     * Acts only on RESULT_OK with a vehicle under RESULT_EXTRA_SELECTED_VEHICLE; a cancelled or
     * empty result leaves the current vehicle alone.
     */
    private val selectVehicleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<VehicleModel>(Activities.Vehicles.RESULT_EXTRA_SELECTED_VEHICLE)
                    ?.let { viewModel.onVehicleSelected(it) }
            }
        }

    /**
     * Same rule as vehicle selection, but reads RESULT_EXTRA_VEHICLE and hands the vehicle to the
     * guest path.
     */
    private val addGuestVehicleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<VehicleModel>(Activities.AddEditVehicle.RESULT_EXTRA_VEHICLE)
                    ?.let { viewModel.onGuestVehicleAdded(it) }
            }
        }

    // An extension made in the checkout comes back as the extended booking, which the pass loads again.
    private val extendBookingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<Booking>(Activities.LocationDetails.RESULT_EXTRA_BOOKING)
                    ?.let { viewModel.loadBooking(it.id) }
            }
        }

    /**
     * One granted entry is enough. With fine denied and coarse granted, any() gives true, the
     * state is stored and the follow-up runs. An empty map, which a dismissed request returns,
     * gives false.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val granted = grants.values.any { it }
            viewModel.setLocationPermissionGranted(granted)
            if (granted) viewModel.onLocationPermissionGranted()
        }

    /**
     * Every requested permission must be granted: on Android 12 and later, scan granted with
     * connect denied gives false. all() on an empty map gives true.
     */
    private val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val granted = grants.values.all { it }
            viewModel.setBluetoothPermissionGranted(granted)
            if (granted) viewModel.onBluetoothPermissionGranted()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per fragment instance; a view recreated from the back stack keeps the state.
        viewModel.start()
    }

    /**
     * The whole screen is one ComposeView in the binding's layout; the theme's flag comes from a
     * boolean resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                ParkingPassDisplay(viewModel = viewModel)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is resumed and are cancelled on pause. An
            // event set in the meantime stays in its state flow and is delivered at the next
            // resume, because a new collector first receives the flow's current value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Each event is reset as soon as it is taken, so the same event can fire again.
                    viewModel.parkingPassEvent.collect { event ->
                        if (event != ParkingPassEvent.EmptyEvent) {
                            viewModel.resetEvent(isBluetoothEvent = false)
                            handleEvent(event)
                        }
                    }
                }
                launch {
                    // Gate results have their own flow and reset flag, so clearing one kind of
                    // event never drops a pending event of the other.
                    viewModel.bluetoothGateEvent.collect { event ->
                        if (event != BluetoothGateEvent.EmptyEvent) {
                            viewModel.resetEvent(isBluetoothEvent = true)
                            handleBluetoothGateEvent(event)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions and services may have changed while the user was in the settings screens.
        viewModel.setLocationPermissionGranted(
            checkPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        )
        // Uses the same API-dependent list as the request, so the check and the request agree on
        // which permissions matter.
        viewModel.setBluetoothPermissionGranted(checkPermissions(bluetoothPermissions()))
        // Only the GPS provider is checked, so location counts as off when just the network
        // provider is on.
        viewModel.onLocationStateChange(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        viewModel.onBluetoothStateChange()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }

    /**
     * API 31 (S) split the Bluetooth permission: from there on both scan and connect are needed,
     * and below it the single BLUETOOTH permission.
     */
    private fun bluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH)
        }

    private fun handleEvent(event: ParkingPassEvent) {
        // With no context the event is dropped; the collector has already reset it, so it will not
        // come back.
        val context = context ?: return
        when (event) {
            ParkingPassEvent.EmptyEvent -> Unit
            // Finishes without setting a result; only the booking-canceled close below adds the
            // extra the caller can check.
            ParkingPassEvent.CloseEvent -> activity?.finish()
            ParkingPassEvent.CloseEventWithBookingCanceled -> activity?.let {
                // RESULT_CANCELED carries the extra set to true, so the caller can tell a
                // cancelled booking from a plain close, which also returns RESULT_CANCELED by
                // default.
                it.setResult(
                    Activity.RESULT_CANCELED,
                    Intent().putExtra(Activities.ParkingPass.RESULT_EXTRA_BOOKING_CANCELED, true)
                )
                it.finish()
            }
            is ParkingPassEvent.AddToCalendar -> event.booking?.let { context.addBookingToCalendar(it) }
            is ParkingPassEvent.NavigateToExtendedBooking -> extendBookingLauncher.launch(
                Activities.LocationDetails.createIntent(context, booking = event.booking)
            )
            is ParkingPassEvent.NavigateToVehicleActivity -> if (event.isGuestMode) {
                // Guest mode opens the add-vehicle screen as a guest, and otherwise the vehicle
                // selection screen opens; each result returns through its own launcher.
                addGuestVehicleLauncher.launch(Activities.AddEditVehicle.createIntent(context, isGuest = true))
            } else {
                selectVehicleLauncher.launch(Activities.Vehicles.createSelectVehicleIntent(context, null))
            }
            is ParkingPassEvent.LaunchTransferPassActivity -> event.booking?.id?.let { transferPassLauncher.launch(it) }
            is ParkingPassEvent.LaunchDirectionsApplication ->
                showNavigationDialog(event.location, event.latitude, event.longitude)
            is ParkingPassEvent.OpenAndPrintInBrowser -> context.openUrlFromBrowser(event.url)
            is ParkingPassEvent.ShowConfirmRevokeDialog -> {
                // Impressions are sent as the dialog is shown; the confirm action is the callback
                // carried by the event rather than a fixed view model call.
                viewModel.sendRevokeDialogImpressions()
                RevokeBookingDialog(context)
                    .setOnPositiveClickListener { event.onPositiveClick() }
                    .show()
            }
            is ParkingPassEvent.ShowCancelBookingConfirmationDialog -> CancelBookingDialog(context)
                .setOnPositiveClickListener { viewModel.onConfirmedBookingCancelClick() }
                .show()
            is ParkingPassEvent.ShowCustomError -> showErrorMessage(getString(event.message))
            // Shows a short toast instead of the error message used for the other failures.
            ParkingPassEvent.ErrorLoadingBookingToast ->
                Toast.makeText(context, R.string.msg_errorLoadingBooking, Toast.LENGTH_SHORT).show()
            // Two event names lead to the same screen here, as do the two profile events below.
            ParkingPassEvent.LaunchSignInActivity,
            ParkingPassEvent.NavigateToSignIn -> startActivity(Activities.Login.createIntent(context))
            ParkingPassEvent.LaunchMyProfile,
            ParkingPassEvent.NavigateToMyProfile -> startActivity(Activities.MyProfile.createIntent(context))
            ParkingPassEvent.ShowContactUsDialog -> ContactUsDialog(context).show()
            ParkingPassEvent.ShowVehicleNotEditableError ->
                showErrorMessage(getString(R.string.msg_vehicleCannotBeChanged))
            // No rating dialog stands in the current program yet (only its layout binding).
            ParkingPassEvent.ShowRatingDialog -> Unit
            // Confirming calls onConfirmedOpenGateClick; gate outcomes are shown by
            // handleBluetoothGateEvent.
            ParkingPassEvent.ShowOpenGateDialog -> OpenGateDialog(context)
                .setOpenGateClickListener { viewModel.onConfirmedOpenGateClick() }
                .show()
            ParkingPassEvent.ShowNameOnPassDialog ->
                NameOnPassDialog(context) { viewModel.onNameOnPassInfoConfirmed() }.show()
            ParkingPassEvent.ShowNetworkError -> showNetworkError()
            ParkingPassEvent.ShowDefaultError -> showDefaultErrorMessage()
            // The system Bluetooth prompt is started without a result callback;
            // onBluetoothStateChange in onResume reads the new state when the user returns.
            ParkingPassEvent.OnCompleteBluetoothPermissionRequest ->
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            // Likewise, onResume re-reads the GPS provider after the settings screen closes.
            ParkingPassEvent.OnEnableLocationServices ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            ParkingPassEvent.OpenBluetoothAndLocationDialog -> TurnOnBluetoothAndLocationDialog(context).show()
            // Both location permissions are requested; the answer reaches the view model through
            // locationPermissionLauncher.
            ParkingPassEvent.OpenLocationPermissions -> locationPermissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            ParkingPassEvent.OpenBluetoothPermissions -> bluetoothPermissionLauncher.launch(bluetoothPermissions())
        }
    }

    /**
     * Gate results lead to a success dialog, a fixed message for a Bluetooth error, or the message
     * carried by an API error.
     */
    private fun handleBluetoothGateEvent(event: BluetoothGateEvent) {
        val context = context ?: return
        when (event) {
            BluetoothGateEvent.EmptyEvent -> Unit
            BluetoothGateEvent.BluetoothSuccess -> OpenGateSuccessDialog(context).show()
            is BluetoothGateEvent.BluetoothError -> showErrorMessage(getString(R.string.msg_openGateError))
            is BluetoothGateEvent.BluetoothApiError -> showErrorMessage(event.errorMsg)
        }
    }

    companion object {
        /**
         * The activity's extras become the arguments, so the view model reads "extra_booking",
         * "extra_is_new_booking" and "extra_is_new_extended_booking" from its SavedStateHandle.
         */
        fun newInstance(extras: Bundle?) = ParkingPassFragment().apply {
            // Null extras leave the fragment without arguments.
            arguments = extras
        }
    }
}
