/*
 * Bundles the parking choices, the current selection and the callbacks for showing the section and
 * picking an option; every field defaults to empty, null or a no-op.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class ParkingOptionsUI(
    val selectedOption: ParkingOption? = null,
    val parkingOptionsList: List<ParkingOption> = emptyList(),
    val onSectionShow: (String) -> Unit = {},
    val onParkingOptionSelected: (ParkingOption) -> Unit = {},
)
