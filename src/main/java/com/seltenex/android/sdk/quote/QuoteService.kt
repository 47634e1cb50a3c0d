package com.seltenex.android.sdk.quote

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.internal.convert
import com.seltenex.android.sdk.internal.getFormattedApiDateAndTime
import com.seltenex.android.sdk.parameters.OptionTypes
import com.seltenex.android.sdk.parameters.QueryParam
import com.seltenex.android.sdk.parameters.Returns
import com.seltenex.android.sdk.pricing.internal.InternalPricingService
import com.seltenex.android.sdk.quote.internal.InternalQuoteService
import com.seltenex.android.sdk.quote.recommendations.RecommendationsAndQuotes
import com.seltenex.android.sdk.quote.street.Streets
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Get quotes from various resources for parked vehicles.
 *
 * Use this service to access quotes from various locations. This service provides several functions
 * for querying quotes using different types of filters.
 *
 */
class QuoteService internal constructor(
    private val internalQuoteService: InternalQuoteService,
    private val pricingService: InternalPricingService
) {
    /**
     * Builds the list of quotes for consecutive rate buckets at one location by asking for the
     * same start time with a longer end each time.
     */
    private suspend fun getAssociatedRateBucketQuotes(
        quote: Quote,
        minuteIncrement: Long,
        pricingAccessCodes: String? = null,
        pricingAccessCodeExclusive: Boolean,
    ): NetworkResponse<List<Quote>, ApiError> {
        // The given quote always stays first, so the result is never empty on success.
        val quotes: MutableList<Quote> = mutableListOf(quote)

        val queryBuilder = QueryParam.Builder()
        // Follow-up quotes are scoped to the given quote's location, so all buckets come from one
        // place.
        queryBuilder.setLocationId(quote.locationId)
        if (pricingAccessCodeExclusive) {
            queryBuilder.setPricingAccessCodeExclusive()
        }
        val query = queryBuilder.build()
        val purchaseOption = quote.purchaseOptions[0]

        // The first follow-up request asks for an end one increment past the first option's
        // maxEnd. This assumes purchaseOptions is non-empty and that maxEnd, startTime and endTime
        // are ISO zoned date-time strings; otherwise indexing or parsing throws.
        var endTime = ZonedDateTime.parse(purchaseOption.maxEnd).plusMinutes(minuteIncrement)

        val endBoundaryTime = ZonedDateTime.parse(
            purchaseOption.startTime
        ).plusDays(1)
        val optionEndTime = ZonedDateTime.parse(purchaseOption.endTime)

        // The first option already reaches a full day past its start
        if (optionEndTime.isEqual(endBoundaryTime) || optionEndTime.isAfter(endBoundaryTime)) {
            return NetworkResponse.Success(quotes)
        }

        // At most three quotes come back: the given one and up to two follow-ups. A server or
        // network error on any request drops the quotes already gathered and returns only that
        // error.
        while (quotes.size < 3) {
            val response = internalQuoteService.getQuotes(
                       query = query,
                       startTime = quote.startTime,
                       endTime = endTime.getFormattedApiDateAndTime(),
                       pricingAccessCodes = pricingAccessCodes,
                   )

            when (response) {
                is NetworkResponse.Success -> {
                    // A follow-up quote is kept only if its first purchase option ends no later
                    // than the end time just requested. A later end, or a response with no quote
                    // or no purchase option, ends the loop and returns the quotes gathered so far
                    // as a success.
                    if (response.isValid(endTime)) {
                        quotes.add(response.body.first())
                        // The next request starts from this quote's maxEnd plus the increment, so
                        // each bucket begins past the one before it. With a maxEnd of 11:00 and
                        // the default 60, the next request asks for an end of 12:00.
                        endTime = ZonedDateTime
                            .parse(response.body.first().maxEnd)
                            .plusMinutes(minuteIncrement)
                    } else {
                        break
                    }
                }

                is NetworkResponse.ServerError -> return response
                is NetworkResponse.NetworkError -> return response
            }
        }

        return NetworkResponse.Success(quotes)
    }

    /**
     * This function returns a list of quotes along with their associated rate buckets.
     *
     * It is designed to return a single quote from a single location, either a street side 15 minute
     * increment or all day quote, and associated hour quotes.
     *
     * If you call this with a Monday 9 AM to 5 PM quote, your response will include the full day
     * quote, plus 1 or 2 additional quotes depending on when rates get easier as well as their rate
     * buckets.
     *
     * This function is important because quotes are for specific time periods but our pricing
     * functions return variable pricing for an arbitrary time period. This function may return
     * quotes to be used together because the total price is the same, but one might be more
     * expensive and one might be cheaper depending on the fee structure.
     *
     * @param quote A quote object. Currently getAssociatedRateBuckets supports quotes for a single
     * location. Each quote provided must come from a unique location.
     * @param endTimeIncrementMinutes The variable timespan increment, defaults to 60.
     * @param pricingAccessCodes Pricing access codes are used to determine quotes' pricing, to see the lowest possible prices that might be available for the time period, you may add the comma separated codes used for the quote (typically '1').
     * @param pricingAccessCodeExclusive Mark pricing access codes used for a quote as exclusive. This tells the API to check the provided pricing access codes first before checking the default location pricing to see the quote.
     * @return Returns an array of RateBucket
     */
    suspend fun getAssociatedRateBuckets(
        quote: Quote,
        endTimeIncrementMinutes: Long = 60,
        pricingAccessCodes: String? = null,
        pricingAccessCodeExclusive: Boolean = false
    ): NetworkResponse<List<RateBucket>, ApiError> {
        // Errors are rebuilt here rather than returned as they are, because the success type
        // differs (List<Quote> against List<RateBucket>).
        val quotes = when (val response = getAssociatedRateBucketQuotes(
            quote = quote,
            minuteIncrement = endTimeIncrementMinutes,
            pricingAccessCodes = pricingAccessCodes,
            pricingAccessCodeExclusive = pricingAccessCodeExclusive,
        )) {
            is NetworkResponse.Success -> response.body

            is NetworkResponse.ServerError -> return NetworkResponse.ServerError(
                response.error,
                response.body,
            )

            is NetworkResponse.NetworkError -> return NetworkResponse.NetworkError(
                error = response.error,
            )
        }

        // Each quote is paired with the pricing of its first pricing segment. The quote is dropped
        // if that segment is absent or the pricing call fails for any reason, so the result can be
        // shorter than the quote list, or empty, and still be a success.
        val rateBuckets = quotes
            .map { quote ->
                val quoteSegmentId = when (quote.purchaseOptions?.firstOrNull()?.pricingSegments?.firstOrNull()) {
                    null -> null
                    else -> quote.purchaseOptions[0].pricingSegments[0].id
                }

                val pricing = when (quoteSegmentId) {
                    null -> null
                    else -> when (val response = pricingService.getPricing(quoteSegmentId)) {
                        is NetworkResponse.Success -> response.body
                        else -> null
                    }
                }

                quote to pricing
            }
            .filter { it.second != null }
            .map {
                RateBucket(
                    quote = it.first,
                    pricing = it.second!!,
                )
            }

        return NetworkResponse.Success(rateBuckets)
    }

    /**
     * Get curated quotes, this endpoint provides quotes for all parking-related service
     * provider resources that SelteNex supports - on street, lots, and garages. Specifying a
     * location is optional, when omitted the service will only return quotes based on your
     * filters backed by the on-street provider.
     *
     * @param query Query parameters.
     * @param startTime Start time.
     * @param endTime End time.
     * @param optionTypes A boolean indicating if meta data should be returned that describes the various values available across your quotes. For example, the response might indicate that your quotes returned 3 enforcement types, hourly options, and covered parking.
     * @param returns An object indicating what, if any, nested resources should be returned.
     * @param email Optional email address to the following:
     *   - Inject exposure to a test group (experiment).
     *   - Leverage a parking service provider that SelteNex has not yet deployed.
     * @return An object with the response data.
     */
    suspend fun getCuratedQuotes(
        query: QueryParam?,
        startTime: String?,
        endTime: String?,
        optionTypes: OptionTypes? = OptionTypes(true),
        returns: Returns? = Returns(true),
        email: String? = null,
    ): NetworkResponse<QuotesAndCurated, ApiError> {
        // Passes straight through with no change to the arguments or the result.
        return internalQuoteService.getCuratedQuotes(
            query = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns,
            email = email,
        )
    }

    /**
     * Returns every street from every item in the on-street response, combined into a single list.
     */
    suspend fun getOnStreetQuotes(
        query: QueryParam?,
        startTime: String?,
        endTime: String?,
    ): NetworkResponse<List<Streets>, ApiError> {
        // The response is flattened so that the streets of every returned item land in one list,
        // in response order.
        return internalQuoteService.getOnStreetQuotes(
            query = query,
            startTime = startTime,
            endTime = endTime,
        ).convert { value ->
            val list = mutableListOf<Streets>()
            value.forEach {
                list.addAll(it.streets)
            }
            return@convert list
        }
    }

    /**
     * Get a Quote from a specific resource.
     *
     * SelteNex houses and associates parking spaces with several different back-end
     * technologies and third parties. Our platform has to be intelligent and communicate
     * effectively with these back-ends to deliver the right quote. This service maintains a
     * relationship with a specific resource for a specified time duration. This is important
     * because some back-ends require a handshake before they provide information or make changes.
     *
     * A typical quote flow will look like this. First, you contact the resource for an available
     * quote in a specific area (lat/lng/radius). The response will contain quotes and one will
     * be specified as a primary quote. If your use-case is specific to the primary quote, then
     * your flow is complete, but if it’s not specific to the primary quote then you’ll need to
     * ask for the quote from the same resource.
     *
     * Note: If this is not in an active Flash Parking enabled metropolitan area, this endpoint may
     * return no quotes without an error.
     *
     * @param query Query parameters.
     * @param quoteId A quote ID from which the quote originated.
     * @param optionTypes A boolean indicating if meta data should be returned that describes the
     *  various values available across your quotes. For example, the response might indicate that
     *  your quotes returned 3 enforcement types, hourly options, and covered parking.
     * @param returns An object indicating what, if any, nested resources should be returned.
     * @param email Optional email address to the following:
     *   - Inject exposure to a test group (experiment).
     *   - Leverage a parking service provider that SelteNex has not yet deployed.
     * @param pricingAccessCodes A pricing access codes are used to determine quotes' pricing, to
     *  see the lowest possible prices that might be available for the time period, you may add the
     *  comma separated codes used for the quote (typically '1').
     * @return An object with the response data.
     */
    suspend fun getQuote(
        query: QueryParam? = null,
        quoteId: String?,
        optionTypes: OptionTypes? = OptionTypes(true),
        returns: Returns? = Returns(true),
        email: String? = null,
        pricingAccessCodes: String? = null,
    ): NetworkResponse<Quote, ApiError> {
        // Passes straight through. quoteId may be null here, and that case is left to the inner
        // service.
        return internalQuoteService.getQuote(
            query = query,
            quoteId = quoteId,
            optionTypes = optionTypes,
            returns = returns,
            email = email,
            pricingAccessCodes = pricingAccessCodes,
        )
    }

    /**
     * Get quotes from several different resources and available resource quotes.
     *
     * SelteNex houses and associates parking spaces with several different back-end
     * technologies and third parties. Our platform also leverages parking references for our Search
     * and Recommendation experience. This service provides parking references for fast parking
     * search. In order to expand to a specific resource please leverage the quotes service.
     *
     * Note: If this is not in an active Flash Parking enabled metropolitan area, this endpoint may
     * return no quotes without an error.
     *
     * @param query Query parameters.
     * @param startTime Start time.
     * @param endTime End time.
     * @param optionTypes A boolean indicating if meta data should be returned that describes the
     *  various values available across your quotes. For example, the response might indicate that
     *  your quotes returned 3 enforcement types, hourly options, and covered parking.
     * @param returns An object indicating what, if any, nested resources should be returned.
     * @param email Optional email address to the following:
     *   - Inject exposure to a test group (experiment).
     *   - Leverage a parking service provider that SelteNex has not yet deployed.
     * @param pricingAccessCodes A pricing access codes are used to determine quotes' pricing, to
     *  see the lowest possible prices that might be available for the time period, you may add the
     *  comma separated codes used for the quote (typically '1').
     * @return An object with the response data.
     */
    suspend fun getQuotes(
        query: QueryParam? = null,
        startTime: String? = null,
        endTime: String? = null,
        optionTypes: OptionTypes? = OptionTypes(true),
        returns: Returns? = Returns(true),
        email: String? = null,
        pricingAccessCodes: String? = null,
    ): NetworkResponse<List<Quote>, ApiError> {
        // Passes straight through. Unlike getCuratedQuotes, query and the times default to null
        // here.
        return internalQuoteService.getQuotes(
            query = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns,
            email = email,
            pricingAccessCodes = pricingAccessCodes,
        )
    }

    suspend fun getQuotesAndRecommendations(
        query: QueryParam? = null,
        startTime: String? = null,
        endTime: String? = null,
        optionTypes: OptionTypes? = OptionTypes(true),
        returns: Returns? = Returns(true, false, false, true, true),
        email: String? = null,
        pricingAccessCodes: String? = null,
    ): NetworkResponse<RecommendationsAndQuotes, ApiError> {
        // The default returns value differs from getQuotes, so callers leaving it out get a
        // different set of nested resources.
        return internalQuoteService.getQuotesAndRecommendations(
            query = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns,
            email = email,
            pricingAccessCodes = pricingAccessCodes,
        )
    }

    /**
     * Get lot recommendations.
     *
     * Leverage this service to provide recommendations to enable booking for lot and garage quotes.
     *
     * This has been enhanced to provide Hybrid recommendations for destination+walk
     * (provideWalkLinesForSamePlacePurchases). This will provide destination walk recommendations
     * in cases where there is a lot with an enforcement quote. Walk lines show active enforcement on
     * walk line end.
     *
     * @param query Query parameters.
     * @param startTime Start time.
     * @param endTime End time.
     * @param optionTypes A boolean indicating if meta data should be returned that describes the
     *  various values available across your quotes. For example, the response might indicate that
     *  your quotes returned 3 enforcement types, hourly options, and covered parking.
     * @param returns An object indicating what, if any, nested resources should be returned.
     * @return An object with the response data.
     */
    suspend fun getRecommendations(
        query: QueryParam?,
        startTime: String?,
        endTime: String?,
        optionTypes: OptionTypes? = OptionTypes(true, false, true),
        returns: Returns? = Returns(true, false, false, true, true),
    ): NetworkResponse<RecommendationsAndQuotes, ApiError> {
        // optionTypes defaults to a different flag set than the other quote calls.
        return internalQuoteService.getRecommendations(
            query = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns,
        )
    }

    /**
     * Counts an equal instant as "before", so a quote ending exactly at the requested time passes.
     */
    private fun isSameOrBefore(dateString: String, dateTime: ZonedDateTime): Boolean {
        val date = ZonedDateTime.parse(dateString)
        // == on ZonedDateTime also compares the zone, so the same instant in another zone only
        // passes through isBefore failing. The check therefore relies on both sides sharing a
        // zone.
        return date == dateTime || date.isBefore(dateTime)
    }

    /**
     * Checks the endTime of the first option, not its maxEnd, against the requested end.
     */
    private fun NetworkResponse.Success<List<Quote>>.isValid(maxEndDateTime: ZonedDateTime): Boolean {
        val maxEnd = body.firstOrNull()?.purchaseOptions?.firstOrNull()?.endTime

        return when (maxEnd) {
            null -> false
            else -> isSameOrBefore(
                dateString = maxEnd,
                dateTime = maxEndDateTime,
            )
        }
    }

    /**
     * Whole hours between start and maxEnd, truncated. For example, 09:00 to 11:59 gives 2.
     */
    private fun maxDurationInHours(quote: Quote): Long {
        val quoteStartTime = ZonedDateTime.parse(quote.startTime)
        val quoteMaxEndTime = ZonedDateTime.parse(quote.maxEnd)

        return ChronoUnit.HOURS.between(quoteStartTime, quoteMaxEndTime)
    }
}
