/*
 * Groups the resources embedded alongside a booking, each read from a "pw:"-prefixed JSON key by a
 * Moshi-generated adapter. The Parcelize plugin makes it Parcelable, so it can travel in Android
 * Bundles and Intents.
 */
package com.ixlarix.android.sdk.bookings.internal

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.Session
import com.ixlarix.android.sdk.bookings.parkingpass.Customer
import com.ixlarix.android.sdk.bookings.parkingpass.ParkingPass
import com.ixlarix.android.sdk.bookings.share.BookingShare
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.location.Review
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.ixlarix.android.sdk.vehicle.Vehicle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Location is the only non-nullable property without a default, so the generated adapter rejects
 * JSON that lacks pw:location. A missing pw:booking_shares key yields an empty list.
 */
@Parcelize
@JsonClass(generateAdapter = true)
internal data class BookingEmbedded(
    @param:Json(name = "pw:location")
    val location: Location,
    @param:Json(name = "pw:parking_pass")
    val parkingPass: ParkingPass?,
    @param:Json(name = "pw:receipt")
    val receipt: Receipt?,
    @param:Json(name = "pw:vehicle")
    val vehicle: Vehicle?,
    @param:Json(name = "pw:customer")
    val customer: Customer?,
    @param:Json(name = "pw:booking_share")
    val bookingShare: BookingShare?,
    @param:Json(name = "pw:booking_shares")
    val bookingShares: List<BookingShare> = emptyList(),
    @param:Json(name = "pw:review")
    val review: Review?,
    @param:Json(name = "pw:session")
    val session: Session?
) : Parcelable
