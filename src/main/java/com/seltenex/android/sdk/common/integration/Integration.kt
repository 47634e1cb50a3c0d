/*
 * Holds an integration's type string and its ConfigData; Moshi builds it from JSON, and Android
 * passes it between components as a Parcelable. The parcel carries the type string first and then
 * ConfigData's own fields, so createFromParcel must read them back in that same order.
 */
package com.seltenex.android.sdk.common.integration

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.common.internal.ConfigData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Integration(
    @Json(name = "integration_type") val integrationType: String,
    @Json(name = "config_data") internal val configData: ConfigData
) : Parcelable {
    /**
     * Forwards to configData on each access; no copy is kept here.
     */
    val tokens get() = configData.tokens

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(integrationType)
        configData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Integration> {
        override fun createFromParcel(parcel: Parcel): Integration {
            return Integration(
                parcel.readString()!!,
                parcelableCreator<ConfigData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Integration?> {
            return arrayOfNulls(size)
        }
    }
}
