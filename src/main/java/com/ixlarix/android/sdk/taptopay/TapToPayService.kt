/*
 * Public entry point for tap-to-pay lookups. Both methods delegate to the same internal getInfo
 * and return its NetworkResponse unchanged.
 */
package com.ixlarix.android.sdk.taptopay

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.taptopay.internal.InternalTapToPayService

class TapToPayService internal constructor(
    private val internalTapToPayService: InternalTapToPayService
) {

    suspend fun getTapToPayInfo(guid: String): NetworkResponse<TapToPayInfo, ApiError> {
        return internalTapToPayService.getInfo(guid)
    }

    suspend fun queryRates(
        guid: String,
        desiredRates: Int = 3,
        startTime: String? = null,
        endTime: String? = null
    ): NetworkResponse<TapToPayInfo, ApiError> {
        // desired_rates is always sent (3 by default), while start_time and end_time are added
        // only when non-null; queryRates("g", startTime = "s") sends desired_rates=3 and
        // start_time=s.
        val params = mutableMapOf("desired_rates" to desiredRates.toString())
        startTime?.let { params["start_time"] = it }
        endTime?.let { params["end_time"] = it }
        return internalTapToPayService.getInfo(guid, params)
    }

}
