/*
 * Holds an AvailabilityStatus and a nullable spaces_remaining count read from JSON. The qualifier
 * on status makes Moshi decode it with an adapter registered for AvailabilityStatusQualifier.
 */
package com.seltenex.android.sdk.quote

import android.os.Parcelable
import com.seltenex.android.sdk.internal.adapters.AvailabilityStatusQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SpaceAvailability(
    @AvailabilityStatusQualifier
    @Json(name = "status")
    val status: AvailabilityStatus,

    @Json(name = "spaces_remaining")
    val spacesRemaining: Int?
) : Parcelable
