/*
 * Interface whose default methods convert AddOnModel items into OptionalAddOn rows and keep
 * selection state in the implementer's optionalAddOnsUI. initializeAddOnOptionUI stores the
 * callbacks, updateAddOnOptions loads rows, and toggling, resetting and reading selected rows all
 * work on that stored value.
 */
package com.eldezo.driverApp.baseapp.interfaces

import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.util.Availability

interface AddOnSelection {
    var optionalAddOnsUI: OptionalAddOnsUI

    fun convertToAddOnOption(addOnOption: AddOnModel, index: Int): OptionalAddOn {
        return OptionalAddOn(
            id = addOnOption.id,
            name = addOnOption.name.ifEmpty { "Option $index" },
            price = addOnOption.price.format(true),
            isAvailable = addOnOption.availability == Availability.AVAILABLE,
            position = index
        )
    }

    fun getOptionalAddons(addOns: List<AddOnModel>): List<OptionalAddOn> {
        // index + 1 makes positions and fallback labels start at 1 rather than 0.
        return addOns.mapIndexed { index, addOn ->
            convertToAddOnOption(addOnOption = addOn, index = index + 1)
        }
    }

    fun getOptionalAddonsSelected(): List<OptionalAddOn> {
        val optionalAddOnsList = optionalAddOnsUI.optionalAddOnsList
        return optionalAddOnsList.filter { it.isSelected }
    }

    fun initializeAddOnOptionUI(
        onSectionShow: (String) -> Unit,
        onAddOnSelected: (OptionalAddOn) -> Unit
    ): OptionalAddOnsUI {
        // Builds a fresh state holding only the two callbacks, so any earlier rows and selections
        // are replaced.
        optionalAddOnsUI = OptionalAddOnsUI(
            onSectionShow = onSectionShow,
            onAddOnClick = onAddOnSelected
        )
        return optionalAddOnsUI
    }

    fun onAddOnOptionSelected(addOnOption: OptionalAddOn) {
        val optionalAddOnList = optionalAddOnsUI.optionalAddOnsList.map {
            if(it.id == addOnOption.id) {
                // The new flag negates the argument's isSelected, not the stored row's, and every
                // row with a matching id gets it.
                it.copy( isSelected = !addOnOption.isSelected)
            }else {
                it
            }
        }
        optionalAddOnsUI = optionalAddOnsUI.copy( optionalAddOnsList = optionalAddOnList)
    }

    fun resetAddOnOptions() {
        val optionalAddOnList = optionalAddOnsUI.optionalAddOnsList.map {
            // Clears selection on every row while keeping the rows and their order.
            it.copy( isSelected = false)
        }
        optionalAddOnsUI = optionalAddOnsUI.copy( optionalAddOnsList = optionalAddOnList)
    }

    fun updateAddOnOptions(optionalAddOnList: List<OptionalAddOn>) {
        // Replaces the whole row list, so earlier selections survive only if the new rows carry
        // them.
        optionalAddOnsUI = optionalAddOnsUI.copy( optionalAddOnsList = optionalAddOnList)
    }
}
