/*
 * Holds the vehicle-size picker's state in vehicleSizeOptionsUI, which is replaced by a copy on
 * each change. getVehicleSizeList turns add-on models into numbered options and splits each name
 * into a title and a description. updateVehicleSizeOptions shows those options, and the other
 * methods set or clear the choice and the required-error flag.
 */
package com.eldezo.driverApp.baseapp.interfaces

import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.util.Availability

interface VehicleSizeSelection {

    var vehicleSizeOptionsUI: VehicleSizeOptionsUI
    val selectedVehicleSize: VehicleSizeOption?
        get() = vehicleSizeOptionsUI.selectedVehicleSize

    fun convertToVehicleSizeOption(vehicleSize: AddOnModel, index: Int): VehicleSizeOption {
        // Example: "Large (SUV, truck)" gives the title "Large" and the description "SUV, truck".
        val (title, description) =  extractVehicleTitleAndDescription(vehicleSize.name)
        return VehicleSizeOption(
            optionId = vehicleSize.id,
            title = title.ifEmpty { "Vehicle Size $index" },
            description = description.ifEmpty { "" },
            price = vehicleSize.price.format(true),
            isAvailable = vehicleSize.availability == Availability.AVAILABLE,
            position = index
        )
    }

    fun extractVehicleTitleAndDescription(input: String): Pair<String, String> {
        // The title is everything before the first "("; a name starting with "(" has no match, so
        // the whole trimmed name becomes the title.
        val titlePattern = Regex("^([^\\(]+)")
        // Only the first parenthesized part is used; without one the description is empty.
        val descriptionPattern = Regex("\\(([^)]+)\\)")

        val title = titlePattern.find(input)?.groupValues?.get(1)?.trim() ?: input.trim()
        val description = descriptionPattern.find(input)?.groupValues?.get(1)?.trim() ?: ""

        return Pair(title, description)
    }

    fun getVehicleSizeList(vehicleSizes: List<AddOnModel>): List<VehicleSizeOption> {
        // Indices start at 1, so the first size gets position 1.
        return vehicleSizes.mapIndexed { index, vehicleSize ->
            convertToVehicleSizeOption(vehicleSize, index + 1)
        }
    }

    fun initializeVehicleSizeOptionUI(
        onSectionShow: (sectionName: String) -> Unit,
        onVehicleSizeSelected: (VehicleSizeOption) -> Unit
    ): VehicleSizeOptionsUI {
        // Replaces the whole state, so fields not passed take VehicleSizeOptionsUI's defaults.
        vehicleSizeOptionsUI =
            VehicleSizeOptionsUI(
                onSectionShow = onSectionShow,
                onVehicleSizeSelected = onVehicleSizeSelected
            )
        return vehicleSizeOptionsUI
    }

    fun onVehicleSizeOptionSelected(vehicleSizeOption: VehicleSizeOption){
        vehicleSizeOptionsUI = vehicleSizeOptionsUI.copy(
            selectedVehicleSize = vehicleSizeOption,
            showRequiredError = false
        )
    }

    /**
     * This clears the options as well as the choice but leaves showRequiredError as it was.
     */
    fun resetVehicleSizeSelection(){
        vehicleSizeOptionsUI = vehicleSizeOptionsUI.copy(
            selectedVehicleSize = null,
            vehicleSizeOptions = emptyList()
        )
    }

    fun showRequiredVehicleSize(){
        vehicleSizeOptionsUI =
            vehicleSizeOptionsUI.copy(showRequiredError = true)
    }

    fun updateVehicleSizeOptions(vehicleSizeOptions: List<VehicleSizeOption>){
        // The current selection is kept even if the new list lacks it.
        vehicleSizeOptionsUI = vehicleSizeOptionsUI.copy(
            vehicleSizeOptions = vehicleSizeOptions
        )
    }
}
