/*
 * Holds an availability status plus an optional count of remaining spaces, parsed from JSON and
 * parcelled for Android. The parcel stores the enum constant's name, then a presence flag, then
 * the count only when one exists.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.internal.adapters.AvailabilityStatusQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceAvailability(
    @AvailabilityStatusQualifier
    @Json(name = "status") val status: AvailabilityStatus,
    @Json(name = "spaces_remaining") val spacesRemaining: Int?
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceAvailability> = object : Parcelable.Creator<SpaceAvailability> {
            override fun createFromParcel(parcel: Parcel): SpaceAvailability = with(parcel) {
                return SpaceAvailability(
                    status = AvailabilityStatus.valueOf(readString()!!),
                    spacesRemaining = if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<SpaceAvailability?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(status.name)
        spacesRemaining.let { i ->
            if (i == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(i)
            }
        }
    }
}
