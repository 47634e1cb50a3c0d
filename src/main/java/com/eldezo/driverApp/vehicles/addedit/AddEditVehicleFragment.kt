/*
 * Hosts the add/edit vehicle form in a compose view and turns the view model's events into
 * activity results. The form talks to the view model directly, while the fragment collects
 * addEditVehicleEvent while started, acts on each event and resets it.
 */
package com.eldezo.driverApp.vehicles.addedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.navigation.Activities.AddEditVehicle
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.vehicles.R
import com.eldezo.driverApp.vehicles.addedit.ui.AddEditVehicleEvent
import com.eldezo.driverApp.vehicles.addedit.ui.AddEditVehicleFormDisplay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The add/edit vehicle form; a saved vehicle goes back to the caller with its status (added or
 * updated), back closes with RESULT_CANCELED.
 */
@AndroidEntryPoint
class AddEditVehicleFragment : Hilt_AddEditVehicleFragment() {

    /**
     * Scoped to this fragment by viewModels, and typed as the contract so the rest of the class
     * sees only its functions.
     */
    override val viewModel: AddEditVehicleViewModelContract by viewModels<AddEditVehicleViewModel>()

    private var _binding: FragmentAppComposeViewBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The keys are the ones the view model reads from its saved state.
         */
        fun newInstance(vehicle: VehicleModel?, isAddGuestVehicle: Boolean) =
            AddEditVehicleFragment().apply {
                // A null vehicle is still put under its key, holding null.
                arguments = Bundle().apply {
                    putParcelable("vehicle", vehicle)
                    putBoolean("is_add_guest_vehicle", isAddGuestVehicle)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // The composition is disposed with the view lifecycle rather than when the view leaves
            // the window, so it lives until the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The theme's flag comes from a boolean resource, so it follows resource
                // qualifiers, not code.
                AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                    AddEditVehicleFormDisplay(viewModel)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels collection below STARTED and starts a new one on return, so
        // events are handled only while started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addEditVehicleEvent.collect { event ->
                    when (event) {
                        AddEditVehicleEvent.EmptyEvent -> Unit
                        AddEditVehicleEvent.CloseKeyboard -> closeKeyboard()
                        is AddEditVehicleEvent.VehicleAdded ->
                            finishWithVehicle(event.vehicle, AddEditVehicle.RESULT_STATUS_ADDED)
                        is AddEditVehicleEvent.VehicleUpdated ->
                            finishWithVehicle(event.vehicle, AddEditVehicle.RESULT_STATUS_UPDATED)
                        is AddEditVehicleEvent.VehicleDeleted -> activity?.apply {
                            setResult(Activity.RESULT_OK, Intent().putExtra(AddEditVehicle.RESULT_EXTRA_VEHICLE, event.vehicle))
                            finish()
                        }
                        AddEditVehicleEvent.NavigateBack -> activity?.apply {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                    // A StateFlow replays its current value to each new collection, and
                    // repeatOnLifecycle starts one on every return to STARTED, so a handled event
                    // left in place would fire again; EmptyEvent itself is not reset.
                    if (event != AddEditVehicleEvent.EmptyEvent) viewModel.resetEvent()
                }
            }
        }
    }

    /**
     * Both saved cases share this path: RESULT_OK with the vehicle and a status constant, then
     * finish. Nothing happens when the fragment has no activity.
     */
    private fun finishWithVehicle(vehicle: VehicleModel, status: Int) {
        activity?.apply {
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(AddEditVehicle.RESULT_EXTRA_VEHICLE, vehicle)
                    .putExtra(AddEditVehicle.RESULT_EXTRA_STATUS, status)
            )
            finish()
        }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onBackPressed(): Boolean {
        // Returns true to claim the press; the activity closes only when the view model answers
        // with NavigateBack.
        viewModel.navigateBack()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
