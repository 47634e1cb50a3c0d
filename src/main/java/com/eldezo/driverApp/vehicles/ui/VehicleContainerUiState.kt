/*
 * Bundles one vehicle's display data (position, labels, error and edit flags) with the callbacks a
 * list item invokes for its menu, click, edit, delete, default selection and express-pay
 * unenrollment; it holds no logic itself.
 */
package com.eldezo.driverApp.vehicles.ui

import com.eldezo.driverApp.core.model.VehicleModel

data class VehicleContainerUiState(
    val vehicle: VehicleModel,
    val position: Int,
    val label: String,
    val subLabel: String?,
    val showMissingStateError: Boolean,
    val isEditable: Boolean,
    val onMenuShow: () -> Unit,
    val onVehicleClick: () -> Unit,
    val onEditVehicleClick: () -> Unit,
    val onDeleteVehicleClick: () -> Unit,
    val onSelectDefaultVehicleClick: () -> Unit,
    val onUnenrollInExpressPayClick: () -> Unit,
    val hasValidLabel: Boolean = true
)
