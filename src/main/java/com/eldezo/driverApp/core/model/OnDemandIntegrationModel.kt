/*
 * Pairs an enabled flag with a list of validation steps in one Parcelable value generated by
 * Parcelize.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnDemandIntegrationModel(
    val enabled: Boolean,
    val validationSteps: List<ValidationStepModel>
) : Parcelable
