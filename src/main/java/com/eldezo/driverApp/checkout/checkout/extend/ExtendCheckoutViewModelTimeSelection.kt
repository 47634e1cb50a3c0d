package com.eldezo.driverApp.checkout.checkout.extend

import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime

/**
 * Disables validation and refreshes the displayed details before checking dates; options load only
 * when the new end passes validation.
 */
suspend fun ExtendCheckoutViewModel.validateAndLoadExtendOptions() {
    setValidateButtonEnabled(false)
    updateDisplayDetails()

    if (validateNewDates()) {
        // only fetch options once the new end date is valid
        val newEndDate = getFormattedApiDateAndTime(newEndDateTime)
        loadExtendOptions(newEndDate)
    }

}
