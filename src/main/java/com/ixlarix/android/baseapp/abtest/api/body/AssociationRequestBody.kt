/*
 * An association of three string identifiers held by AbTestRequestBody; it maps to snake_case JSON
 * keys through a generated Moshi adapter and writes itself to a Parcel as three consecutive
 * strings.
 */
package com.ixlarix.android.baseapp.abtest.api.body

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssociationRequestBody(
        @Json(name = "analytics_id")
        val analyticsId: String,

        @Json(name = "client_id")
        val clientId: String,

        @Json(name = "eldezo_id")
        val eldeZoId: String
) : Parcelable {

    /**
     * The write order of analyticsId, clientId and eldeZoId must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsId)
        parcel.writeString(clientId)
        parcel.writeString(eldeZoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociationRequestBody> = AssociationRequestBodyCreator()
    }

    class AssociationRequestBodyCreator : Parcelable.Creator<AssociationRequestBody> {
        /**
         * Reads the three strings in the order writeToParcel wrote them; AbTestRequestBody calls
         * this in the middle of its own parcel, so it must consume exactly three strings. A null
         * string fails the !! with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = AssociationRequestBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AssociationRequestBody?>(size)
    }
}
