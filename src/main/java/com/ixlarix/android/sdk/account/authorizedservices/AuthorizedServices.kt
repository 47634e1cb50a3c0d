/*
 * Wraps the "_embedded" object of an authorized-services response and exposes its list, while
 * parceling goes entirely to that embedded object. writeToParcel and CREATOR.createFromParcel must
 * stay symmetric: the parcel holds only the embedded data, and reading rebuilds that data before
 * wrapping it.
 */
package com.ixlarix.android.sdk.account.authorizedservices

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.account.internal.authorizedservices.AuthorizedServicesEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Hierarchical model object of authorized services.
 **/
@JsonClass(generateAdapter = true)
data class AuthorizedServices(
    @Json(name = "_embedded") internal val embedded: AuthorizedServicesEmbedded
) : Parcelable {
    /**
     * Each access reads the embedded list again; nothing is cached here.
     */
    val services: List<AuthorizedService>
        get() = embedded.authorizedServices
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = embedded.writeToParcel(dest, flags)

    companion object  CREATOR : Parcelable.Creator<AuthorizedServices> {
        override fun newArray(size: Int): Array<AuthorizedServices?> = Array(size) { null }
        override fun createFromParcel(src: Parcel): AuthorizedServices =
            AuthorizedServices(AuthorizedServicesEmbedded.CREATOR.createFromParcel(src))
    }
}
