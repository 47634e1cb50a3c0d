/*
 * Holds one reason as a required code and text, and flattens both into an Android Parcel so the
 * companion creator can rebuild an equal Reason.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reason(
    val code: String,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        /**
         * Reads in writeToParcel's order, code then text; a null string in the parcel fails at the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
