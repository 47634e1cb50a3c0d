/*
 * Models one feature flag as a key with an on/off state, read from the JSON keys key and enabled,
 * and parceled as a string followed by an int.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalFeatureFlag(
    @Json(name = "key") val key: String,
    @Json(name = "enabled") val enabled: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalFeatureFlag> = object : Parcelable.Creator<ExternalFeatureFlag> {
            // The !! throws if the Parcel holds a null string at this position, and any nonzero
            // int reads back as enabled.
            override fun createFromParcel(parcel: Parcel) = ExternalFeatureFlag(
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ExternalFeatureFlag?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(if (enabled) 1 else 0)
    }
}
