/*
 * Request body holding an array of external ID strings, mapped by Moshi to the JSON key
 * external_ids and passable between Android components as a Parcelable. The parcel form is just
 * that string array: writeToParcel writes it, and the nested Creator, exposed as CREATOR, reads it
 * back in the same order.
 */
package driverapp.eldezo.com.internalapi.model.braze

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrazeRequestBody(
    @Json(name = "external_ids") val externalIds: Array<String>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringArray(externalIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrazeRequestBody> {
        override fun createFromParcel(parcel: Parcel): BrazeRequestBody {
            return BrazeRequestBody(parcel.createStringArray())
        }

        override fun newArray(size: Int): Array<BrazeRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrazeRequestBody> = Creator()
    }
}
