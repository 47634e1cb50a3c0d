/*
 * Shows VehicleInformationSection with fixed sample data for a logged-in user.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI

@Composable
public fun VehicleInformationSectionSample() {
    // The license-update callback does nothing, and 16 dp of padding applies on both horizontal
    // sides.
    VehicleInformationSection(
        vehicleInformation = VehicleInformationUI(
            isUserLoggedIn = true,
            onLicenseUpdate = {}
        ),
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
