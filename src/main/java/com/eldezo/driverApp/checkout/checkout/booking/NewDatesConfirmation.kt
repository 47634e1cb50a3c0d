/*
 * Disables the validate button and refreshes the display, then requests a quote for the new start
 * and end only when the dates validate.
 */
package com.eldezo.driverApp.checkout.checkout.booking

/**
 * Confirms new dates that have been selected.
 */
internal suspend fun BookingCheckoutViewModel.confirmNewDates() {
    setValidateButtonEnabled(false)
    updateDisplayDetails()
    val newQuote =
        if (validateNewDates()) {
            createNewQuote(
                newStartDateTime,
                newEndDateTime
            )
        } else {
            null
        }
    // A null quote, from failed validation or from createNewQuote, shows the unavailable-start
    // error instead of rebuilding rates.
    if (newQuote != null) {
        quote = newQuote
        confirmNewTimeSelection()
        createRates(quote)
    } else {
        showTimeUnavailableStartError()
        updateDisplayDetails()
    }
}
