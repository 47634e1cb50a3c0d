/*
 * Fetches parking quotes for a location and, on the combined path, pairs the first quote with its
 * pricing. invoke switches to the IO dispatcher, validates Params, formats the times, asks
 * QuoteRepository for location quotes, then fetches pricing only when that quote is bookable.
 * searchQuotes validates the same way but returns the plain quote list. Bad Params throw, while
 * repository errors and empty results come back as RequestState values.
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
import com.eldezo.driverApp.data.usecase.interfaces.UseCase
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is the only field, so each call's result depends only on its Params and the
 * repository's replies.
 */
class GetQuoteAndPricingUseCase @Inject constructor(
    private val quoteRepository: QuoteRepository
) : UseCase<GetQuoteAndPricingUseCase.Params, RequestState<QuoteAndPricingModel>>() {

    /**
     * Every field is optional so one type serves both event searches and time-window searches;
     * which fields are required is checked at call time.
     */
    data class Params(
        val locationId: String? = null,
        val startDateTime: ZonedDateTime? = null,
        val endDateTime: ZonedDateTime? = null,
        val venueId: Long? = null,
        val eventId: Long? = null,
        val isEnhancedAirport: Boolean = false,
        val pricingAccessCode: String? = null,
        val pricingAccessCodeExclusive: Boolean = false
    )

    /**
     * The checks run inside withContext, so a missing locationId, or a missing start or end time
     * when eventId is null, throws IllegalArgumentException to the caller rather than returning
     * RequestState.error.
     */
    override suspend operator fun invoke(params: Params): RequestState<QuoteAndPricingModel> {
        return withContext(Dispatchers.IO) {
            require(params.locationId != null) { "locationId is required" }

            // With an eventId the time window may be absent; for example, eventId = 5 with no
            // times sends null startTime and endTime to the repository.
            if (params.eventId == null) {
                requireNotNull(params.startDateTime) { "startTime is required" }
                requireNotNull(params.endDateTime) { "endTime is required" }
            }

            loadQuoteAndPricing(
                locationId = params.locationId,
                startDateTime = params.startDateTime?.getFormattedApiDateAndTime(),
                endDateTime = params.endDateTime?.getFormattedApiDateAndTime(),
                venueId = params.venueId,
                eventId = params.eventId,
                isEnhancedAirport = params.isEnhancedAirport,
                pricingAccessCode = params.pricingAccessCode,
                pricingAccessCodeExclusive = params.pricingAccessCodeExclusive
            )
        }
    }

    /**
     * Unbookable quotes skip the pricing call and get empty pricing. The pricing id is taken from
     * the first segment of the first purchase option, and first() throws NoSuchElementException if
     * either list is empty. Only Loading passes through unchanged.
     */
    private suspend fun loadPricingForQuote(quote: QuoteModel): RequestState<QuoteAndPricingModel> {
        return if (!quote.isBookable()) RequestState.success(toQuoteAndEmptyPricing(quote))
        else when (val response = quoteRepository.getPricing(quote.purchaseOptions.first().pricingSegments.first().id)) {
            is RequestState.Loading -> RequestState.loading()
            is RequestState.Success -> RequestState.success(QuoteAndPricingModel(quote, response.data))
            // A failed pricing lookup still yields the quote, with empty pricing
            is RequestState.Error -> RequestState.success(toQuoteAndEmptyPricing(quote))
        }
    }

    /**
     * Same checks as invoke, but this runs in the caller's coroutine context without switching to
     * Dispatchers.IO, and it returns every quote the repository gives.
     */
    suspend fun searchQuotes(params: Params): RequestState<List<QuoteModel>> {
        require(params.locationId != null) { "locationId is required" }

        if (params.eventId == null) {
            requireNotNull(params.startDateTime) { "startTime is required" }
            requireNotNull(params.endDateTime) { "endTime is required" }
        }

        return loadQuote(
            locationId = params.locationId,
            startDateTime = params.startDateTime?.getFormattedApiDateAndTime(),
            endDateTime = params.endDateTime?.getFormattedApiDateAndTime(),
            venueId = params.venueId,
            eventId = params.eventId,
            isEnhancedAirport = params.isEnhancedAirport,
            pricingAccessCode = params.pricingAccessCode,
            pricingAccessCodeExclusive = params.pricingAccessCodeExclusive
        )
    }

    /**
     * An empty list comes back here as success, unlike the combined path.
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
    ): RequestState<List<QuoteModel>> {
        return quoteRepository.getLocationQuote(
            locationId = locationId,
            venueId = venueId,
            eventId = eventId,
            isEnhancedAirport = isEnhancedAirport,
            startTime = startDateTime,
            endTime = endDateTime,
            pricingAccessCode = pricingAccessCode,
            pricingAccessCodeExclusive = pricingAccessCodeExclusive
        )
    }

    private suspend fun loadQuoteAndPricing(
        locationId: String,
        startDateTime: String?,
        endDateTime: String?,
        venueId: Long?,
        eventId: Long?,
        isEnhancedAirport: Boolean,
        pricingAccessCode: String?,
        pricingAccessCodeExclusive: Boolean
    ): RequestState<QuoteAndPricingModel> {

        // Loading is forwarded, and Error keeps the repository's throwable.
        return when (val the = quoteRepository.getLocationQuote(
            locationId = locationId,
            venueId = venueId,
            eventId = eventId,
            isEnhancedAirport = isEnhancedAirport,
            startTime = startDateTime,
            endTime = endDateTime,
            pricingAccessCode = pricingAccessCode,
            pricingAccessCodeExclusive = pricingAccessCodeExclusive
        )) {
            is RequestState.Loading -> return RequestState.loading()
            is RequestState.Success -> {
                // An empty list becomes an error, so loadPricingForQuote always receives a quote.
                if (the.data.isEmpty()) {
                    return RequestState.error(EmptyResultException("No results"))
                }
                // Only the first quote is priced, and the others are dropped.
                return loadPricingForQuote(the.data[0])
            }
            is RequestState.Error -> return RequestState.error(the.throwable)
        }
    }

    /**
     * A zero id, zero minimum hours and no arrive-by or depart-after limits mark a quote with no
     * fetched pricing.
     */
    private fun toQuoteAndEmptyPricing(quote: QuoteModel) =
        QuoteAndPricingModel(
            quote = quote,
            pricing = PricingModel(
                id = 0L,
                isEarlyBird = false,
                arriveBy = null,
                departAfter = null,
                minParkingHours = 0
            )
        )
}
