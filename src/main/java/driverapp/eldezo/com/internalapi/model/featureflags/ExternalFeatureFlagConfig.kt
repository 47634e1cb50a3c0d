/*
 * Wraps the Android flag set as the top-level JSON object under the key android; parceling adds
 * nothing of its own and defers entirely to the Android layout.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalFeatureFlagConfig(
    @Json(name = "android") val android: Android
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalFeatureFlagConfig> = object : Parcelable.Creator<ExternalFeatureFlagConfig> {
            // Reads exactly what Android.writeToParcel wrote, since writeToParcel here writes no
            // header before it.
            override fun createFromParcel(parcel: Parcel) = ExternalFeatureFlagConfig(
                Android.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ExternalFeatureFlagConfig?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        android.writeToParcel(parcel, flags)
    }
}
