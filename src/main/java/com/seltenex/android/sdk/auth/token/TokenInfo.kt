/*
 * Carries a token's details, read from JSON by the Moshi adapter and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same order,
 * because a Parcel is read back strictly in sequence.
 */
package com.seltenex.android.sdk.auth.token

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TokenInfo constructor(
    @Json(name = "resource_owner_id")
    val resourceOwnerId: String?,
    @Json(name = "application")
    val application: ApplicationInfo,
    @Json(name = "scopes")
    val scopes: List<String> = emptyList(),
    @Json(name = "expires_in_seconds")
    val expiresInSeconds: Long,
    @Json(name = "created_at")
    val createdAt: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceOwnerId)
        // Writes the ApplicationInfo fields inline with no class name, so the reader must call
        // ApplicationInfo's creator directly at this same position.
        application.writeToParcel(dest, flags)
        dest.writeStringList(scopes)
        dest.writeLong(expiresInSeconds)
        dest.writeLong(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenInfo> = object : Parcelable.Creator<TokenInfo> {
            // Reads the fields in exactly the order writeToParcel wrote them; the !! relies on the
            // list having been written by writeStringList from a non-null scopes.
            override fun createFromParcel(parcel: Parcel): TokenInfo = TokenInfo(
                parcel.readString(),
                parcelableCreator<ApplicationInfo>().createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readLong(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<TokenInfo?> = arrayOfNulls(size)
        }
    }
}
