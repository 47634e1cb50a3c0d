/*
 * Carries one token with its expiry string, an optional type and an optional numeric ticketId,
 * mapped from JSON by name and parcelled field by field.
 */
package com.seltenex.android.sdk.common.integration

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationToken(
    @Json(name = "token") val token: String,
    @Json(name = "expires_at") val expiresAt: String = "",
    @Json(name = "type") val type: String? = null,
    @Json(name = "ticket_id") val ticketId: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(expiresAt)
        dest.writeString(type)
        // Parcel has no nullable long, so a 0/1 flag int comes before the value: ticketId 42
        // writes 1 then 42, and null writes only 0. createFromParcel reads the flag first to
        // match.
        if (ticketId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(ticketId)
        }
    }

    companion object CREATOR : Parcelable.Creator<IntegrationToken> {
        /**
         * Fields come back in the order writeToParcel wrote them; type may round-trip as null
         * through writeString/readString, while token and expiresAt are asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel): IntegrationToken {
            return IntegrationToken(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<IntegrationToken?> {
            return arrayOfNulls(size)
        }
    }
}
