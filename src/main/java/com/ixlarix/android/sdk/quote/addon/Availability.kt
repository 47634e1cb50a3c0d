package com.ixlarix.android.sdk.quote.addon

import android.os.Parcelable
import com.ixlarix.android.sdk.internal.adapters.AvailabilityStatusQualifier
import com.ixlarix.android.sdk.quote.AvailabilityStatus
import com.squareup.moshi.g
import com.squareup.moshi.i
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper around one AvailabilityStatus, read from the JSON key "status" and marked
 * with AvailabilityStatusQualifier, which AvailabilityJsonAdapter also uses when requesting its
 * status adapter.
 */
@Parcelize
@i(generateAdapter = true)
data class Availability(
    @AvailabilityStatusQualifier
    @g(name = "status") val status: AvailabilityStatus,
) : Parcelable
