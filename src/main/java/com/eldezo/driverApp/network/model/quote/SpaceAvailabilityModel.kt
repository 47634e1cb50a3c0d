/*
 * Maps availability JSON into a required status string and a nullable spaces_remaining count, both
 * Parcelable.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpaceAvailabilityModel(
        @Json(name = "status")
        val status: String,

        @Json(name = "spaces_remaining")
        val spacesRemaining: Int?
) : Parcelable
