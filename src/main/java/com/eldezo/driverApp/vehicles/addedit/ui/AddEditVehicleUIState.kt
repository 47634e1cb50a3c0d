/*
 * Holds everything the add/edit vehicle screen shows, plus the callbacks it calls, as one
 * immutable value whose defaults describe add mode.
 */
package com.eldezo.driverApp.vehicles.addedit.ui

import androidx.annotation.StringRes

import com.eldezo.driverApp.vehicles.R

/**
 * Every callback defaults to an empty lambda, so an unset handler does nothing when called. String
 * fields hold resource ids, not text.
 */
data class AddEditVehicleUIState(
    val vehicleForm: VehicleForm = VehicleForm(),
    val isStateEditable: Boolean = true,
    val onLicenseInputClick: () -> Unit = {},
    val onNickNameInputClick: () -> Unit = {},
    val updateSaveButton: (Boolean) -> Unit = {},

    val isEditMode: Boolean = false,
    val showDefaultSwitch: Boolean = true,
    val showNickname: Boolean = true,
    val isSaveButtonEnable: Boolean = true,
    @StringRes val buttonTitle: Int = R.string.title_addVehicle,
    @StringRes val screenTitle: Int = R.string.title_addVehicle,
    val onSave: () -> Unit = {},
    val onBack: () -> Unit = {}
)
