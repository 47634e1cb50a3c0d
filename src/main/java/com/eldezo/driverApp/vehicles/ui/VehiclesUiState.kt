/*
 * Immutable state for a vehicles list screen, holding vehicle containers, dialog and toast flags,
 * loading and guest flags, a list mode and callbacks; as a data class, it is changed by making a
 * copy.
 */
package com.eldezo.driverApp.vehicles.ui

import com.eldezo.driverApp.core.model.VehicleModel

/**
 * Every field has a default and every callback is a no-op, so VehiclesUiState() gives an empty,
 * idle Select-mode state that can render before data or handlers exist.
 */
data class VehiclesUiState(
    val vehicleContainers: List<VehicleContainerUiState> = listOf(),
    val showDeleteDialog: Boolean = false,
    val showUnenrollFromExpressPayDialog: Boolean = false,
    val onAddButtonClick: () -> Unit = { },
    val onVehicleVisible: (Int, VehicleModel) -> Unit = { _, _ -> },
    val onVehicleListScrolled: (Boolean) -> Unit = { },
    val onBackButtonClick: () -> Unit = { },
    val onToastDismiss: (Boolean) -> Unit = { },
    val mode: VehicleListMode = VehicleListMode.Select,
    val selectedVehicleId: Long = -1,
    val guestMode: Boolean = false,
    val isLoading: Boolean = false,
    val toastUIState: VehicleToastUIState = VehicleToastUIState(),
    val deleteVehicleDialogUI: VehicleDialogUI = VehicleDialogUI(),
    val unenrollVehicleFromExpressPayDialogUI: VehicleDialogUI = VehicleDialogUI()
)
