/*
 * Carries update-alert text and build-number limits read from JSON, and lets the same record
 * travel through an Android Parcel. Moshi maps the snake_case keys to the properties.
 * writeToParcel and createFromParcel must agree field for field: three strings, then two longs,
 * then a count followed by that many longs.
 */
package driverapp.eldezo.com.internalapi.model.versions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Version(
    @Json(name = "alert_title") val messageTitle: String,
    @Json(name = "alert_body") val messageBody: String,
    @Json(name = "alert_link") val messageLink: String,

    @Json(name = "minimum_build_number") val minVersion: Long,
    @Json(name = "minimum_os_version") val minOsVersion: Long,

    @Json(name = "disallowed_build_numbers") val disallowedVersions: List<Long>
) : Parcelable {

    /**
     * A list of [5, 9] is written as the Int 2 and then the Longs 5 and 9, so the reader knows how
     * many values to read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageTitle)
        writeString(messageBody)
        writeString(messageLink)

        writeLong(minVersion)
        writeLong(minOsVersion)
        writeInt(disallowedVersions.size)
        disallowedVersions.forEach {
            writeLong(it)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Version> {

        override fun createFromParcel(source: Parcel) = with(source) {
            val titleString = readString()!!
            val bodyString = readString()!!
            val linkString = readString()!!

            val minVersion = readLong()
            val osVersion = readLong()

            val size = readInt()
            val matchedList = ArrayList<Long>(size)
            repeat(size) {
                matchedList.add(readLong())
            }

            Version(titleString, bodyString, linkString, minVersion, osVersion, matchedList)
        }

        override fun newArray(size: Int) = arrayOfNulls<Version>(size)
    }
}
