/*
 * Holds an optional on-demand phone value read from the JSON key "on_demand".
 */
package com.eldezo.driverApp.network.model.shuttle

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneModel(@Json(name = "on_demand") val onDemand: String?):Parcelable
