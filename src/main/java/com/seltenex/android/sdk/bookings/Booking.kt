package com.seltenex.android.sdk.bookings

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.bookings.parkingpass.Customer
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.Review
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.vehicle.Vehicle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a booking resource within the Bookings API. Related resources such as the
 * [Location], [ParkingPass] or [Vehicle] are exposed through the embedded data.
 *
 * @property id the unique identifier
 * @property scanCode the manually scannable code used for the booking
 * @property customerId the identifier of the customer owning the booking, may be `null`
 * @property startTime when the initial booking time starts
 * @property endTime when the initial booking time ends
 * @property authorizationCode a code that authorizes entry, may be `null`
 * @property pricePaid a map detailing how much was paid for the booking along with the currency
 * @property passValue a map detailing how much the pass is worth for the booking along with the currency
 * @property type the booking type
 * @property cancellableStatus the current cancellable status of the booking
 * @property isOnDemand `true` if the booking is on demand, `false` otherwise
 * @property isShareManageable `true` if bookings shares can be managed by the user, `false` otherwise
 * @property isTimeTBD `true` if a booking has a start time that is currently set to be TBD (To Be Determined)
 * @property cancelledAt when the booking was cancelled, may be `null`
 * @property spaceIdentifier details of the parking space where the order was made
 */
@JsonClass(generateAdapter = true)
data class Booking(
    @Json(name = "id") val id: Long,
    @Json(name = "scan_code") val scanCode: String?,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "customer_id") val customerId: Long? = null,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "price_paid") val pricePaid: Map<String, String>,
    @Json(name = "pass_value") val passValue: Map<String, String> = hashMapOf(),
    @Json(name = "authorization_code") val authorizationCode: String?,
    @Json(name = "type") val type: String,
    @Json(name = "cancellable_status") val cancellableStatus: CancellableStatus = CancellableStatus(false, "", ""),
    @Json(name = "on_demand") val isOnDemand: Boolean = false,
    @Json(name = "share_manageable") val isShareManageable: Boolean = false,
    @Json(name = "times_tbd") val isTimeTBD: Boolean = false,
    @Json(name = "cancelled_at") val cancelledAt: String? = null,
    @Json(name = "space_identifier") val spaceIdentifier: String? = null,
    @Json(name = "_embedded") internal val embedded: BookingEmbedded
) : Parcelable {
    /**
     * Contains the [Location] of the [Booking].
     */
    val location
        get() = embedded.location

    /**
     * Contains the [ParkingPass] of the [Booking].
     */
    val parkingPass
        get() = embedded.parkingPass

    /**
     * Contains the [Vehicle] of the [Booking].
     */
    val vehicle
        get() = embedded.vehicle

    /**
     * Contains the [BookingShare] of the [Booking].
     */
    val bookingShare
        get() = embedded.bookingShare

    /**
     * Contains the [Receipt] of the [Booking].
     */
    val receipt
        get() = embedded.receipt

    /**
     * May contain the [Session] of the [Booking].
     */
    val session
        get() = embedded.session

    /**
     * May contain the [Review] of the [Booking].
     */
    val review
        get() = embedded.review

    /**
     * Contains the [Customer] of the [Booking].
     */
    val customer
        get() = embedded.customer

    /**
     * May contain a list of [BookingShare] of the [Booking].
     */
    val bookingShares
        get() = embedded.bookingShares

    /** @suppress */
    override fun describeContents() = 0

    /** @suppress */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel stores no field names, so every write here must keep the same order and type as
        // the reads in Creator.createFromParcel. Adding, removing or reordering a field on one
        // side only shifts every later read.
        with(dest) {
            writeLong(id)
            writeString(scanCode)
            writeString(startTime)
            // A Long cannot be written as null, so a presence flag goes first: 1 followed by the
            // id, or a lone 0 with no long after it.
            if (customerId != null) {
                writeInt(1)
                writeLong(customerId)
            } else
                writeInt(0)
            writeString(endTime)
            with(pricePaid) {
                // The entry count comes first so the reader knows how many key/value pairs follow.
                // For example, {"amount" to "10.00", "currency" to "USD"} writes 2 followed by
                // four strings.
                writeInt(size)
                entries.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            // An empty map still writes its size, 0, so the reader always finds a count here.
            with(passValue) {
                writeInt(size)
                entries.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            writeString(authorizationCode)
            writeString(type)
            // The nested status writes inline into the same parcel, so its own read must consume
            // exactly what it writes here, or every following field is misread.
            cancellableStatus.writeToParcel(dest, flags)
            // Booleans are written as ints, 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (isOnDemand) 1 else 0)
            writeInt(if (isShareManageable) 1 else 0)
            writeInt(if (isTimeTBD) 1 else 0)
            writeString(cancelledAt)
            writeString(spaceIdentifier)
            // The embedded data is written last, so its reader is the last one called in
            // createFromParcel.
            embedded.writeToParcel(dest, flags)
        }
    }

    /** @suppress */
    class Creator : Parcelable.Creator<Booking> {
        override fun createFromParcel(`in`: Parcel): Booking {
            with (`in`) {
                val id = readLong()
                val scanCode = readString()
                val startTime = readString()!!
                // This mirrors the presence flag: 0 means null and no long follows, and any other
                // value means the next long is the id.
                val customerId = if (readInt() == 0) null else readLong()
                val endTime = readString()!!
                val pricePaidSize = readInt()
                // LinkedHashMap keeps entries in the order they were written, and the capacity is
                // presized from the count.
                val pricePaid = LinkedHashMap<String, String>(pricePaidSize)
                for (i in 0 until pricePaidSize)
                    // Kotlin evaluates the index before the assigned value, so the key is read
                    // before its value, matching the write order.
                    pricePaid[readString()!!] = readString()!!
                val passValueSize = readInt()
                val passValue = LinkedHashMap<String, String>(passValueSize)
                for (i in 0 until passValueSize)
                    passValue[readString()!!] = readString()!!
                val authorizationCode = readString()
                val type = readString()!!
                // This must read at the same point where cancellableStatus was written, between
                // type and the boolean flags.
                val cancellableStatus = CancellableStatus.CREATOR.createFromParcel(`in`)
                val isOnDemand = readInt() != 0
                val isShareManageable = readInt() != 0
                val isTimeTBD = readInt() != 0
                val cancelledAt = readString()
                val spaceIdentifier = readString()
                val embedded = BookingEmbedded.CREATOR.createFromParcel(`in`)
                return Booking(
                    id,
                    scanCode,
                    startTime,
                    customerId,
                    endTime,
                    pricePaid,
                    passValue,
                    authorizationCode,
                    type,
                    cancellableStatus,
                    isOnDemand,
                    isShareManageable,
                    isTimeTBD,
                    cancelledAt,
                    spaceIdentifier,
                    embedded
                )
            }
        }

        /**
         * Slots in the array start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Booking?> = arrayOfNulls(size)
    }

    /** @suppress */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = Creator()
    }
}
