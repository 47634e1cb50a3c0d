/*
 * Holds one instruction step with an icon, read from JSON by Moshi and sent between Android
 * components as a Parcelable.
 */
package com.ixlarix.android.sdk.validation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Step(
    @Json(name = "instructions") val instructions: String,
    @Json(name = "icon") val icon: Icon
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(instructions)
        icon.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Step> = Creator()
    }

    class Creator : Parcelable.Creator<Step> {
        /**
         * Reads instructions, then the icon, in the order writeToParcel wrote them; instructions
         * is non-null, so readString cannot return null here.
         */
        override fun createFromParcel(source: Parcel) = source.run {
            Step(
                instructions = readString()!!,
                icon = Icon.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Step>(size)
    }
}
