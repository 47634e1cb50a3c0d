/*
 * Translates fee type strings between JSON and FeeType, for FeeTypeQualifier fields.
 */
package com.ixlarix.android.sdk.internal.adapters

import com.ixlarix.android.sdk.quote.FeeType
import com.squareup.moshi.f
import com.squareup.moshi.w

internal object FeeTypeAdapter {
    private const val CONVENIENCE_FEE = "convenience_fee"
    private const val FEE_REBATE = "fee_rebate"

    @f
    @FeeTypeQualifier
    fun fromJson(type: String?) =
        when (type) {
            CONVENIENCE_FEE -> FeeType.CONVENIENCE
            FEE_REBATE -> FeeType.REBATE
            else -> FeeType.UNKNOWN
        }

    @w
    fun toJson(@FeeTypeQualifier type: FeeType) =
        when (type) {
            FeeType.CONVENIENCE -> CONVENIENCE_FEE
            FeeType.REBATE -> FEE_REBATE
            // "unknown" is read back as UNKNOWN, so an unrecognized incoming string does not
            // survive a round trip.
            FeeType.UNKNOWN -> "unknown"
        }
}
