/*
 * Holds the objects nested under a ticket preview's embedded section. Moshi reads them using the
 * prefixed JSON keys, and Parcelize lets them pass between Android components.
 */
package com.eldezo.driverApp.network.model.ticket.preview

import android.os.Parcelable
import com.eldezo.driverApp.network.model.ReceiptModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Location is non-null, but booking and receipt are nullable, so callers must handle previews that
 * have no booking or receipt.
 */
@Parcelize
data class EmbeddedModel(
    @Json(name = "pw:location")
    val location: LocationModel,

    @Json(name = "pw:booking")
    val booking: BookingModel?,

    @Json(name = "pw:receipt")
    val receipt: ReceiptModel?
) : Parcelable
