package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.taptopay.TapToPayInfo
import com.eldezo.driverApp.core.model.TTPQuoteModel
import com.eldezo.driverApp.core.util.RequestState

/**
 * Purpose: Load tap to pay quotes
 */
interface TapToPayRepository {
    /**
     * Purpose: get the tapt to pay quote
     */
    suspend fun getTapToPayQuote(
        guid: String,
        desiredRates: Int,
        startTime: String?,
        endTime: String?,
    ): RequestState<TapToPayInfo>

    /**
     * Purpose: get the tapt to pay quote in form of a model
     */
    suspend fun getTapToPayQuoteModel(
        guid: String,
        desiredRates: Int,
        startTime: String?,
        endTime: String?,
    ): RequestState<TTPQuoteModel>
}
