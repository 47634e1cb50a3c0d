/*
 * Holds a business profile's numeric id and an email that defaults to an empty string, and makes
 * it Parcelable by writing the id and then the email, which the Creator reads back in the same
 * order.
 */
package com.seltenex.android.sdk.payments.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessProfile(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<BusinessProfile> {
        /**
         * email is a non-null String, so the string that writeToParcel wrote for it reads back
         * non-null here.
         */
        override fun createFromParcel(parcel: Parcel): BusinessProfile = BusinessProfile(parcel.readLong(), parcel.readString()!!)
        override fun newArray(size: Int): Array<BusinessProfile?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusinessProfile> = Creator()
    }
}
