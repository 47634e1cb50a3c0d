/*
 * Holds an optional Probability under the JSON key "onstreet". It parcels that value with an int
 * presence flag written before the nested data, so reading must take the flag before deciding
 * whether to read a Probability.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@DefaultIfNull
data class Probabilities(
    @Json(name = "onstreet") val onStreet: Probability?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Probabilities> = Creator()
    }

    class Creator : Parcelable.Creator<Probabilities> {
        override fun createFromParcel(parcel: Parcel): Probabilities = Probabilities(
            onStreet = if (parcel.readInt() == 0) {
                null
            } else {
                Probability.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<Probabilities?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        onStreet?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
