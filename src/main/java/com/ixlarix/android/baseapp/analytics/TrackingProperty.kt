/*
 * A name/value string pair carried in TrackingEvent's properties list, mapped to same-named JSON
 * keys and passable through Android Parcels.
 */
package com.ixlarix.android.baseapp.analytics

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TrackingProperty(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String
) : Parcelable {
}
