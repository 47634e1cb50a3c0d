/*
 * Groups the objects embedded under pw:-prefixed keys: a required location plus an optional
 * booking and receipt, all Parcelable.
 */
package com.eldezo.driverApp.network.model.ticket

import android.os.Parcelable
import com.eldezo.driverApp.network.model.ReceiptModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Because generateAdapter is true, Moshi looks up EmbeddedModelJsonAdapter in this package for
 * this class.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EmbeddedModel(
    @Json(name = "pw:location")
    val location: LocationModel,
    @Json(name = "pw:booking")
    val booking: BookingModel?,
    @Json(name = "pw:receipt")
    val receipt: ReceiptModel?,
) : Parcelable
