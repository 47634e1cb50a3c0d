/*
 * Turns purchase options into selectable parking options priced relative to the first one, and
 * keeps the list and the selection in parkingOptionsUI, which every method replaces with a copy.
 * initializeParkingOptionsUI creates the state; getParkingOptionsList builds entries for
 * updateParkingOptions, which swaps in the list while keeping the current selection, and
 * resetParkingOptions clears both.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.util.Availability

interface ParkingOptions {
    var parkingOptionsUI: ParkingOptionsUI

    /**
     * A zero difference prints as the currency symbol followed by 0; otherwise '+' precedes the
     * formatted difference, so a base of 10 and an option of 12 gives '+' followed by the
     * formatted 2.
     */
    private fun getPrice( purchaseOption: PurchaseOptionModel, firstPurchaseOption: PurchaseOptionModel): String {
        val priceDiff = purchaseOption.basePrice.subtract(firstPurchaseOption.basePrice)
        return if (priceDiff.isZero()) {
            buildString { 
                append(priceDiff.symbol()) 
                append('0') 
            }
        } else {
            buildString { 
                append('+') 
                append(priceDiff.format()) 
            } 
        }
    }
    
    fun convertToParkingOption(purchaseOption: PurchaseOptionModel, baseOption: PurchaseOptionModel, index: Int): ParkingOption {
        val id = purchaseOption.id
        val name = purchaseOption.name
        // A blank name falls back to "Option N", where N is the 1-based position passed in by
        // getParkingOptionsList.
        val options = if (name.isEmpty()) "Option $index" else name
        // Any availability other than AVAILABLE marks the option as not selectable.
        val avail = purchaseOption.availability == Availability.AVAILABLE
        val price = getPrice(purchaseOption, baseOption)
        return ParkingOption(
            optionId = id,
            description = options,
            isAvailable = avail,
            price = price,
            purchaseOptionModel = purchaseOption,
            position = index
        )
    }

    /**
     * Every option is priced against the first element, so the first entry always shows the symbol
     * plus 0; an empty list maps to an empty result without ever calling first().
     */
    fun getParkingOptionsList(purchaseOptions: List<PurchaseOptionModel>): List<ParkingOption> =
        purchaseOptions.withIndex().map { (index, purchaseOption) ->
            convertToParkingOption(purchaseOption, purchaseOptions.first(), index + 1)
        }

    /**
     * Replaces any earlier state, so the previous list and selection are dropped.
     */
    fun initializeParkingOptionsUI(onSectionShow: (String) -> Unit, onParkingOptionSelected: (ParkingOption) -> Unit): ParkingOptionsUI {
        parkingOptionsUI = ParkingOptionsUI(
            onParkingOptionSelected = onParkingOptionSelected,
        )
        return parkingOptionsUI
    }

    val selectedParkingOption: ParkingOption?
        get() = parkingOptionsUI.selectedOption

    fun onParkingOptionSelected(parkingOption: ParkingOption) {
        parkingOptionsUI = parkingOptionsUI.copy(
            selectedOption = parkingOption,
        )
    }

    fun resetParkingOptions() {
        parkingOptionsUI = parkingOptionsUI.copy(
            selectedOption = null,
            parkingOptionsList = emptyList()
        )
    }

    /**
     * The current selection is kept as is, even if that option no longer appears in the new list.
     */
    fun updateParkingOptions(purchaseOptions: List<ParkingOption>) {
        parkingOptionsUI = parkingOptionsUI.copy(
            selectedOption = selectedParkingOption,
            parkingOptionsList = purchaseOptions
        )
    }

}
