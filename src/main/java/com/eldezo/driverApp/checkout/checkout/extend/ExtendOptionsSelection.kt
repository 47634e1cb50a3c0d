/*
 * Runs the steps for choosing an extend option in a fixed order, from showing loading through
 * resyncing the summary.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import com.eldezo.driverApp.baseapp.compose.models.ExtendOption

/**
 * Extend option selection logic
 */
internal suspend fun ExtendCheckoutViewModel.applyExtendOption(option: ExtendOption) {
    showCheckoutLoading(true)

    updateDisplayDetails()
    onSelectExtendOption(option)
    // Runs after the option is applied, so the summary reflects the new choice.
    syncSummaryData()
}
