/*
 * Supplies fixed composable content for the vehicles screen: one VehiclesDisplay fed a
 * three-vehicle sample state, two fed an empty vehicle list, and a title row for a lazy list. The
 * sample states are built inline from literal VehicleModel values and no-op callbacks, so
 * rendering them reaches no repository or view model. The title row runs inside a LazyItemScope
 * and takes its text from the vehicles module's own R rather than baseapp's. It fills its width
 * and paints the theme background, so rows scrolling beneath it stay hidden while it is pinned,
 * and it ignores its Int argument.
 */
package com.eldezo.driverApp.vehicles.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.vehicles.R

/**
 * Each val is built once, when this object is first used, so every reader gets the same lambda
 * instance. In the three-vehicle sample, index matches list position 0 to 2, and
 * vehicleDetailString is the plate followed by the state in parentheses: for example, asd123 and
 * az give "asd123 (az)". Every entry has isDeletable set to false.
 */
internal object `ComposableSingletons$VehiclesScreenKt` {

    // Sample list of three vehicles with no-op callbacks
    internal val `lambda$1991026110`: @Composable () -> Unit = {
        VehiclesDisplay(
            uiState = VehiclesUiState(
                vehicles = listOf(
                    VehicleContainerUiState(
                        vehicleModel = VehicleModel(
                            id = 1,
                            name = "test auto 1",
                            isDefault = false,
                            licensePlate = "asd123",
                            state = "az",
                        ),
                        index = 0,
                        vehicleName = "test auto 1",
                        vehicleDetailString = "asd123 (az)",
                        isDefaultVehicle = false,
                        isDeletable = false,
                        toggleDefaultVehicle = {},
                        onLongPress = {},
                        onManageVehicle = {},
                        onRemoveVehicle = {},
                        onVehicleClick = {},
                        onVehicleNameChange = {},
                    ),
                    VehicleContainerUiState(
                        vehicleModel = VehicleModel(
                            id = 2,
                            name = "test auto 2",
                            isDefault = true,
                            licensePlate = "asd234",
                            state = "az",
                        ),
                        index = 1,
                        vehicleName = "test auto 2",
                        vehicleDetailString = "asd234 (az)",
                        isDefaultVehicle = false,
                        isDeletable = false,
                        toggleDefaultVehicle = {},
                        onLongPress = {},
                        onManageVehicle = {},
                        onRemoveVehicle = {},
                        onVehicleClick = {},
                        onVehicleNameChange = {},
                    ),
                    VehicleContainerUiState(
                        vehicleModel = VehicleModel(
                            id = 3,
                            name = "test auto 3",
                            isDefault = false,
                            licensePlate = "asd345",
                            state = "az",
                        ),
                        index = 2,
                        vehicleName = "test auto 3",
                        vehicleDetailString = "asd345 (az)",
                        isDefaultVehicle = false,
                        isDeletable = false,
                        toggleDefaultVehicle = {},
                        onLongPress = {},
                        onManageVehicle = {},
                        onRemoveVehicle = {},
                        onVehicleClick = {},
                        onVehicleNameChange = {},
                    ),
                ),
            ),
        )
    }

    /**
     * Shows how VehiclesDisplay renders with an empty vehicles list; its content is identical to
     * the next lambda.
     */
    internal val `lambda$561036778`: @Composable () -> Unit = {
        VehiclesDisplay(
            uiState = VehiclesUiState(
                vehicles = listOf(),
            ),
        )
    }

    /**
     * Holds the same empty state as the previous lambda; the two differ only in the property that
     * holds them.
     */
    internal val `lambda$_693090631`: @Composable () -> Unit = {
        VehiclesDisplay(
            uiState = VehiclesUiState(
                vehicles = listOf(),
            ),
        )
    }

    // Sticky header showing the saved vehicles title
    internal val `lambda$_79229989`: @Composable LazyItemScope.(Int) -> Unit = {
        Text(
            text = stringResource(id = R.string.saved_vehicles_title),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme3.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_l,
        )
    }
}
