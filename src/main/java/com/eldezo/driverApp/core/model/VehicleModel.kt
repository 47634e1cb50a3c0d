/*
 * Parcelable vehicle record whose id, label and plate state may be null, while the plate number is
 * required; expressPayAuthorized is false when not passed.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleModel(
    val id: Long?,
    val label: String?,
    val isDefault: Boolean,
    val licensePlateNumber: String,
    val licensePlateState: String?,
    val expressPayAuthorized:Boolean = false
) : Parcelable
