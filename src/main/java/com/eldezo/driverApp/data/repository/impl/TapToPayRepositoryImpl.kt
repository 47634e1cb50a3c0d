package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.taptopay.TapToPayInfo
import com.seltenex.android.sdk.taptopay.TapToPayService
import com.eldezo.driverApp.core.model.TTPQuoteModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.mapper.TapToPayToQuoteModelMapper
import com.eldezo.driverApp.data.repository.convert
import com.eldezo.driverApp.data.repository.TapToPayRepository
import com.eldezo.driverApp.data.repository.toRequestState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps TapToPayService so callers receive a RequestState rather than a thrown exception; cancellation still propagates.
 */
class TapToPayRepositoryImpl @Inject constructor(
    private val tapToPayServices: TapToPayService,
    private val crashReporter: CrashReporter,
    private val ttpQuoteModelMapper: TapToPayToQuoteModelMapper
) : TapToPayRepository {
    override suspend fun getTapToPayQuote(
        guid: String,
        desiredRates: Int,
        startTime: String?,
        endTime: String?
    ): RequestState<TapToPayInfo> {
        return try {
            // queryRates is called off the main thread; any exception it throws surfaces from
            // withContext and, unless it is cancellation, is turned into an error state below.
            withContext(Dispatchers.IO) {
                tapToPayServices.queryRates(guid, desiredRates, startTime, endTime).toRequestState()
            }
        } catch (exception: Throwable) {
            // Coroutine cancellation is rethrown so a cancelled caller stops; other throwables
            // become an error state.
            if (exception is CancellationException) throw exception
            crashReporter.logException(exception, true)
            RequestState.error(exception)
        }
    }

    /**
     * Same query as getTapToPayQuote, but the successful body and headers are mapped into a
     * TTPQuoteModel before conversion.
     */
    override suspend fun getTapToPayQuoteModel(
        guid: String,
        desiredRates: Int,
        startTime: String?,
        endTime: String?
    ): RequestState<TTPQuoteModel> {
        return try {
            withContext(Dispatchers.IO) {
                // Only a successful response is mapped; error responses keep their error and body
                tapToPayServices.queryRates(guid, desiredRates, startTime, endTime).convert { body, headers ->
                    ttpQuoteModelMapper.map(
                        body,
                        headers
                    )
                }.toRequestState()
            }
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            crashReporter.logException(exception, true)
            RequestState.error(exception)
        }
    }
}
