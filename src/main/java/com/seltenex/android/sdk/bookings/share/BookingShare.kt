/*
 * Models one booking share, decoded from JSON by the generated Moshi adapter and passed between
 * Android components as a Parcelable. The parcel carries no field names, so writeToParcel and the
 * private Parcel constructor must keep the same field order. That order is the id flag and value,
 * the status, the share count followed by the shares, then the four remaining strings.
 */
package com.seltenex.android.sdk.bookings.share

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingShare(

    @Json(name = "id")
    val id: Int?,

    @Json(name = "shared_status")
    val sharedStatus: String?,

    @Json(name = "shared_with")
    val sharedWith: List<Share> = listOf(),

    @Json(name = "shared_at")
    val sharedAt: String?,

    @Json(name = "accepted_at")
    val acceptedAt: String?,

    @Json(name = "deleted_at")
    val deletedAt: String?,

    @Json(name = "share_code")
    val shareCode: String?

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        // A leading 0 marks a null id; otherwise the id follows
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
       parcel.readString(),
        List(parcel.readInt()) { Share.CREATOR.createFromParcel(parcel) },
        parcel.readString(), parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 7 writes 1 then 7, while a null id writes just 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(sharedStatus)

        parcel.writeInt(sharedWith.size)
        sharedWith.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(sharedAt)
        parcel.writeString(acceptedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(shareCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingShare> {
        override fun createFromParcel(parcel: Parcel): BookingShare {
            return BookingShare(parcel)
        }

        override fun newArray(size: Int): Array<BookingShare?> {
            return arrayOfNulls(size)
        }
    }
}
