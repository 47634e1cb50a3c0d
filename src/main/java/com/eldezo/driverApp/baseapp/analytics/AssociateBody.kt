/*
 * Holds the client and analytics identifiers, optional location points, UTM data and permissions,
 * which are mapped to snake_case JSON keys and also written to an Android Parcel by hand.
 * writeToParcel and ParcelCreator.createFromParcel must keep the same field order, because a
 * Parcel has no field names. The nullable location list is written as a presence flag followed by
 * a count and its elements. utmData is written as a count followed by its elements. CREATOR is the
 * static entry point that Parcel unpacking uses.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssociateBody(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "analytics_id") val analyticsId: String,
    @Json(name = "location") val location: List<LatLngBody>? = null,
    @Json(name = "platform_id") val advertisingId: String = "",
    @Json(name = "utm_data") val utmData: List<UtmDataModel> = listOf(),
    @Json(name = "permissions") val permissions: PermissionsModel,
    @Json(name = "platform") val platform: String = "android"
): Parcelable {
    override fun describeContents(): Int = 0

    class ParcelCreator: Parcelable.Creator<AssociateBody> {
        override fun createFromParcel(inParcel: Parcel): AssociateBody {
            // Fields are read back in exactly the order writeToParcel wrote them. readString()!!
            // throws if the parcel holds a null string at that position.
            return AssociateBody(inParcel.readString()!!,
                inParcel.readString()!!,
                if (inParcel.readInt() == 0) null else {
                    val locationLength = inParcel.readInt()
                    val list = ArrayList<LatLngBody>(locationLength)
                    for (i in 0 until locationLength) {
                        list.add(LatLngBody.CREATOR.createFromParcel(inParcel))
                    }
                    list
                },
                inParcel.readString()!!,
                inParcel.readInt().let { utmDataLength ->
                    ArrayList<UtmDataModel>(utmDataLength).apply {
                        for (i in 0 until utmDataLength) {
                            add(UtmDataModel.CREATOR.createFromParcel(inParcel))
                        }
                    }
                },
                PermissionsModel.CREATOR.createFromParcel(inParcel),
                inParcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AssociateBody?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            run {
                writeString(clientId)
                writeString(analyticsId)
                // The flag keeps null and empty lists apart. For example, two points are written
                // as 1, 2, and then both records, while an empty list is written as 1, 0.
                if (location == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(location.size)
                    location.forEach{ it.writeToParcel(this, flags) }
                }
                writeString(advertisingId)
                writeInt(utmData.size)
                utmData.forEach { it.writeToParcel(this, flags) }
                permissions.writeToParcel(this, flags)
                writeString(platform)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = AssociateBody.ParcelCreator()
    }
}
