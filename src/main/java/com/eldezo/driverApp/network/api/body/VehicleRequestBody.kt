/*
 * Vehicle request body whose Json names map fields to the plate_number, default and plate_state
 * keys; plate state is optional and defaults to null.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehicleRequestBody(@Json(name = "plate_number") val licensePlateNumber: String,
                              val label: String,
                              @Json(name = "default") val isDefault: Boolean,
                              @Json(name = "plate_state") val licensePlateState: String? = null) : Parcelable
