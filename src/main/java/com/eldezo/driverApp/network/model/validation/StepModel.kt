/*
 * Pairs instruction text with a parcelable IconModel, so the whole step can be parceled.
 */
package com.eldezo.driverApp.network.model.validation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StepModel(
    val instructions: String,
    val icon: IconModel
) : Parcelable
