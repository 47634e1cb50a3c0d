/*
 * Describes a confirm/cancel dialog as two callbacks plus four string resource IDs, so callers
 * override only the fields that differ.
 */
package com.eldezo.driverApp.vehicles.ui

import androidx.annotation.StringRes
import com.eldezo.driverApp.baseapp.R

/**
 * Defaults use no-op callbacks and the delete-vehicle warning strings.
 */
data class VehicleDialogUI(
    val onConfirmClick: () -> Unit = {},
    val onDismissDialog: () -> Unit = {},
    @StringRes val titleRes: Int = R.string.title_deleteVehicleWarning,
    @StringRes val bodyRes: Int = R.string.msg_deleteVehicleWarning,
    @StringRes val confirmButtonRes: Int = R.string.title_removeDiscount,
    @StringRes val cancelButtonRes: Int = R.string.action_cancel
)
