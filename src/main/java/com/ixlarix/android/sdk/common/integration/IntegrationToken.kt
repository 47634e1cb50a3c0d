/*
 * Holds one integration token with its expiry, an optional type and an optional ticket id, read
 * from JSON by a generated Moshi adapter and carried through Android parcels. writeToParcel and
 * CREATOR must keep the same field order: token, expiresAt, type, then a flagged ticketId.
 */
package com.ixlarix.android.sdk.common.integration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationToken(
    @Json(name = "token") val token: String,
    @Json(name = "expires_at") val expiresAt: String = "",
    @Json(name = "type") val type: String? = null,
    @Json(name = "ticket_id") val ticketId: Long? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(expiresAt)
        parcel.writeString(type)
        // A parcel has no nullable long, so an int flag comes before the value: ticketId 42 writes
        // 1 and then 42, while null writes only 0.
        if (ticketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ticketId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntegrationToken> {
            override fun createFromParcel(parcel: Parcel): IntegrationToken {
                return IntegrationToken(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcel.readLong()
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<IntegrationToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
