/*
 * Hosts a Compose vehicles screen in a fragment and turns view-model events into navigation.
 * Adding or editing a vehicle launches the add/edit activity for a result, and choosing a vehicle
 * finishes the host activity with that vehicle as its result. Events are collected only while the
 * view is at least started, and each event is reset before it is handled. Results from the
 * add/edit activity go back to the view model as canceled, added or updated. The companion builds
 * instances whose arguments hold select mode, a selected vehicle id and guest mode.
 */
package com.eldezo.driverApp.vehicles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.vehicles.ui.VehicleEvent
import com.eldezo.driverApp.vehicles.ui.VehiclesScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehiclesFragment : Hilt_VehiclesFragment(), VehiclesFragmentContract {

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has set it.
     */
    private val binding get() = _binding!!

    override val viewModel: VehiclesViewModelContract by viewModels<VehiclesViewModel>()

    /**
     * Registered as the fragment is constructed, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    val addEditVehicleActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                viewModel.onAddVehicleCanceled()
            } else {
                // Every result that is not canceled must carry a "vehicle" parcelable; if data or
                // the extra is missing, the !! throws.
                val returnedVehicle: VehicleModel =
                    result.data?.getParcelableExtra<VehicleModel>("vehicle")!!
                // A missing status counts as added
                when (result.data?.getIntExtra("status", Activities.AddEditVehicle.RESULT_STATUS_ADDED)) {
                    // A status that is neither added nor updated matches no branch, so the view
                    // model hears nothing; an update is reported without the returned vehicle.
                    Activities.AddEditVehicle.RESULT_STATUS_ADDED -> {
                        viewModel.onVehicleAdded(returnedVehicle)
                    }
                    Activities.AddEditVehicle.RESULT_STATUS_UPDATED -> {
                        viewModel.onVehicleUpdated()
                    }
                }
            }
        }

    override fun launchAddVehicleActivity(isGuestMode: Boolean) {
        // Passes null as the vehicle and forwards the guest flag, unlike the edit path.
        val intent = Activities.AddEditVehicle.createIntent(requireContext(), null, isGuestMode)
        addEditVehicleActivityResult.launch(intent)
    }

    override fun launchEditVehicleActivity(vehicle: VehicleModel) {
        // No guest flag is passed here, so createIntent's default applies.
        val intent = Activities.AddEditVehicle.createIntent(requireContext(), vehicle)
        addEditVehicleActivityResult.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored; the view comes from the binding, inflated with
        // attachToParent false so the fragment manager attaches it.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            setContent {
                // The theme variant is chosen by the isEldeZo boolean resource.
                AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                    VehiclesScreen(viewModel)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.vehiclesDisplayEvent.collect { event ->
                    // consume the event before handling it
                    viewModel.resetEvent()

                    when (event) {
                        is VehicleEvent.CloseActivity -> activity?.onBackPressed()
                        is VehicleEvent.NavigateToAddVehicle -> {
                            launchAddVehicleActivity(event.guestMode)
                        }
                        is VehicleEvent.NavigateToEditVehicle -> {
                            launchEditVehicleActivity(event.vehicle)
                        }
                        is VehicleEvent.SelectedVehicle -> {
                            onReturnVehicleResult(event.vehicle)
                        }
                        is VehicleEvent.EmptyEvent -> {
                            // do nothing
                        }
                    }
                }
            }
        }

        // This runs before collection begins, since the view is not yet started; it runs again
        // whenever the view is recreated.
        viewModel.start()
    }

    /**
     * Does nothing if the fragment is detached; otherwise the host gets RESULT_OK with the vehicle
     * under "selected_vehicle" and then finishes.
     */
    override fun onReturnVehicleResult(vehicle: VehicleModel) {
        activity?.apply {
            val resultData = Intent().apply {
                putExtra("selected_vehicle", vehicle)
            }
            setResult(Activity.RESULT_OK, resultData)
            finish()
        }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun closeActivity() {
        activity?.finish()
    }

    companion object {

        const val EXTRA_IS_SELECT_MODE = "is_select_vehicle_mode"
        const val EXTRA_SELECTED_VEHICLE_ID = "selected_vehicle_id"
        const val EXTRA_IS_GUEST_MODE = "is_guest_mode"

        /**
         * With the defaults, newInstance(true) stores select mode true, vehicle id -1 and guest
         * mode false.
         */
        fun newInstance(isSelectMode: Boolean,
                        selectedVehicleId: Long = -1,
                        isGuestMode: Boolean = false) =
            VehiclesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_SELECT_MODE, isSelectMode)
                    putLong(EXTRA_SELECTED_VEHICLE_ID, selectedVehicleId)
                    putBoolean(EXTRA_IS_GUEST_MODE, isGuestMode)
                }
            }
    }
}
