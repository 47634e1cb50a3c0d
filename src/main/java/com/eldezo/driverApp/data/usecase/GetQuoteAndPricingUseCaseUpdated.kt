/*
 * Resolves a quote from one of three sources (a quote already in hand, a quote id, or a location
 * search) and pairs it with pricing, all on the IO dispatcher. invoke chooses the source, and each
 * loadQuote overload turns the repository state into a QuoteAndPricingModel state. A successful
 * fetch leads into loadPricingForQuote, while Loading and Error results are passed on as loading
 * or error states. An unbookable quote or a failed pricing call still gives success, with a zeroed
 * PricingModel.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.data.repository.QuoteRepository

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A use case to retrieve a [QuoteAndPricingModel]. If the quote is bookable,
 * the pricing of the first pricing segment of its first purchase option is
 * returned along with the quote. Otherwise, or when the pricing request fails,
 * an empty pricing model is returned with the quote.
 *
 * @param Params the parameters used to retrieve a quote and pricing.
 * @property quoteRepository access point to obtain a quote and pricing.
 */
class GetQuoteAndPricingUseCaseUpdated @Inject constructor(
    private val quoteRepository: QuoteRepository
) : UseCase<GetQuoteAndPricingUseCaseUpdated.Params, RequestState<QuoteAndPricingModel>>() {

    /**
     * Fetches a quote by id. Only a Success state goes on to pricing, so Loading and Error are
     * re-wrapped to fit the return type.
     */
    private suspend fun loadQuote(
        quoteId: String,
        pricingAccessCode: String?,
        pricingAccessCodeExclusive: Boolean
    ): RequestState<QuoteAndPricingModel> {
        return when(val state = quoteRepository.getQuote(quoteId, pricingAccessCode, pricingAccessCodeExclusive)) {
            is RequestState.Loading -> RequestState.loading()
            is RequestState.Success -> {
                val quote = state.data
                loadPricingForQuote(quote)
            }
            is RequestState.Error -> RequestState.error(state.throwable)
        }
    }

    /**
     * The sources are checked in a fixed order: quote first, then quoteId, then the location
     * search. For example, Params(quote = q, quoteId = "x") prices q and never asks the repository
     * for a quote.
     */
    override suspend fun invoke(params: Params): RequestState<QuoteAndPricingModel> {
        return withContext(Dispatchers.IO) {
            if (params.quote != null) {
                return@withContext loadPricingForQuote(params.quote)
            }

            if (params.quoteId != null) {
                return@withContext loadQuote(
                    params.quoteId,
                    params.pricingAccessCode,
                    params.pricingAccessCodeExclusive
                )
            }

            // Missing fields are thrown as IllegalArgumentException rather than returned as
            // RequestState.error, so callers must catch them. When eventId is set, both times may
            // be null.
            if (params.locationId == null) throw IllegalArgumentException("locationId is required")
            if (params.eventId == null) {
                if (params.startDateTime == null) throw IllegalArgumentException("startTime is required")
                if (params.endDateTime == null) throw IllegalArgumentException("endTime is required")
            }

            // A null time stays null and is handed to the repository as is, which the checks above
            // allow only when eventId is present.
            val startDateTime = params.startDateTime?.getFormattedApiDateAndTime()
            val endDateTime = params.endDateTime?.getFormattedApiDateAndTime()
            loadQuote(
                params.locationId,
                startDateTime,
                endDateTime,
                params.venueId,
                params.eventId,
                params.isEnhancedAirport,
                params.pricingAccessCode,
                params.pricingAccessCodeExclusive
            )
        }
    }

    /**
     * The location search returns a list, and only its first quote, in the repository's order, is
     * priced.
     */
    private suspend fun loadQuote(
        locationId: String,
        startDateTime: String?,
        endDateTime: String?,
        venueId: Long?,
        eventId: Long?,
        isEnhancedAirport: Boolean,
        pricingAccessCode: String?,
        pricingAccessCodeExclusive: Boolean
    ): RequestState<QuoteAndPricingModel> {
        return when (val state = quoteRepository.getLocationQuote(
            locationId,
            venueId,
            eventId,
            isEnhancedAirport,
            startDateTime,
            endDateTime,
            pricingAccessCode,
            pricingAccessCodeExclusive
        )) {
            is RequestState.Loading -> RequestState.loading()
            is RequestState.Error -> RequestState.error(throwable = state.throwable)
            is RequestState.Success -> {
                // An empty result is treated as an error, unlike an unbookable quote, which still
                // counts as success.
                if (state.data.isNotEmpty()) {
                    val quote = state.data[0]
                    loadPricingForQuote(quote)
                } else {
                    RequestState.error(EmptyResultException("No results"))
                }
            }
        }
    }

    private suspend fun loadPricingForQuote(quote: QuoteModel): RequestState<QuoteAndPricingModel> {
        // An unbookable quote skips the pricing request entirely.
        if (!quote.isBookable()) return RequestState.success(quote.toQuoteAndEmptyPricing())

        // Relies on a bookable quote having at least one purchase option with at least one pricing
        // segment, because first() throws on an empty list.
        val pricingSegment = quote.purchaseOptions.first().pricingSegments.first().id
        // A pricing error becomes success with empty pricing, so the caller still gets the quote.
        return when (val pricingState = quoteRepository.getPricing(pricingSegment)) {
            is RequestState.Loading -> RequestState.loading()
            is RequestState.Error -> RequestState.success(quote.toQuoteAndEmptyPricing())
            is RequestState.Success -> RequestState.success(
                QuoteAndPricingModel(quote, pricingState.data)
            )
        }
    }

    /**
     * Builds the placeholder pricing, with zero, false or null in every field, shared by the
     * unbookable and pricing-failure cases.
     */
    private fun QuoteModel.toQuoteAndEmptyPricing(): QuoteAndPricingModel =
        QuoteAndPricingModel(this, PricingModel(0L, false, null, null, 0))

    /**
     * Every field is optional, and which ones are needed depends on the path invoke takes. Only
     * the location path requires locationId, and times unless eventId is given.
     */
    data class Params(
        val quote: QuoteModel? = null,
        val quoteId: String? = null,
        val locationId: String? = null,
        val startDateTime: ZonedDateTime? = null,
        val endDateTime: ZonedDateTime? = null,
        val venueId: Long? = null,
        val eventId: Long? = null,
        val isEnhancedAirport: Boolean = false,
        val pricingAccessCode: String? = null,
        val pricingAccessCodeExclusive: Boolean = false
    )

}
