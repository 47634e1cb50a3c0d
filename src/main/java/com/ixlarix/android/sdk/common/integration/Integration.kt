/*
 * Pairs an integration type string with its ConfigData, read from JSON by a generated Moshi
 * adapter and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * handle fields in the same order, and ConfigData writes and reads its own part of the parcel.
 */
package com.ixlarix.android.sdk.common.integration

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.common.internal.ConfigData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Integration(
    @Json(name = "integration_type") val integrationType: String,
    @Json(name = "config_data") internal val configData: ConfigData
) : Parcelable {

    /**
     * Exposes the tokens held in configData, which is internal and so cannot be reached from
     * outside the module.
     */
    fun getTokens(): List<IntegrationToken> {
        return configData.tokens
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(integrationType)
        configData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Integration> {
            override fun createFromParcel(parcel: Parcel): Integration {
                // Reads in the order writeToParcel wrote: the type string first, then ConfigData.
                return Integration(
                    parcel.readString()!!,
                    ConfigData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Integration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
