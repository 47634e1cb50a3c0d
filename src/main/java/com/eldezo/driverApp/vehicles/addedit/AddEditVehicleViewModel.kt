/*
 * Runs the add-or-edit vehicle form. The constructor reads an optional vehicle and a guest flag
 * from SavedStateHandle, then builds the first UI state, whose form callbacks point back at
 * private handlers here. Each handler changes the form through _addEditVehicleState. Saving first
 * validates the form. In guest mode it emits VehicleAdded at once; otherwise it calls the
 * repository on the injected dispatcher and sends the result through handleRequestResult. Results
 * reach the UI as one-value events that the UI clears with resetEvent.
 */
package com.eldezo.driverApp.vehicles.addedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackDropDownImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.vehicles.R
import com.eldezo.driverApp.vehicles.addedit.ui.AddEditVehicleEvent
import com.eldezo.driverApp.vehicles.addedit.ui.AddEditVehicleUIState
import com.eldezo.driverApp.vehicles.addedit.ui.VehicleForm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddEditVehicleViewModel @Inject constructor(
    private val vehiclesRepository: VehiclesRepository,
    private val savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(), AddEditVehicleViewModelContract {

    /**
     * A non-null vehicle puts the screen in edit mode: it picks the titles, the update call
     * instead of add, and the analytics names. A null vehicle means add mode.
     */
    private var vehicle = savedStateHandle.get<VehicleModel>("vehicle")
    /**
     * A missing key counts as a regular, non-guest add.
     */
    private var isAddGuestVehicle: Boolean = savedStateHandle["is_add_guest_vehicle"] ?: false

    /**
     * createInitialState reads vehicle and isAddGuestVehicle, so those properties must stay
     * declared above this line. Kotlin runs initializers in order, and moved below they would
     * still hold null or false here.
     */
    private val _addEditVehicleState = MutableStateFlow(createInitialState())
    override val addEditVehicleState: StateFlow<AddEditVehicleUIState> = _addEditVehicleState.asStateFlow()

    /**
     * The event flow holds its latest value until resetEvent replaces it with EmptyEvent. Because
     * StateFlow skips a value equal to its current one, a repeated event reaches collectors only
     * after a reset.
     */
    private val _addEditVehicleEvent: MutableStateFlow<AddEditVehicleEvent> = MutableStateFlow(AddEditVehicleEvent.EmptyEvent)
    override val addEditVehicleEvent: StateFlow<AddEditVehicleEvent> = _addEditVehicleEvent.asStateFlow()

    override var pageName = "AddVehicle"
    override var pageType: String = "Account"

    /**
     * The repository result is passed on unchanged. On success, its data is wrapped in
     * VehicleAdded.
     */
    private fun addVehicle(vehicleForm: VehicleForm) {
        viewModelScope.launch(dispatcher) {
            handleRequestResult(
                result = vehiclesRepository.addVehicle(
                    licensePlateNumber = vehicleForm.licensePlateNumber,
                    plateState = vehicleForm.licensePlateState,
                    label = vehicleForm.nickname,
                    isDefault = vehicleForm.isDefault
                ),
                successEvent = { AddEditVehicleEvent.VehicleAdded(it) }
            )
        }
    }

    /**
     * Used as the dismiss action of both errors that validateForm builds. It resets
     * licensePlateNumberError in whatever form is current at call time.
     */
    private fun clearFormErrors() {
        _addEditVehicleState.update {
            it.copy(vehicleForm = it.vehicleForm.copy(licensePlateNumberError = null))
        }
    }

    /**
     * Fields start from the passed vehicle, or from empty strings and false when adding. The on*
     * references let the UI call back into this ViewModel without holding it.
     */
    private fun createInitialState(): AddEditVehicleUIState {
        val initialForm = VehicleForm(
            licensePlateNumber = vehicle?.licensePlateNumber ?: "",
            licensePlateState = vehicle?.licensePlateState ?: "",
            nickname = vehicle?.label ?: "",
            isDefault = vehicle?.isDefault ?: false,
            onLicensePlateInput = ::handleLicensePlateInput,
            onLicensePlateStateSelected = ::handleStateSelected,
            onNicknameInput = ::handleNicknameInput,
            onDefaultToggled = ::handleDefaultToggled
        )

        // The state dropdown stays editable only while no plate state is set. A new vehicle starts
        // with an empty state, so it is editable; an edited vehicle that already has a state
        // starts locked.
        val licensePlateIsEmpty = initialForm.licensePlateState.isEmpty()
        val isEdit = vehicle != null

        return AddEditVehicleUIState(
            vehicleForm = initialForm,
            isStateEditable = licensePlateIsEmpty,
            onLicenseInputClick = ::onLicensePlateInputClick,
            onNickNameInputClick = ::onNicknameInputClick,
            updateSaveButton = ::updateAddEditButtonState,
            isEditMode = isEdit,
            showNickname = isAddGuestVehicle.not(),
            showDefaultSwitch = isAddGuestVehicle.not(),
            buttonTitle = if (isEdit) R.string.action_save_changes else R.string.title_addVehicle,
            screenTitle = if (isEdit) R.string.title_editVehicle else R.string.msg_addAVehicle,
            onSave = ::onSaveClick,
            onBack = ::navigateBack
        )
    }

    private fun handleDefaultToggled(isChecked: Boolean) {
        trackButtonClick("SetAsDefault")
        _addEditVehicleState.update {
            it.copy(vehicleForm = it.vehicleForm.copy(isDefault = isChecked))
        }
    }

    /**
     * Typing clears the plate error and turns the save button back on.
     */
    private fun handleLicensePlateInput(value: String) {
        _addEditVehicleState.update {
            it.copy(
                vehicleForm = it.vehicleForm.copy(
                    licensePlateNumber = value,
                    licensePlateNumberError = null
                ),
                isSaveButtonEnable = true
            )
        }
    }

    private fun handleNicknameInput(value: String) {
        _addEditVehicleState.update {
            it.copy(vehicleForm = it.vehicleForm.copy(nickname = value))
        }
    }

    /**
     * Loading is ignored. Success turns the data into an event through successEvent. Error turns
     * save back on, since onSaveClick turned it off, and then passes the throwable to handleError.
     */
    private fun <T> handleRequestResult(
        result: RequestState<T>,
        successEvent: (T) -> AddEditVehicleEvent
    ) {
        when (result) {
            is RequestState.Loading -> Unit
            is RequestState.Success -> _addEditVehicleEvent.update { successEvent(result.data) }
            is RequestState.Error -> {
                _addEditVehicleState.update { it.copy(isSaveButtonEnable = true) }
                handleError(result.throwable)
            }
        }
    }

    private fun handleStateSelected(value: String) {
        _addEditVehicleState.update {
            it.copy(
                vehicleForm = it.vehicleForm.copy(licensePlateState = value),
                isSaveButtonEnable = true
            )
        }
    }

    /**
     * This is only reached from onSaveClick when vehicle is non-null. The double-bang on id still
     * throws if that vehicle has no id.
     */
    private fun updateVehicle(vehicleForm: VehicleForm) {
        viewModelScope.launch(dispatcher) {
            handleRequestResult(
                result = vehiclesRepository.updateVehicle(
                    id = vehicle!!.id!!,
                    licensePlateNumber = vehicleForm.licensePlateNumber,
                    plateState = vehicleForm.licensePlateState,
                    label = vehicleForm.nickname,
                    isDefault = vehicleForm.isDefault
                ),
                successEvent = { AddEditVehicleEvent.VehicleUpdated(it) }
            )
        }
    }

    /**
     * Plate number uses isBlank, so whitespace alone fails, while state uses isEmpty. With plate "
     * " and state "", both errors are set in one update and the method returns false. On success
     * nothing is written, so earlier errors stay until cleared.
     */
    private fun validateForm(vehicleForm: VehicleForm): Boolean {
        var isValid = true
        var licensePlateError: TextFieldError? = null
        var stateError: TextFieldError? = null
        if (vehicleForm.licensePlateNumber.isBlank()) {
            licensePlateError = TextFieldError(R.string.license_plate_field_error) { clearFormErrors() }
            isValid = false
        }
        if (vehicleForm.licensePlateState.isEmpty()) {
            stateError = TextFieldError(R.string.state_field_error) { clearFormErrors() }
            isValid = false
        }
        if (isValid.not()) {
            _addEditVehicleState.update {
                it.copy(
                    vehicleForm = it.vehicleForm.copy(
                        licensePlateNumberError = licensePlateError,
                        licensePlateStateError = stateError
                    ),
                    isSaveButtonEnable = true
                )

            }
        }
        return isValid
    }

    /**
     * Records the click first, then emits NavigateBack for the UI to act on.
     */
    override fun navigateBack() {
        trackButtonClick("Back")
        _addEditVehicleEvent.update { AddEditVehicleEvent.NavigateBack }
    }

    override fun onLicensePlateInputClick() {
        trackInputClick("LicensePlateNumber")
    }

    override fun onNicknameInputClick() {
        trackInputClick("NickName", 1)
    }

    /**
     * The analytics name follows the add or edit mode, not the guest flag.
     */
    override fun onSaveClick() {
        if (vehicle == null) {
            trackButtonClick("AddVehicle")
        } else {
            trackButtonClick("EditVehicle")
        }

        // CloseKeyboard is emitted before validation, so it goes out even when the form is
        // rejected.
        _addEditVehicleEvent.update { AddEditVehicleEvent.CloseKeyboard }
        val vehicleForm = _addEditVehicleState.value.vehicleForm
        if (validateForm(vehicleForm)) {
            // Save is turned off to block repeat taps while a request runs. handleRequestResult
            // turns it back on after an error.
            _addEditVehicleState.update { it.copy(isSaveButtonEnable = false) }
            // A guest vehicle is never sent to the repository. It is built here with a fixed id,
            // an empty label and isDefault false, and returned through VehicleAdded.
            if (isAddGuestVehicle){
                val vehicleModel = VehicleModel(
                        id = -1L,
                        label = "",
                        isDefault = false,
                        licensePlateNumber = vehicleForm.licensePlateNumber,
                        licensePlateState = vehicleForm.licensePlateState
                    )
                _addEditVehicleEvent.update { AddEditVehicleEvent.VehicleAdded(vehicleModel) }
            }else{
                if (vehicle == null) {
                    addVehicle(vehicleForm)
                } else {
                    updateVehicle(vehicleForm)
                }
            }
        }
    }

    /**
     * The UI calls this after handling an event, so a later identical event can be emitted again.
     */
    override fun resetEvent() {
        _addEditVehicleEvent.update { AddEditVehicleEvent.EmptyEvent }
    }

    /**
     * pageName is changed only after trackPageView has run, switching to EditVehicle whenever a
     * vehicle was passed in.
     */
    override fun sendPageViewAnalytics() {
        trackPageView()
        pageName = if (vehicle != null) "EditVehicle" else "AddVehicle"
        trackInputImpression("LicensePlateNumber")
        trackInputImpression("NickName", 1)
        trackDropDownImpression("State")
        trackButtonImpression("SetAsDefault")
        if (vehicle == null) {
            trackButtonImpression("AddVehicle")
        } else {
            trackButtonImpression("EditVehicle")
        }
        trackButtonImpression("Back")
    }

    /**
     * The UI reaches this through the updateSaveButton callback in the UI state, so it can set the
     * save button directly.
     */
    override fun updateAddEditButtonState(isEnable: Boolean) {
        _addEditVehicleState.update {
            it.copy(isSaveButtonEnable = isEnable)
        }
    }
}
