/*
 * Parcelable pair of instruction text and an icon URL for one step.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationStepModel(
    val instructions: String,
    val iconUrl: String
): Parcelable
