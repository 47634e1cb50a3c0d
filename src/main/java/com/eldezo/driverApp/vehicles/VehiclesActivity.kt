/*
 * Builds the vehicles fragment once from three intent extras, each with a fallback when absent.
 */
package com.eldezo.driverApp.vehicles

import android.os.Bundle
import com.eldezo.driverApp.baseapp.navigation.Activities.Vehicles
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through Activities.Vehicles: the saved vehicles list, or the vehicle picker in select
 * mode (the chosen vehicle comes back under Vehicles.RESULT_EXTRA_SELECTED_VEHICLE).
 */
@AndroidEntryPoint
class VehiclesActivity : Hilt_VehiclesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the saved state restores the fragment.
        if (savedInstanceState == null) {
            // Missing extras give a normal, non-guest list and -1 as the selected vehicle id.
            showFragment(
                VehiclesFragment.newInstance(
                    isSelectMode = intent.getBooleanExtra(Vehicles.EXTRA_IS_SELECT_MODE, false),
                    selectedVehicleId = intent.getLongExtra(Vehicles.EXTRA_SELECTED_VEHICLE_ID, -1),
                    isGuestMode = intent.getBooleanExtra(Vehicles.EXTRA_IS_GUEST_MODE, false)
                )
            )
        }
    }
}
