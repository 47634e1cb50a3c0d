/*
 * Holds rate-list screen state (rates, selection, warnings and searched times) plus callbacks that
 * pass user actions back to the caller.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

/**
 * Every field has a default, so RatesUI() builds an empty state whose callbacks do nothing.
 */
@Stable
data class RatesUI(
    val selectedQuoteId: String? = null,
    val isEvent: Boolean = false,
    val rates: List<Rate> = emptyList(),
    val isTapToPay: Boolean = false,
    val searchedTimes: SearchedTimes? = null,
    val onEditTimesClick: () -> Unit = {},
    val onSelectedRate: (Rate) -> (Unit) = {},
    val rateWarnings: List<RateWarning> = emptyList(),
    val selectedRate: Rate? = null,
    val onSectionShow: (String) -> Unit = {}
)
