/*
 * Pairs a display label with a total kept as text.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class SummaryConceptFee(
    val label: String,
    val total: String
)
