/*
 * Display text for one fee, paired with its source ParentFeeModel.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.core.model.ParentFeeModel

/**
 * Label, price and feeModel are required; position defaults to 0.
 */
@Stable
data class FeeConcept(
    val label: String,
    val price: String,
    val requiresInfo: Boolean = false,
    val description: String? = null,
    val position: Int = 0,
    val feeModel: ParentFeeModel
)
