/*
 * Starts the add/edit fragment once, passing the vehicle extra and the guest flag from the intent.
 */
package com.eldezo.driverApp.vehicles.addedit

import android.os.Bundle
import com.eldezo.driverApp.baseapp.navigation.Activities.AddEditVehicle
import com.eldezo.driverApp.core.model.VehicleModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through Activities.AddEditVehicle: edits the vehicle given in the intent, or adds one
 * when there is none (a guest vehicle when the guest flag is set).
 */
@AndroidEntryPoint
class AddEditVehicleActivity : Hilt_AddEditVehicleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; on recreation the fragment comes back from saved state.
        if (savedInstanceState == null) {
            // A missing vehicle extra comes through as null, and a missing guest flag as false.
            showFragment(
                AddEditVehicleFragment.newInstance(
                    intent.getParcelableExtra<VehicleModel>(AddEditVehicle.EXTRA_VEHICLE),
                    intent.getBooleanExtra(AddEditVehicle.EXTRA_IS_ADD_GUEST_VEHICLE, false)
                )
            )
        }
    }
}
