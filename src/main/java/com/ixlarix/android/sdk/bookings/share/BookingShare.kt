/*
 * Holds the sharing state of a booking. Moshi reads it from JSON through its generated adapter,
 * and it moves between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and Creator reads them back in exactly that order. The nested Share list is written
 * as a count followed by each entry's own fields, so a change to either side must be mirrored in
 * the other.
 */
package com.ixlarix.android.sdk.bookings.share

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingShare(
    @Json(name = "id") val id: Int?,
    @Json(name = "shared_status") val sharedStatus: String?,
    @Json(name = "shared_with") val sharedWith: List<Share> = emptyList(),
    @Json(name = "shared_at") val sharedAt: String?,
    @Json(name = "accepted_at") val acceptedAt: String?,
    @Json(name = "deleted_at") val deletedAt: String?,
    @Json(name = "share_code") val shareCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(sharedStatus)
        // The count comes first so Creator knows how many Share entries to rebuild; an empty list
        // writes just 0 and nothing after it.
        parcel.writeInt(sharedWith.size)
        for (share in sharedWith) {
            // Entries are written inline, not as nested Parcelables, so Creator must read them
            // back with Share.CREATOR at this same position.
            share.writeToParcel(parcel, flags)
        }
        parcel.writeString(sharedAt)
        parcel.writeString(acceptedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(shareCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookingShare> {
        override fun createFromParcel(parcel: Parcel): BookingShare {
            // Reads the presence flag first; a second readInt happens only when the flag is
            // nonzero, matching the 0 or 1 written above.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val sharedStatus = parcel.readString()
            val size = parcel.readInt()
            val sharedWith = ArrayList<Share>(size)
            for (index in 0 until size) {
                sharedWith.add(Share.CREATOR.createFromParcel(parcel))
            }
            val sharedAt = parcel.readString()
            val acceptedAt = parcel.readString()
            val deletedAt = parcel.readString()
            val shareCode = parcel.readString()
            return BookingShare(id, sharedStatus, sharedWith, sharedAt, acceptedAt, deletedAt, shareCode)
        }

        override fun newArray(size: Int): Array<BookingShare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookingShare> = Creator()
    }
}
