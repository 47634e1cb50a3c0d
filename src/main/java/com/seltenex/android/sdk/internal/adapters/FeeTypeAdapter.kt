/*
 * Maps fee-type strings in JSON to FeeType and back for Moshi, for values marked with
 * FeeTypeQualifier.
 */
package com.seltenex.android.sdk.internal.adapters

import com.seltenex.android.sdk.quote.FeeType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object FeeTypeAdapter {
    private const val CONVENIENCE_FEE = "convenience_fee"
    private const val FEE_REBATE = "fee_rebate"

    @FromJson
    @FeeTypeQualifier
    fun fromJson(type: String?): FeeType {
        return when (type) {
            CONVENIENCE_FEE -> FeeType.CONVENIENCE
            FEE_REBATE -> FeeType.REBATE
            else -> FeeType.UNKNOWN
        }
    }

    @ToJson
    fun toJson(@FeeTypeQualifier type: FeeType): String {
        return when (type) {
            FeeType.CONVENIENCE -> CONVENIENCE_FEE
            FeeType.REBATE -> FEE_REBATE
            // "unknown" matches neither constant, so fromJson reads it back as UNKNOWN and the
            // round trip holds.
            FeeType.UNKNOWN -> "unknown"
        }
    }
}
