/*
 * Pairs an enabled flag with optional config data, which defaults to null, and validation steps,
 * which default to an empty list.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BleDalmedexIntegrationModel(
    val enabled: Boolean,
    val configData: BleDalmedexConfigDataModel? = null,
    val validationSteps: List<ValidationStepModel> = emptyList()
) : Parcelable
