package com.seltenex.android.sdk.account.authorizedservices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Use this class to model an authorized service.
 *
 * The class is parcelable so you can pass it to and through Activities and Fragments.
 *
 * @property [id] The unique identifier
 * @property [userId] The ID of the user
 * @property [accessToken] The access token representing users authorization
 * @property [provider] The provider
 * @property [isActive] Represents whether this service is active.
 * @property [expirationDate] Represents the time and day the authorization will expire.
 * @property [refreshToken] The refresh token.
 *
 * @see Parcelable
 * @see Json
 * @see JsonClass
 */
@JsonClass(generateAdapter = true)
public data class AuthorizedService internal constructor(
    @Json(name = "id")
    public val id: String,
    @Json(name = "user_id")
    public val userId: Long,
    @Json(name = "access_token")
    public val accessToken: String,
    @Json(name = "provider")
    public val provider: String,
    @Json(name = "active")
    public val isActive: Boolean,
    @Json(name = "expiration_date")
    public val expirationDate: String,
    @Json(name = "refresh_token")
    public val refreshToken: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes all fields into parcel dest.
     *
     * @param dest The flattened parcel data.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in a fixed order that the Creator reads back in the same order;
        // adding, removing or reordering a field means changing both together.
        dest.writeString(id)
        dest.writeLong(userId)
        dest.writeString(accessToken)
        dest.writeString(provider)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(expirationDate)
        dest.writeString(refreshToken)
    }

    private class Creator : Parcelable.Creator<AuthorizedService> {
        /**
         * Each string is asserted non-null because writeToParcel only writes non-null properties;
         * a parcel from another writer that holds a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): AuthorizedService = AuthorizedService(
            id = parcel.readString()!!,
            userId = parcel.readLong(),
            accessToken = parcel.readString()!!,
            provider = parcel.readString()!!,
            isActive = parcel.readInt() != 0,
            expirationDate = parcel.readString()!!,
            refreshToken = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out AuthorizedService?> = arrayOfNulls(size)
    }

    /**
     * The companion is named CREATOR so the Android framework can find it by reflection when
     * unparcelling; it delegates to the private Creator.
     */
    public companion object CREATOR : Parcelable.Creator<AuthorizedService> by Creator()
}
