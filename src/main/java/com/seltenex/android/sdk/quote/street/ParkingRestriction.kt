/*
 * Enumerates whether parking is unknown, prohibited or allowed; Moshi's enum adapter matches these
 * lowercase names.
 */
package com.seltenex.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Suppress("EnumEntryName", "unused")
@JsonClass(generateAdapter = false)
@Parcelize
enum class ParkingRestriction : Parcelable {
    unknown,
    prohibited,
    allowed,
}
