/*
 * Holds an ordered list of feature flags from the JSON key feature-flags and parcels it as a count
 * followed by each flag's own parcel form.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ExternalFeatureFlagContainer(
    @Json(name = "feature-flags") val featureFlags: List<ExternalFeatureFlag>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalFeatureFlagContainer> = object : Parcelable.Creator<ExternalFeatureFlagContainer> {
            override fun createFromParcel(parcel: Parcel): ExternalFeatureFlagContainer {
                // The count written first tells the reader how many flags follow; with 0 the loop
                // never runs and an empty list results.
                val size = parcel.readInt()
                return ExternalFeatureFlagContainer(
                    ArrayList<ExternalFeatureFlag>(size).also { list ->
                        for (i in 0 until size) {
                            list.add(ExternalFeatureFlag.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ExternalFeatureFlagContainer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are written in list order, so a parceled and restored container keeps the same
        // order and any duplicates.
        with(featureFlags) {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
