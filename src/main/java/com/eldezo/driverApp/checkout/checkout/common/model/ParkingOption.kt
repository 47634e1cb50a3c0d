/*
 * One selectable parking option wrapping a required PurchaseOptionModel; every other field
 * defaults, so only that model must be supplied.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.core.model.PurchaseOptionModel

@Stable
data class ParkingOption(
    val optionId: String = "",
    val description: String = "",
    val isAvailable: Boolean = false,
    val price: String = "",
    val purchaseOptionModel: PurchaseOptionModel,
    val position: Int = 0,
)
