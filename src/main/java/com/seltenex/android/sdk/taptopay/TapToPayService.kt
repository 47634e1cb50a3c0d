/*
 * Public entry point for tap-to-pay lookups; both methods call the same internal getInfo endpoint
 * with the given guid and differ only in the query options they pass.
 */
package com.seltenex.android.sdk.taptopay

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.taptopay.internal.InternalTapToPayService

class TapToPayService internal constructor(
    private val internalTapToPayService: InternalTapToPayService
) {
    suspend fun getTapToPayInfo(guid: String): NetworkResponse<TapToPayInfo, ApiError> =
        internalTapToPayService.getInfo(guid)

    suspend fun queryRates(
        guid: String,
        desiredRates: Int = 3,
        startTime: String? = null,
        endTime: String? = null
    ): NetworkResponse<TapToPayInfo, ApiError> = internalTapToPayService.getInfo(
        guid,
        options = buildMap {
            // desired_rates is always sent, and is 3 when the caller gives none; the time bounds
            // are added only when non-null, so a null omits the parameter entirely.
            put("desired_rates", desiredRates.toString())
            startTime?.let { put("start_time", it) }
            endTime?.let { put("end_time", it) }
        }
    )
}
