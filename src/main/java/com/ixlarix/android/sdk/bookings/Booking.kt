/*
 * Holds one booking decoded from snake_case JSON keys by a Moshi-generated adapter, and lets it
 * travel between Android components as a Parcelable. Related objects such as the customer,
 * location and receipt live in the embedded object and are reached through read-only getters.
 * writeToParcel flattens every field into a Parcel, and CREATOR rebuilds a Booking by reading the
 * same values back. The two must keep the same field order, because a Parcel has no keys and each
 * read takes the next value.
 */
package com.ixlarix.android.sdk.bookings

import android.os.Parcel
import android.os.Parcelable

import com.ixlarix.android.sdk.bookings.internal.BookingEmbedded
import com.ixlarix.android.sdk.bookings.parkingpass.Customer
import com.ixlarix.android.sdk.bookings.parkingpass.ParkingPass
import com.ixlarix.android.sdk.bookings.share.BookingShare
import com.ixlarix.android.sdk.common.CancellableStatus
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.location.Review
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.ixlarix.android.sdk.vehicle.Vehicle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated adapter, any property that has a default value takes that default when its JSON
 * key is absent.
 */
@JsonClass(generateAdapter = true)
public data class Booking(
    @Json(name = "id")
    val id: Long,
    @Json(name = "scan_code")
    val scanCode: String?,
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "customer_id")
    val customerId: Long? = null,
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "price_paid")
    val pricePaid: Map<String, String>,
    @Json(name = "pass_value")
    val passValue: Map<String, String> = HashMap(),
    @Json(name = "authorization_code")
    val authorizationCode: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "cancellable_status")
    val cancellableStatus: CancellableStatus = CancellableStatus(false, "", ""),
    @Json(name = "on_demand")
    val isOnDemand: Boolean = false,
    @Json(name = "share_manageable")
    val isShareManageable: Boolean = false,
    @Json(name = "times_tbd")
    val isTimeTBD: Boolean = false,
    @Json(name = "cancelled_at")
    val cancelledAt: String? = null,
    @Json(name = "space_identifier")
    val spaceIdentifier: String? = null,
    @Json(name = "_embedded")
    internal val embedded: BookingEmbedded
) : Parcelable {

    /**
     * Each getter reads from embedded on every access rather than holding its own copy.
     */
    val customer: Customer?
        get() = embedded.customer

    val vehicle: Vehicle?
        get() = embedded.vehicle

    val location: Location
        get() = embedded.location

    val parkingPass: ParkingPass
        get() = embedded.parkingPass

    val receipt: Receipt?
        get() = embedded.receipt

    val session: Session
        get() = embedded.session

    val review: Review?
        get() = embedded.review

    val bookingShare: BookingShare
        get() = embedded.bookingShare

    val bookingShares: List<BookingShare>
        get() = embedded.bookingShares

    override fun describeContents() = 0

    /**
     * Every write here has a matching read in createFromParcel, in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(scanCode)
            writeString(startTime)
            // A nullable Long is written as a flag and then the value. A customerId of 42 writes 1
            // and then 42, while null writes only 0.
            if (customerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(customerId)
            }
            writeString(endTime)
            // Each map is written as its size followed by alternating keys and values. An empty
            // map writes only a 0.
            writeInt(pricePaid.size)
            pricePaid.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeInt(passValue.size)
            passValue.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            writeString(authorizationCode)
            writeString(type)
            // The nested objects write their fields into this same parcel. On read, their CREATORs
            // must be called at exactly this point.
            cancellableStatus.writeToParcel(dest, flags)
            // Booleans are stored as 1 or 0 ints.
            writeInt(if (isOnDemand) 1 else 0)
            writeInt(if (isShareManageable) 1 else 0)
            writeInt(if (isTimeTBD) 1 else 0)
            writeString(cancelledAt)
            writeString(spaceIdentifier)
            embedded.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Booking> = object : Parcelable.Creator<Booking> {
            // A null source fails at the first readLong. The non-null strings are asserted with
            // !!, so a missing value throws rather than producing a Booking.
            override fun createFromParcel(source: Parcel?): Booking = source.let { parcel ->
                Booking(
                    id = parcel!!.readLong(),
                    scanCode = parcel.readString(),
                    startTime = parcel.readString()!!,
                    customerId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    endTime = parcel.readString()!!,
                    pricePaid = mutableMapOf<String, String>().apply {
                        // The pairs are read back into a mutable map, one pair for each count
                        // written. A size of 3 reads six strings.
                        val mapSize = parcel.readInt()
                        repeat(mapSize) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    },
                    passValue = mutableMapOf<String, String>().apply {
                        val mapSize = parcel.readInt()
                        repeat(mapSize) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    },
                    authorizationCode = parcel.readString(),
                    type = parcel.readString()!!,
                    cancellableStatus = CancellableStatus.CREATOR.createFromParcel(parcel),
                    isOnDemand = parcel.readInt() != 0,
                    isShareManageable = parcel.readInt() != 0,
                    isTimeTBD = parcel.readInt() != 0,
                    cancelledAt = parcel.readString(),
                    spaceIdentifier = parcel.readString(),
                    embedded = BookingEmbedded.CREATOR.createFromParcel(parcel)
                )
            }

            // The returned array is filled with nulls; the framework fills it in.
            override fun newArray(size: Int): Array<Booking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
