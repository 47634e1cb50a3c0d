/*
 * Holds parking permission and restriction text for the left and right sides of a street. The
 * generated adapter reads it from JSON, and Android components pass it to each other as a
 * Parcelable. When a key is absent, each side defaults to ParkingRestriction.unknown and an empty
 * list.
 */
package com.ixlarix.android.sdk.quote.street

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Restrictions(
    @Json(name = "left_allowed") val leftAllowed: ParkingRestriction = ParkingRestriction.unknown,
    @Json(name = "right_allowed") val rightAllowed: ParkingRestriction = ParkingRestriction.unknown,
    @Json(name = "left") val leftRestrictions: List<String> = emptyList(),
    @Json(name = "right") val rightRestrictions: List<String> = emptyList(),
) : Parcelable {
    class Creator : Parcelable.Creator<Restrictions> {
        override fun createFromParcel(source: Parcel): Restrictions {
            // Reads the fields in exactly the order writeToParcel wrote them: left before right,
            // and permissions before lists. Reordering either method corrupts every later field.
            return Restrictions(
                leftAllowed = ParkingRestriction.CREATOR.createFromParcel(source),
                rightAllowed = ParkingRestriction.CREATOR.createFromParcel(source),
                leftRestrictions = source.createStringArrayList()!!,
                rightRestrictions = source.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<Restrictions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restrictions> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Each ParkingRestriction writes itself, so ParkingRestriction.CREATOR can read it back at the
     * same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.leftAllowed.writeToParcel(dest, flags)
        this.rightAllowed.writeToParcel(dest, flags)
        dest.writeStringList(leftRestrictions)
        dest.writeStringList(rightRestrictions)
    }
}
