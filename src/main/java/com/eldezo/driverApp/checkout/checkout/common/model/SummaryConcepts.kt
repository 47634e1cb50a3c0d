/*
 * Groups the selected vehicle size, add-ons and parking option for a summary, with a callback to
 * remove one add-on.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption

@Stable
data class SummaryConcepts(
    val vehicleSizeOption: VehicleSizeOption? = null,
    val selectedAddOns: List<OptionalAddOn> = emptyList(),
    val selectedParkingOption: ParkingOption? = null,
    val onRemoveAddOn: (OptionalAddOn) -> Unit = { _ -> },
)
