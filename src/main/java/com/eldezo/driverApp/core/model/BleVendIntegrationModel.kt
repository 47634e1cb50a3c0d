/*
 * Parcelable settings: an enabled flag, config data defaulting to null, and validation steps
 * defaulting to empty.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BleVendIntegrationModel(
    val enabled: Boolean,
    val configData: BleVendConfigDataModel? = null,
    val validationSteps: List<ValidationStepModel> = emptyList()
) : Parcelable
