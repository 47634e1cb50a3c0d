/*
 * Enumerates three parcelable parking states, where unknown stands for an unknown or error model.
 */
package com.ixlarix.android.sdk.quote.street

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = false)
@Parcelize
enum class ParkingRestriction : Parcelable {
    /**
     * Represents an unknown/error model
     */
    unknown,

    prohibited,

    allowed
}
