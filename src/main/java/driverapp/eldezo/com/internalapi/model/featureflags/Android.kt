/*
 * Pairs two feature-flag containers, named bp and pw in JSON, and parcels them by writing each
 * container in turn into one Parcel.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Android(
    @Json(name = "bp") val bestparking: ExternalFeatureFlagContainer,
    @Json(name = "pw") val eldezo: ExternalFeatureFlagContainer
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Android> = object : Parcelable.Creator<Android> {
            // Reads bestparking then eldezo, the same order writeToParcel writes them; the Parcel
            // has no field tags, so a mismatch would swap the two containers.
            override fun createFromParcel(parcel: Parcel) = Android(
                ExternalFeatureFlagContainer.CREATOR.createFromParcel(parcel),
                ExternalFeatureFlagContainer.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Android?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bestparking.writeToParcel(parcel, flags)
        eldezo.writeToParcel(parcel, flags)
    }
}
