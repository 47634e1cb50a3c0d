/*
 * Holds the list of integration tokens and lets it travel inside an Android Parcel or be read from
 * JSON. writeToParcel and CREATOR must agree on one layout: a token count first, then each token's
 * own record in list order.
 */
package com.ixlarix.android.sdk.common.internal

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.common.integration.IntegrationToken
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConfigData(
    @Json(name = "tokens")
    val tokens: List<IntegrationToken> = listOf(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tokens.size)
        tokens.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfigData> {
            override fun createFromParcel(parcel: Parcel): ConfigData {
                // The count written first tells the reader how many token records follow, so two
                // tokens give the int 2 and then two token records.
                val tokenCount = parcel.readInt()
                val tokens = MutableList(tokenCount) {
                    IntegrationToken.CREATOR.createFromParcel(parcel)
                }
                return ConfigData(tokens = tokens)
            }

            override fun newArray(size: Int): Array<ConfigData?> = arrayOfNulls(size)
        }
    }
}
