/*
 * Holds the list of authorized services found under the "pw:authorized_services" JSON key and lets
 * it travel in an Android Parcel. writeToParcel writes the list size as an int followed by each
 * service's own parcel data. CREATOR reads back in that same order, so the two sides must change
 * together.
 */
package com.ixlarix.android.sdk.account.internal.authorizedservices

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.account.authorizedservices.AuthorizedService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizedServicesEmbedded(
    @Json(name = "pw:authorized_services")
    val authorizedServices: List<AuthorizedService>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authorizedServices.size)
        authorizedServices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthorizedServicesEmbedded> {
        override fun createFromParcel(parcel: Parcel): AuthorizedServicesEmbedded {
            val count = parcel.readInt()

            return AuthorizedServicesEmbedded(
                listOf<AuthorizedService>().run {
                    buildList(count) {
                        // Reads exactly count services in written order; a count of 0 gives an
                        // empty list.
                        for (i in 0 until count) {
                            add(AuthorizedService.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AuthorizedServicesEmbedded>(size)
    }
}
