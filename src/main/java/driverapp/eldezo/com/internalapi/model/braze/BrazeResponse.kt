/*
 * Response model with a deleted count and an optional message, both with defaults so Moshi can
 * still build it when the JSON omits either key. It is also Parcelable: the int is written before
 * the string and the Creator reads them in that same order, so the two methods must change
 * together.
 */
package driverapp.eldezo.com.internalapi.model.braze

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrazeResponse(
        @Json(name = "deleted") val deleted: Int = 0,
        @Json(name = "message") val message: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(deleted)
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrazeResponse> {
        override fun createFromParcel(parcel: Parcel): BrazeResponse {
            return BrazeResponse(
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BrazeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrazeResponse> = Creator()
    }
}
