/*
 * Holds the resources embedded in a booking response, read from "pw:"-prefixed JSON keys, and
 * carries them between Android components as a Parcelable. writeToParcel emits a fixed layout: the
 * location with no flag, then for each nullable resource an int presence flag followed by its
 * payload only when present, and for bookingShares a count followed by each element. The nested
 * Creator reads that layout back field by field, so adding, removing or reordering a field means
 * changing both sides together.
 */
package com.seltenex.android.sdk.bookings.internal

import android.os.Parcel
import android.os.Parcelable

import com.seltenex.android.sdk.bookings.Session
import com.seltenex.android.sdk.bookings.parkingpass.Customer
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.Review
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.vehicle.Vehicle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * When its JSON key is absent, bookingShares falls back to an empty list.
 */
@JsonClass(generateAdapter = true)
data class BookingEmbedded(
  @Json(name = "pw:location") val location: Location,
  @Json(name = "pw:parking_pass") val parkingPass: ParkingPass?,
  @Json(name = "pw:receipt") val receipt: Receipt?,
  @Json(name = "pw:vehicle") val vehicle: Vehicle?,
  @Json(name = "pw:customer") val customer: Customer?,
  @Json(name = "pw:booking_share") val bookingShare: BookingShare?,
  @Json(name = "pw:booking_shares") val bookingShares: List<BookingShare> = emptyList(),
  @Json(name = "pw:review") val review: Review?,
  @Json(name = "pw:session") val session: Session?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // No flag is written, because location is never null; the Creator also reads it first with no
    // flag.
    location.writeToParcel(dest, flags)

    if (parkingPass == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      parkingPass.writeToParcel(dest, flags)
    }

    if (receipt == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      receipt.writeToParcel(dest, flags)
    }

    if (vehicle == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      vehicle.writeToParcel(dest, flags)
    }

    if (customer == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      customer.writeToParcel(dest, flags)
    }

    if (bookingShare == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      bookingShare.writeToParcel(dest, flags)
    }

    // A count rather than a flag: zero gives an empty list, and the reader uses it to know how
    // many shares follow.
    dest.writeInt(bookingShares.size)
    bookingShares.forEach { it.writeToParcel(dest, flags) }

    if (review == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      review.writeToParcel(dest, flags)
    }

    if (session == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      session.writeToParcel(dest, flags)
    }
  }

  class Creator : Parcelable.Creator<BookingEmbedded> {
    override fun createFromParcel(parcel: Parcel): BookingEmbedded {
      // Reads must follow writeToParcel's order exactly, because the parcel holds no field names.
      val location = Location.CREATOR.createFromParcel(parcel)
      // Any nonzero flag counts as present, though writeToParcel only writes 0 or 1.
      val parkingPass = if (parcel.readInt() == 0) {
        null
      } else {
        ParkingPass.CREATOR.createFromParcel(parcel)
      }

      val receipt = if (parcel.readInt() == 0) {
        null
      } else {
        Receipt.CREATOR.createFromParcel(parcel)
      }

      val vehicle = if (parcel.readInt() == 0) {
        null
      } else {
        Vehicle.CREATOR.createFromParcel(parcel)
      }

      val customer = if (parcel.readInt() == 0) {
        null
      } else {
        // Customer and Session are read through parcelize's parcelableCreator instead of a CREATOR
        // field.
        parcelableCreator<Customer>().createFromParcel(parcel)
      }

      val bookingShare = if (parcel.readInt() == 0) {
        null
      } else {
        BookingShare.CREATOR.createFromParcel(parcel)
      }

      val bookingShareCount = parcel.readInt()
      val bookingShares = arrayListOf<BookingShare>()
      // Example: a count of 2 reads two BookingShare payloads in sequence before the review flag.
      bookingShares.addAll(List(bookingShareCount) { BookingShare.CREATOR.createFromParcel(parcel) })

      val review = if (parcel.readInt() == 0) {
        null
      } else {
        Review.CREATOR.createFromParcel(parcel)
      }

      val session = if (parcel.readInt() == 0) {
        null
      } else {
        parcelableCreator<Session>().createFromParcel(parcel)
      }

      return BookingEmbedded(
        location,
        parkingPass,
        receipt,
        vehicle,
        customer,
        bookingShare,
        bookingShares,
        review,
        session
      )
    }

    override fun newArray(size: Int): Array<BookingEmbedded?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Exposed as a static field so the Android framework can find CREATOR when unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BookingEmbedded> = Creator()
  }
}
