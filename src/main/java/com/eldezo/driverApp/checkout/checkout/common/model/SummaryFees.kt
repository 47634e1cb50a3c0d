/*
 * Holds fee entries and a handler that takes one entry, defaulting to none and a no-op.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class SummaryFees(
    val feeConcepts: List<FeeConcept> = emptyList(),
    val onFeeClick: (FeeConcept) -> Unit = { _ -> },
)
