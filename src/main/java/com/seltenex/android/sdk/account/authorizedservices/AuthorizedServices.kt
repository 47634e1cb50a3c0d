package com.seltenex.android.sdk.account.authorizedservices

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.account.internal.authorizedservices.AuthorizedServicesEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Use this class to model a list of authorized services.
 *
 * The class is parcelable so you can pass it to and through Activities and Fragments.
 *
 * @property [embedded] Internal data holding an embedded list of authorized services.
 * @property [services] List of authorized services.
 *
 * @see Parcelable
 * @see Json
 * @see JsonClass
 */
@JsonClass(generateAdapter = true)
public data class AuthorizedServices internal constructor(
    @Json(name = "_embedded")
    internal val embedded: AuthorizedServicesEmbedded
) : Parcelable {
    /**
     * Computed on each access from the embedded holder, so it is not a separate stored property
     * and is not part of the data class equality or copy.
     */
    public val services: List<AuthorizedService>
        get() = embedded.authorizedServices

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the embedded holder is written, so the parcel layout is exactly that of
        // AuthorizedServicesEmbedded and the Creator must read it with the matching CREATOR.
        embedded.writeToParcel(dest, flags)
    }

    private class Creator : Parcelable.Creator<AuthorizedServices> {
        override fun createFromParcel(parcel: Parcel): AuthorizedServices = AuthorizedServices(
            AuthorizedServicesEmbedded.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<out AuthorizedServices?> = arrayOfNulls(size)
    }

    public companion object CREATOR : Parcelable.Creator<AuthorizedServices> by Creator()
}
