/*
 * Carries a single capture_plate flag, false by default, that is read from JSON and can be passed
 * as a Parcelable.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The default lets adapters build an instance when the key is absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Restrictions(
    @Json(name = "capture_plate") val capturePlate: Boolean = false
) : Parcelable
