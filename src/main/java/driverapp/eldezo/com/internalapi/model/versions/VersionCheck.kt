/*
 * Pairs two Version records, keyed bestparking and eldezo in JSON, and parcels them by chaining
 * each record's own parcel format into the same Parcel.
 */
package driverapp.eldezo.com.internalapi.model.versions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionCheck(
    @Json(name = "bestparking") val bestparking: Version,
    @Json(name = "eldezo") val eldezo: Version
) : Parcelable {

    /**
     * Nothing marks where one record ends and the next begins. Reading back relies on each Version
     * consuming exactly the values it wrote, so any change to Version's format shifts where
     * eldezo's data is read from.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        bestparking.writeToParcel(this, flags)
        eldezo.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VersionCheck> {

        /**
         * First read fills bestparking and second fills eldezo, matching the write order.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            VersionCheck(
                Version.CREATOR.createFromParcel(source),
                Version.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int) = arrayOfNulls<VersionCheck>(size)
    }
}
