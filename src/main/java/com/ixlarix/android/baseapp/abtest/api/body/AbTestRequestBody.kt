/*
 * A request body naming an experiment, its AssociationRequestBody and a platform that defaults to
 * "android", serialized to JSON by a generated Moshi adapter and to a Parcel as a string, the
 * association fields, then a string.
 */
package com.ixlarix.android.baseapp.abtest.api.body

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbTestRequestBody(
        @Json(name = "experiment")
        val experiment: String,

        @Json(name = "association")
        val association: AssociationRequestBody,

        @Json(name = "platform")
        val platform: String = "android"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(experiment)
        // The association's fields are written inline rather than as a nested parcelable, so
        // createFromParcel reads them through AssociationRequestBody.CREATOR between the two
        // strings.
        association.writeToParcel(parcel, flags)
        parcel.writeString(platform)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbTestRequestBody> = AbTestRequestBodyCreator()
    }

    class AbTestRequestBodyCreator : Parcelable.Creator<AbTestRequestBody> {
        override fun createFromParcel(parcel: Parcel) = AbTestRequestBody(
                parcel.readString()!!,
                AssociationRequestBody.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AbTestRequestBody?>(size)
    }
}
