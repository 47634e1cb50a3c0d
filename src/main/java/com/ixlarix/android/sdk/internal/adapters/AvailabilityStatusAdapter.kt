/*
 * Converts availability status strings in JSON to AvailabilityStatus values and back, only for
 * fields marked with AvailabilityStatusQualifier.
 */
package com.ixlarix.android.sdk.internal.adapters

import com.ixlarix.android.sdk.quote.AvailabilityStatus
import com.squareup.moshi.f
import com.squareup.moshi.w

internal object AvailabilityStatusAdapter {
    private const val AVAILABLE = "available"
    private const val LIMITED = "limited"
    private const val UNAVAILABLE = "unavailable"

    @f
    @AvailabilityStatusQualifier
    fun fromJson(status: String?) = when (status) {
        AVAILABLE -> AvailabilityStatus.AVAILABLE
        LIMITED -> AvailabilityStatus.LIMITED
        UNAVAILABLE -> AvailabilityStatus.UNAVAILABLE
        else -> AvailabilityStatus.UNAVAILABLE // added to have a default fallback value if null or wrong value
    }

    @w
    fun toJson(@AvailabilityStatusQualifier status: AvailabilityStatus) =
        when (status) {
            AvailabilityStatus.AVAILABLE -> AVAILABLE
            AvailabilityStatus.LIMITED -> LIMITED
            AvailabilityStatus.UNAVAILABLE -> UNAVAILABLE
        }
}
