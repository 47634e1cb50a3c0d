/*
 * Holds one authorized service record (ids, tokens, provider, active flag and expiration date),
 * parsed from JSON by Moshi and carried between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order and types, because a Parcel is read
 * back by position with no field names.
 */
package com.ixlarix.android.sdk.account.authorizedservices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizedService(
    @Json(name = "id") val id: String,
    @Json(name = "user_id") val userId: Long,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "provider") val provider: String,
    @Json(name = "active") val isActive: Boolean,
    @Json(name = "expiration_date") val expirationDate: String,
    @Json(name = "refresh_token") val refreshToken: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(userId)
        dest.writeString(accessToken)
        dest.writeString(provider)
        // isActive travels as the int 1 or 0. createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(expirationDate)
        dest.writeString(refreshToken)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AuthorizedService> {
            override fun newArray(size: Int): Array<AuthorizedService?> = arrayOfNulls(size)

            // Reads follow writeToParcel's order: string, long, three strings, int, two strings.
            // Each !! throws if a string slot comes back null.
            override fun createFromParcel(source: Parcel) = AuthorizedService(
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!
            )
        }
    }
}
