/*
 * Holds an optional routed DistanceData and parcels it as a 0/1 presence flag, followed, when
 * present, by the DistanceData's own parcel form.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.quote.DistanceData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Suppress("unused")
@JsonClass(generateAdapter = true)
public data class WalkingDistance(
    @Json(name = "routed")
    val routed: DistanceData?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets Creator tell a null routed apart from one whose data follows; after a 0,
        // nothing else is written for this field.
        if (routed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            routed.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<WalkingDistance> {
        override fun createFromParcel(source: Parcel): WalkingDistance {
            // parcelableCreator looks up the CREATOR of DistanceData. The flag must be read first
            // so the reads line up with what writeToParcel wrote.
            return WalkingDistance(
                routed = if (source.readInt() != 0) parcelableCreator<DistanceData>().createFromParcel(source) else null,
            )
        }

        override fun newArray(size: Int): Array<WalkingDistance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalkingDistance> = Creator()
    }
}
