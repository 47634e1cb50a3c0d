/*
 * Holds the nested objects that a booking response carries under its pw-prefixed JSON keys, read
 * by Moshi and passable between Android components as a Parcelable.
 */
package com.eldezo.driverApp.network.model.booking

import androidx.room.Embedded
import com.eldezo.driverApp.network.model.ReceiptModel
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.parkingpass.ParkingPassModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Only location is non-null and marked Room Embedded, so its columns are stored in the enclosing
 * entity's row; parkingPass, receipt and vehicle may each be null.
 */
@Parcelize
data class EmbeddedModel(
    @field: Json(name = "pw:location")
    @Embedded
    val location: LocationModel,

    @field: Json(name = "pw:parking_pass")
    val parkingPass: ParkingPassModel?,

    @field: Json(name = "pw:receipt")
    val receipt: ReceiptModel?,

    @field: Json(name = "pw:vehicle")
    val vehicle: VehicleModel?
) : Parcelable
