/*
 * Maps availability strings in JSON to AvailabilityStatus and back for Moshi. It applies only
 * where AvailabilityStatusQualifier marks the value.
 */
package com.seltenex.android.sdk.internal.adapters

import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object AvailabilityStatusAdapter {
    private const val AVAILABLE = "available"
    private const val LIMITED = "limited"
    private const val UNAVAILABLE = "unavailable"

    @FromJson
    @AvailabilityStatusQualifier
    fun fromJson(status: String?): AvailabilityStatus {
        // A null or unrecognized string, such as "busy", becomes UNAVAILABLE, so this method never
        // throws on bad input.
        return when (status) {
            AVAILABLE -> AvailabilityStatus.AVAILABLE
            LIMITED -> AvailabilityStatus.LIMITED
            UNAVAILABLE -> AvailabilityStatus.UNAVAILABLE
            else -> AvailabilityStatus.UNAVAILABLE
        }
    }

    @ToJson
    fun toJson(@AvailabilityStatusQualifier status: AvailabilityStatus): String {
        return when (status) {
            AvailabilityStatus.AVAILABLE -> AVAILABLE
            AvailabilityStatus.LIMITED -> LIMITED
            AvailabilityStatus.UNAVAILABLE -> UNAVAILABLE
        }
    }
}
