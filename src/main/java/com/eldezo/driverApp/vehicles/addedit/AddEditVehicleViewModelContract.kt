/*
 * addEditVehicleState and the input calls are for the form; the fragment collects
 * addEditVehicleEvent, calls resetEvent after each non-empty event, and calls navigateBack on back
 * presses.
 */
package com.eldezo.driverApp.vehicles.addedit

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.vehicles.addedit.ui.AddEditVehicleEvent
import com.eldezo.driverApp.vehicles.addedit.ui.AddEditVehicleUIState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the add/edit vehicle form and fragment use of [AddEditVehicleViewModel].
 */
interface AddEditVehicleViewModelContract : BaseViewModelContract {
    val addEditVehicleState: StateFlow<AddEditVehicleUIState>
    val addEditVehicleEvent: StateFlow<AddEditVehicleEvent>
    fun navigateBack()
    fun onLicensePlateInputClick()
    fun onNicknameInputClick()
    fun onSaveClick()
    fun resetEvent()
    fun updateAddEditButtonState(isEnable: Boolean)
}
