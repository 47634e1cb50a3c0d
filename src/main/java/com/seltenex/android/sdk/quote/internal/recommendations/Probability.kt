/*
 * Holds two required integers, probability and confidence, which are read from JSON keys of the
 * same names and parcelled as two consecutive ints.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@DefaultIfNull
data class Probability(
    val probability: Int,
    val confidence: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Probability> = Creator()
    }

    class Creator : Parcelable.Creator<Probability> {
        /**
         * The read order must match writeToParcel, with probability first and then confidence; a
         * mismatch would silently swap the two values.
         */
        override fun createFromParcel(parcel: Parcel): Probability = Probability(
            probability = parcel.readInt(),
            confidence = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Probability?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(probability)
        dest.writeInt(confidence)
    }
}
