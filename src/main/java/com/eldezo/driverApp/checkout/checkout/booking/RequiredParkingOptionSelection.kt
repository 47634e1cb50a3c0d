package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption

/**
 * Tracks the option click, clears the current selections, selects the parking option, syncs the data
 * to the interfaces and refreshes the display details and the preview.
 *
 * @param option The [ParkingOption] to select
 */
internal suspend fun BookingCheckoutViewModel.selectRequiredParkingOption(option: ParkingOption) {
    trackOptionClick("RequiredAddOn_" + option.description, option.position, getParkingTypeProperties(option))
    // Selections are cleared before the new option is applied, so only this option remains
    // selected afterwards.
    resetSelections()
    onParkingOptionSelected(option)
    // Syncing precedes the display refresh and preview so both read the new selection.
    syncDataToInterfaces()
    updateDisplayDetails()
    loadPreview()
}
