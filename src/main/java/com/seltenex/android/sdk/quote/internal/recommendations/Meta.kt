/*
 * Wraps one required Probabilities value and makes it Parcelable by handing the whole parcel
 * layout to Probabilities, so a Meta takes up exactly the bytes that Probabilities writes.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@DefaultIfNull
data class Meta(
    @Json(name = "probabilities") val probabilities: Probabilities
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = Creator()
    }

    class Creator : Parcelable.Creator<Meta> {
        /**
         * Reads with no marker or header of its own, to match writeToParcel, which writes nothing
         * but the nested value.
         */
        override fun createFromParcel(parcel: Parcel): Meta =
            Meta(probabilities = Probabilities.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        probabilities.writeToParcel(dest, flags)
    }
}
