/*
 * Keeps the vehicle picker's screen state in one vehicleInformationUI value, which every method
 * replaces with a modified copy. initializeVehicleInformation creates that state with the screen
 * callbacks. getVehiclesList loads and converts stored vehicles, and updateVehicleList puts them
 * into the state. Selection and plate or state input then change the chosen vehicle, and
 * isValidSelectedVehicle checks it and raises the required-error flag when it fails.
 */
package com.eldezo.driverApp.baseapp.interfaces

import com.eldezo.driverApp.baseapp.compose.models.VehicleInfo
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.data.repository.VehiclesRepository

interface VehicleSelection : SelectedVehicle {
    var vehicleInformationUI: VehicleInformationUI
    val selectedVehicle: VehicleInfo?
        get() = vehicleInformationUI.selectedVehicle

    /**
     * Unlike the VehicleInfo overload, this also rebuilds the list, and the chosen vehicle appears
     * there once, marked selected; a null id becomes -1. Example: with the list [A default, B],
     * choosing default C gives [C, A no longer default, B].
     */
    override fun onVehicleSelected(vehicle: VehicleModel) {
        val selectedVehicle = VehicleInfo(
            vehicleId = vehicle.id ?: -1,
            plateNumber = vehicle.licensePlateNumber,
            plateState = vehicle.licensePlateState ?: "",
            nickName = vehicle.label,
            isDefault = vehicle.isDefault,
            isSelected = true,
            isExpressPay = vehicle.expressPayAuthorized
        )

        // A new default clears the default flag on every other listed vehicle so only one stays
        // default. Any entry with the same id is replaced by the selected vehicle, and every other
        // entry loses its selected flag.
        val updatedList = vehicleInformationUI.vehiclesList.orEmpty()
            .filter { it.vehicleId != selectedVehicle.vehicleId }
            .map { item ->
                if (
                    vehicle.isDefault &&
                    item.isDefault &&
                    item.vehicleId != selectedVehicle.vehicleId
                ) {
                    item.copy(isDefault = false, isSelected = false)
                } else {
                    item.copy(isSelected = false)
                }
            }
            .plus(selectedVehicle)
            .sortedWith(compareByDescending<VehicleInfo> { it.isSelected }.thenByDescending { it.isDefault })

        vehicleInformationUI =
            vehicleInformationUI.copy(
                selectedVehicle = selectedVehicle,
                vehiclesList = updatedList
            )
    }

    /**
     * The vehicle is marked selected only when its id matches the current selection's. Express pay
     * needs both the authorization and the flag, which defaults to false, whereas
     * onVehicleSelected(VehicleModel) uses the authorization alone.
     */
    fun convertVehicleToVehicleInfo(vehicle: VehicleModel, isExpressPayEnabled : Boolean = false): VehicleInfo {
        return VehicleInfo(
            vehicleId = vehicle.id ?: -1,
            plateNumber = vehicle.licensePlateNumber,
            plateState = vehicle.licensePlateState ?: "",
            nickName = vehicle.label,
            isDefault = vehicle.isDefault,
            isSelected = selectedVehicle?.vehicleId == vehicle.id,
            isExpressPay = vehicle.expressPayAuthorized && isExpressPayEnabled
        )
    }

    /**
     * This only reads and converts, so nothing reaches the screen until the result is passed to
     * updateVehicleList. Defaults come first, and the stable sort keeps the repository order
     * within each group.
     */
    suspend fun getVehiclesList(vehiclesRepository: VehiclesRepository, isExpressPayEnabled: Boolean):
            List<VehicleInfo> {
        return vehiclesRepository.loadVehiclesLocal()
            .map { vehicle ->  convertVehicleToVehicleInfo(vehicle, isExpressPayEnabled)}
            .sortedByDescending {
                it.isDefault
            }
    }

    fun initializeVehicleInformation(
        isUserLoggedIn: Boolean,
        isAddVehicleEnabled: Boolean = true,
        isFreeInputEnabled: Boolean = true,
        onVehicleLoggedOutClick: () -> Unit = {},
        onSectionShow: (sectionName: String) -> Unit,
        onLicenseInputClick: () -> Unit,
        onLicenseUpdate: (String) -> Unit,
        onStateSelected: (String) -> Unit,
        onVehicleSelected: (VehicleInfo) -> Unit,
        onNewVehicleClick: () -> Unit
    ): VehicleInformationUI {
        // Replaces the whole state, so an earlier selection and list are dropped and fields not
        // passed here take VehicleInformationUI's defaults.
        vehicleInformationUI =
            VehicleInformationUI(
                isFreeInputEnabled = isFreeInputEnabled,
                isAddVehicleEnabled = isAddVehicleEnabled,
                onVehicleLoggedOutClick = onVehicleLoggedOutClick,
                isUserLoggedIn = isUserLoggedIn,
                showRequiredError = false,
                onSectionShow = onSectionShow,
                onLicenseInputClick = onLicenseInputClick,
                onLicenseUpdate = onLicenseUpdate,
                onStateSelected = onStateSelected,
                onVehicleSelected = onVehicleSelected,
                onNewVehicleClick = onNewVehicleClick
            )
        return vehicleInformationUI
    }

    /**
     * Only the selection changes, so vehiclesList and its isSelected flags stay as they were.
     */
    fun onVehicleSelected(vehicle: VehicleInfo) {
        vehicleInformationUI =
            vehicleInformationUI.copy(
                selectedVehicle = vehicle.copy(isSelected = true),
                showRequiredError = false
            )
    }

    fun isValidSelectedVehicle(): Boolean {
        // Fails when nothing is selected or the plate is empty; a plate of spaces passes and the
        // state is not checked. A failure also sets showRequiredError, so the screen shows the
        // error without a separate call.
        val isRequired = selectedVehicle?.plateNumber?.isEmpty() == true || selectedVehicle == null

        if (isRequired) {
            vehicleInformationUI = vehicleInformationUI.copy(showRequiredError = true)
            return false
        }

        return true
    }

    fun onLicenseUpdate(input: String) {
        // With no selection yet, typing starts a new VehicleInfo that carries only the plate, with
        // other fields at their defaults.
        vehicleInformationUI =
            vehicleInformationUI.copy(
                selectedVehicle = vehicleInformationUI.selectedVehicle?.copy(plateNumber = input)
                    ?: VehicleInfo(plateNumber = input),
                showRequiredError = false
            )
    }

    /**
     * Unlike onLicenseUpdate, picking a state leaves showRequiredError as it was.
     */
    fun onStateSelected(state: String) {
        vehicleInformationUI =
            vehicleInformationUI.copy(
                selectedVehicle = vehicleInformationUI.selectedVehicle?.copy(plateState = state)
                    ?: VehicleInfo(plateState = state)
            )
    }

    fun showVehicleSelectionRequired() {
        vehicleInformationUI = vehicleInformationUI.copy(showRequiredError = true)
    }


    fun updateVehicleList(
        vehicles: List<VehicleInfo>?,
        isLicensePlateRequired: Boolean,
        isUserLoggedIn: Boolean
    ) {
        // When a plate is not required the selection is cleared; otherwise it is kept, even if the
        // new list lacks it.
        vehicleInformationUI =
            vehicleInformationUI.copy(
                selectedVehicle = if (isLicensePlateRequired) vehicleInformationUI.selectedVehicle else null,
                vehiclesList = vehicles,
                isUserLoggedIn = isUserLoggedIn,
                isLicensePlateRequired = isLicensePlateRequired
            )
    }
}
