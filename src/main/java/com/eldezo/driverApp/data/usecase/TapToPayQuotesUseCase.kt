/*
 * Builds a driver-facing quote by joining a tap-to-pay quote lookup with a full quote fetch, and
 * runs every public call on the IO dispatcher. One path fetches tap-to-pay data, passes its quote
 * ID and access code to the quote repository, then overlays purchase options and operating hours
 * taken from the tap-to-pay response. The other path is split into two calls: execute loads a
 * TTPQuoteModel and attaches its location, and getQuoteFromTTPQuoteModel later turns that model
 * into a QuoteModel. getQuoteFromTTPQuoteModel only has a quoteLocation to read when execute ran
 * first. The only state the methods share is the injected repositories and mappers.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.taptopay.TapToPayInfo
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.TTPQuoteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.mapper.TapToPayToPurchaseOptionModelsMapper
import com.eldezo.driverApp.data.mapper.TapToPayToQuoteModelMapper
import com.eldezo.driverApp.data.mapper.TimePeriodsToTimePeriodsModelMapper
import com.eldezo.driverApp.data.repository.LocationsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.TapToPayRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TapToPayQuotesUseCase @Inject constructor(
    internal val quoteRepository: QuoteRepository,
    private val locationsRepository: LocationsRepository,
    private val tapToPayRepository: TapToPayRepository,
    private val tapToPayModelMapper: TapToPayToQuoteModelMapper,
    private val purchaseModelMapper: TapToPayToPurchaseOptionModelsMapper,
    private val timePeriodsModelMapper: TimePeriodsToTimePeriodsModelMapper
) {

    /**
     * Any non-success result becomes null, whether from either request or from a missing quote ID,
     * so callers cannot tell a failure, a Loading state or an absent ID apart.
     */
    suspend fun getQuoteWithParameters(params: Params): QuoteModel? =
        withContext(Dispatchers.IO) {
            val tapToPayState = tapToPayRepository.getTapToPayQuote(
                guid = params.guuid,
                desiredRates = params.desiredRates,
                startTime = params.startTime,
                endTime = params.endTime
            )
            if (tapToPayState !is RequestState.Success) {
                return@withContext null
            }
            val tapToPayResponse = tapToPayState.data
            val quoteState = quoteRepository.getQuote(
                tapToPayResponse.quoteId ?: return@withContext null,
                if (tapToPayResponse.pricingAccessCodeExclusive) {
                    tapToPayResponse.pricingAccessCode
                } else {
                    null
                }
            )
            if (quoteState is RequestState.Success) {
                // The fetched quote keeps its own fields but takes its purchase options and
                // operating hours from the tap-to-pay response. The mapper is called even when the
                // response has no location, so it receives null.
                quoteState.data.copy(
                    purchaseOptions = purchaseModelMapper.map(tapToPayResponse),
                    location = quoteState.data.location.copy(
                        operatingHours = timePeriodsModelMapper.map(
                            tapToPayResponse.location?.operatingHours
                        )
                    )
                )
            } else {
                null
            }
        }

    /**
     * Uses the same fixed request as the Params defaults: three desired rates and no start or end
     * time.
     */
    suspend fun getTapToPayInfo(guid: String): RequestState<TapToPayInfo> = withContext(Dispatchers.IO) {
        tapToPayRepository.getTapToPayQuote(guid, 3, null, null)
    }

    /**
     * Loading and Error pass through unchanged in kind, and Error is rebuilt with the same
     * throwable. Only Success goes on to the location lookup.
     */
    suspend fun execute(params: Params): RequestState<TTPQuoteModel> =
        withContext(Dispatchers.IO) {
            when (val quoteState = tapToPayRepository.getTapToPayQuoteModel(
                guid = params.guuid,
                desiredRates = params.desiredRates,
                startTime = params.startTime,
                endTime = params.endTime
            )) {
                is RequestState.Success -> {
                    val model = quoteState.data
                    val locationId = model.location?.id
                    // A null or empty location ID skips the location request, and the model is
                    // returned as it came.
                    if (locationId.isNullOrEmpty()) {
                        return@withContext RequestState.success(model)
                    }
                    // A failed location lookup still yields the quote, just without its location
                    val locationState = locationsRepository.loadLocation(locationId)
                    if (locationState is RequestState.Success) {
                        // This mutates the model in place and keeps only the first returned
                        // location. An empty list sets quoteLocation to null.
                        model.quoteLocation = locationState.data.firstOrNull()
                    }
                    RequestState.success(model)
                }
                is RequestState.Loading -> RequestState.loading()
                is RequestState.Error -> RequestState.Error(quoteState.throwable)
            }
        }

    suspend fun getQuoteFromTTPQuoteModel(ttpQuoteModel: TTPQuoteModel): QuoteModel? =
        withContext(Dispatchers.IO) {
            // When there is no quote ID, the result is null before any quote request is made.
            val quoteId = ttpQuoteModel.quoteId ?: return@withContext null
            // The access code rule matches the other quote fetches: it is forwarded only when
            // exclusive.
            val quoteState = quoteRepository.getQuote(
                quoteId,
                if (ttpQuoteModel.pricingAccessCodeExclusive) {
                    ttpQuoteModel.pricingAccessCode
                } else {
                    null
                }
            )
            if (quoteState is RequestState.Success) {
                val quote = quoteState.data
                // Integrations from the location attached by execute win, and the quote's own
                // integrations are the fallback. Operating hours are always replaced with the
                // model's, even when that is null, and they are used as-is without a mapper.
                quote.copy(
                    purchaseOptions = ttpQuoteModel.purchaseOptions,
                    location = quote.location.copy(
                        onDemandIntegrations = ttpQuoteModel.quoteLocation?.onDemandIntegrations
                            ?: quote.location.onDemandIntegrations,
                        operatingHours = ttpQuoteModel.location?.operatingHours
                    )
                )
            } else {
                null
            }
        }

    /**
     * Does the same merge as getQuoteWithParameters but keeps the request states. A missing quote
     * ID becomes an Error wrapping IllegalStateException, and Loading or Error from either request
     * is passed on.
     */
    suspend operator fun invoke(params: Params): RequestState<QuoteModel> =
        withContext(Dispatchers.IO) {
            when (val tapToPayState = tapToPayRepository.getTapToPayQuote(
                guid = params.guuid,
                desiredRates = params.desiredRates,
                startTime = params.startTime,
                endTime = params.endTime
            )) {
                is RequestState.Success -> {
                    val tapToPayResponse = tapToPayState.data
                    when (val quoteState = quoteRepository.getQuote(
                        tapToPayResponse.quoteId
                            ?: return@withContext RequestState.Error(IllegalStateException("No quote ID")),
                        if (tapToPayResponse.pricingAccessCodeExclusive) {
                            tapToPayResponse.pricingAccessCode
                        } else {
                            null
                        }
                    )) {
                        is RequestState.Success -> RequestState.success(
                            quoteState.data.copy(
                                purchaseOptions = purchaseModelMapper.map(tapToPayResponse),
                                location = quoteState.data.location.copy(
                                    operatingHours = timePeriodsModelMapper.map(
                                        tapToPayResponse.location?.operatingHours
                                    )
                                )
                            )
                        )
                        is RequestState.Loading -> RequestState.loading()
                        is RequestState.Error -> RequestState.Error(quoteState.throwable)
                    }
                }
                is RequestState.Loading -> RequestState.loading()
                is RequestState.Error -> RequestState.Error(tapToPayState.throwable)
            }
        }

    /**
     * guuid is sent to the repository as its guid argument.
     */
    data class Params(
        val guuid: String,
        val desiredRates: Int = 3,
        val startTime: String? = null,
        val endTime: String? = null
    )
}
