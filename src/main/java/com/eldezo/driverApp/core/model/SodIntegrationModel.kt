/*
 * Parcelable integration settings: enabled flag, validation steps, type and scan code format.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable

import com.eldezo.driverApp.core.util.ScanCodeFormat

import kotlinx.parcelize.Parcelize

/**
 * Callers must pass validationSteps and type, which may be null; enabled defaults to false and
 * format to UNSUPPORTED.
 */
@Parcelize
data class SodIntegrationModel(
    val enabled: Boolean = false,
    val validationSteps: List<ValidationStepModel>,
    val type: String?,
    val format: ScanCodeFormat = ScanCodeFormat.UNSUPPORTED
) : Parcelable
