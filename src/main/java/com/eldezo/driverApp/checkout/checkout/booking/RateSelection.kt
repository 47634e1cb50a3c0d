package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.compose.models.Rate
import kotlin.collections.first

/**
 * Tracks the rate click, clears the current selections, selects the rate and the first purchase option
 * of its quote, syncs the data to the interfaces and refreshes the display details and the preview.
 *
 * @param rate The rate selected
 */
internal suspend fun BookingCheckoutViewModel.selectRate(rate: Rate) {
    trackButtonClick(
        "RateTier",
        rate.position,
        rateTransparencyProperties(rate.quoteAndPricingModel)
    )
    // Selections are cleared first, so only the new rate and its derived parking option remain
    // selected.
    resetSelections()
    onRateSelected(rate)
    // Reads back the selected rate; when it has no pricing model, no parking option is selected.
    selectedRate?.let { rate ->
        rate.quoteAndPricingModel?.let { quoteAndPricingModel ->
            onParkingOptionSelected(
                convertToParkingOption(
                    purchaseOption = quoteAndPricingModel.quote.purchaseOptions.first(),
                    baseOption = quoteAndPricingModel.quote.purchaseOptions.first(),
                    index = 1
                )
            )
        }
    }
    // Syncing precedes the display refresh and preview so both reflect the new rate.
    syncDataToInterfaces()
    updateDisplayDetails()
    loadPreview()
}
