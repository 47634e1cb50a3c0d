/*
 * Holds a ParkingRestriction and a list of restriction strings for each side, left and right, with
 * JSON keys mapped by @Json and defaults used for absent keys. It is written to and rebuilt from
 * an Android Parcel by hand.
 */
package com.seltenex.android.sdk.quote.street

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Restrictions(
	@Json(name = "left_allowed") val leftAllowed: ParkingRestriction = ParkingRestriction.unknown,
	@Json(name = "right_allowed") val rightAllowed: ParkingRestriction = ParkingRestriction.unknown,
	@Json(name = "left") val leftRestrictions: List<String> = emptyList(),
	@Json(name = "right") val rightRestrictions: List<String> = emptyList()
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		leftAllowed.writeToParcel(dest, flags)
		rightAllowed.writeToParcel(dest, flags)
		dest.writeStringList(leftRestrictions)
		dest.writeStringList(rightRestrictions)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Restrictions> {
		override fun createFromParcel(parcel: Parcel): Restrictions {
			val creator = parcelableCreator<ParkingRestriction>()
			// Reads the values in the same order that writeToParcel writes them. The !! holds for
			// parcels written here, because writeStringList is always given a non-null list.
			return Restrictions(
				creator.createFromParcel(parcel),
				creator.createFromParcel(parcel),
				parcel.createStringArrayList()!!,
				parcel.createStringArrayList()!!
			)
		}

		override fun newArray(size: Int): Array<Restrictions?> {
			return arrayOfNulls(size)
		}
	}
}
