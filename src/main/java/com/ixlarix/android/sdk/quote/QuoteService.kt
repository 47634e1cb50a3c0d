/*
 * QuoteService wraps InternalQuoteService, and most methods forward their arguments and return its
 * response unchanged. getOnStreetQuotes flattens the street lists of all returned quotes into one
 * list. getAssociatedRateBuckets runs in two stages. First, getAssociatedRateBucketQuotes chains
 * up to two more quote requests, each ending one increment past the previous quote's maxEnd. Then
 * each collected quote is paired with pricing fetched from InternalPricingService. The class keeps
 * no mutable state beyond the two injected services.
 */
package com.ixlarix.android.sdk.quote

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.internal.convert
import com.ixlarix.android.sdk.internal.getFormattedApiDateAndTime
import com.ixlarix.android.sdk.parameters.OptionTypes
import com.ixlarix.android.sdk.parameters.QueryParam
import com.ixlarix.android.sdk.parameters.Returns
import com.ixlarix.android.sdk.pricing.internal.InternalPricingService
import com.ixlarix.android.sdk.quote.internal.InternalQuoteService
import com.ixlarix.android.sdk.quote.recommendations.RecommendationsAndQuotes
import com.ixlarix.android.sdk.quote.street.Streets
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Both dependencies are constructor-injected and read-only, so any instance can serve concurrent
 * calls as far as this class is concerned.
 */
class QuoteService(
    private val internalQuoteService: InternalQuoteService,
    private val pricingService: InternalPricingService
) {

    /**
     * Returns the given quote followed by at most two later quotes with the same start and
     * progressively later ends. It stops at the first rejected or empty result, and returns any
     * non-success response from the internal service as-is, dropping the quotes collected so far.
     */
    private suspend fun getAssociatedRateBucketQuotes(
        quote: Quote,
        minuteIncrement: Long,
        pricingAccessCodes: String? = null,
        pricingAccessCodeExclusive: Boolean
    ): NetworkResponse<List<Quote>, ApiError> {
        val associatedQuotes = mutableListOf<Quote>()
        associatedQuotes.add(quote)

        // Only the location and the exclusivity flag carry over; the caller's other query settings
        // are not reused for the follow-up requests.
        val baseQueryParam = QueryParam.Builder().run {
            setLocationId(quote.locationId)
            if (pricingAccessCodeExclusive) setPricingAccessCodeExclusive()
            build()
        }

        // Reads only the first purchase option; an empty purchaseOptions list throws
        // IndexOutOfBoundsException here.
        val purchaseOption = quote.purchaseOptions[0]
        // Example: with maxEnd 12:00 and an increment of 60, the first follow-up request asks for
        // quotes ending at 13:00.
        var qStartTime = ZonedDateTime.parse(purchaseOption.maxEnd).plusMinutes(minuteIncrement)
        val maxEndDateTime = ZonedDateTime.parse(purchaseOption.startTime).plusDays(1)
        val maxEnd = ZonedDateTime.parse(purchaseOption.endTime)
        // If the option already reaches a full day past its start, no follow-up requests are made
        // and only the original quote is returned.
        if (maxEnd.isEqual(maxEndDateTime) || maxEnd.isAfter(maxEndDateTime)) { return NetworkResponse.Success(associatedQuotes) }

        // get maximum of 2 additional quotes and continue as long as they meet the criteria
        while (associatedQuotes.size < 3) {
            val nextStartTime = getFormattedApiDateAndTime(qStartTime)

            // Each request keeps the original quote's startTime and moves only the end time
            // forward.
            val nextQuoteService = internalQuoteService.getQuotes(
                queryParam = baseQueryParam,
                startTime = quote.startTime,
                endTime = nextStartTime,
                pricingAccessCodes = pricingAccessCodes
            )
            when (nextQuoteService) {
                is NetworkResponse.Success -> {
                    // The candidate is accepted only if its first purchase option ends at or
                    // before the requested end time. Otherwise the loop stops, keeping what it
                    // has.
                    if (isValid(nextQuoteService, qStartTime)) {
                        val newQuote = nextQuoteService.body.first()
                        associatedQuotes.add(newQuote)
                        // The next end is taken from the accepted quote's own maxEnd, so the chain
                        // follows what the server actually offered. For example, a maxEnd of 13:30
                        // plus 60 gives 14:30.
                        qStartTime = ZonedDateTime.parse(newQuote.maxEnd).plusMinutes(minuteIncrement) }
                    else { break }
                }
                else -> return nextQuoteService
            }
        } // end while

        return NetworkResponse.Success(associatedQuotes)
    }

    /**
     * Builds rate buckets for the original quote and its associated quotes;
     * endTimeIncrementMinutes defaults to one hour.
     */
    suspend fun getAssociatedRateBuckets(
        quote: Quote,
        endTimeIncrementMinutes: Long = 60L,
        pricingAccessCodes: String? = null,
        pricingAccessCodeExclusive: Boolean = false
    ): NetworkResponse<List<RateBucket>, ApiError> {
        val response = getAssociatedRateBucketQuotes(
            quote = quote,
            minuteIncrement = endTimeIncrementMinutes,
            pricingAccessCodes = pricingAccessCodes,
            pricingAccessCodeExclusive = pricingAccessCodeExclusive
        )

        // Errors are rebuilt rather than returned directly because the success type changes from a
        // list of quotes to a list of rate buckets.
        val bucketQuotes = when (response) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.NetworkError -> return NetworkResponse.NetworkError(response.error)
            is NetworkResponse.ServerError -> return NetworkResponse.ServerError(response.error, response.body)
        }

        // Pricing is requested one quote at a time, sequentially, for the first pricing segment of
        // the first purchase option.
        val quotesAndPricing = bucketQuotes.map { quote ->
            val pricingSegmentId = quote.purchaseOptions.firstOrNull()?.pricingSegments?.firstOrNull()?.id

            // A quote with no segment id, or whose pricing call fails for any reason, gets a null
            // pricing and is removed by the filter below. Such quotes are dropped silently rather
            // than failing the whole call.
            quote to pricingSegmentId?.let { id ->
                val pricingResponse = pricingService.getPricing(id)
                when (pricingResponse) {
                    is NetworkResponse.Success -> pricingResponse.body
                    else -> null
                }
            }
        }.filter { it.second != null }

        // The filter above removed every pair with null pricing, so the non-null assertion holds
        // for each remaining pair.
        return NetworkResponse.Success(
            quotesAndPricing.map { (quote, pricing) ->
                RateBucket(quote, pricing!!)
            }
        )
    }

    /**
     * Defaults request on-street options with quotes returned.
     */
    suspend fun getCuratedQuotes(
        query: QueryParam,
        startTime: String,
        endTime: String,
        optionTypes: OptionTypes = OptionTypes(onStreet = true),
        returns: Returns = Returns(returnsQuotes = true),
        email: String? = null
    ): NetworkResponse<QuotesAndCurated, ApiError> {
        return internalQuoteService.getCuratedQuotes(
            queryParam = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns,
            email = email
        )
    }

    // fun to get a list of on-street quotes
    suspend fun getOnStreetQuotes(
        query: QueryParam,
        startTime: String,
        endTime: String
    ): NetworkResponse<List<Streets>, ApiError> {
        val response = internalQuoteService.getOnStreetQuotes(
            queryParam = query,
            startTime = startTime,
            endTime = endTime
        )

        // The lambda appends each quote's streets in quote order, so duplicates across quotes are
        // kept.
        return response.convert { quotes ->
            val streets = mutableListOf<Streets>()
            quotes.forEach { q ->
                streets.addAll(q.streets)
            }
            streets
        }
    }

    // fun to get a single quote
    suspend fun getQuote(
        query: QueryParam? = null,
        quoteId: String,
        optionTypes: OptionTypes = OptionTypes(onStreet = true),
        returns: Returns = Returns(returnsQuotes = true),
        email: String? = null,
        pricingAccessCodes: String? = null
    ): NetworkResponse<Quote, ApiError> {
        return internalQuoteService.getQuote(
            quoteId = quoteId,
            queryParam = query,
            optionTypes = optionTypes,
            returns = returns,
            email = email,
            pricingAccessCodes = pricingAccessCodes
        )
    }

    /**
     * Start and end times may be null and are passed through as given.
     */
    suspend fun getQuotes(
        query: QueryParam? = null,
        startTime: String? = null,
        endTime: String? = null,
        optionTypes: OptionTypes = OptionTypes(onStreet = true),
        returns: Returns = Returns(returnsQuotes = true),
        email: String? = null,
        pricingAccessCodes: String? = null
    ): NetworkResponse<List<Quote>, ApiError> {
        return internalQuoteService.getQuotes(
            queryParam = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns,
            email = email,
            pricingAccessCodes = pricingAccessCodes
        )
    }

    /**
     * Defaults add zones and possible-fraud flags to the returned data.
     */
    suspend fun getQuotesAndRecommendations(
        query: QueryParam? = null,
        startTime: String? = null,
        endTime: String? = null,
        optionTypes: OptionTypes = OptionTypes(onStreet = true),
        returns: Returns = Returns(returnsQuotes = true, returnZones = true, possibleFraud = true),
        email: String? = null,
        pricingAccessCodes: String? = null
    ): NetworkResponse<RecommendationsAndQuotes, ApiError> {
        return internalQuoteService.getQuotesAndRecommendations(
            queryParam = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns,
            email = email,
            pricingAccessCodes = pricingAccessCodes
        )
    }

    /**
     * Unlike the other methods, this one includes valet options by default.
     */
    suspend fun getRecommendations(
        query: QueryParam,
        startTime: String,
        endTime: String,
        optionTypes: OptionTypes = OptionTypes(onStreet = true, valet = true),
        returns: Returns = Returns(returnsQuotes = true, returnZones = true, possibleFraud = true)
    ): NetworkResponse<RecommendationsAndQuotes, ApiError> {
        return internalQuoteService.getRecommendations(
            queryParam = query,
            startTime = startTime,
            endTime = endTime,
            optionTypes = optionTypes,
            returns = returns
        )
    }

    /**
     * Uses == rather than isEqual, so the same instant written with a different offset or zone is
     * not equal. Since it is also not before, the method returns false in that case.
     */
    private fun isSameOrBefore(dateTimeString: String, dateTime: ZonedDateTime) : Boolean {
        val queryCurrentQuoteMaxStartTime = ZonedDateTime.parse(dateTimeString)
        return queryCurrentQuoteMaxStartTime == dateTime || queryCurrentQuoteMaxStartTime.isBefore(dateTime)
    }

    /**
     * Returns false when the body is empty, the first quote has no purchase options, or its first
     * option has no endTime.
     */
    private fun isValid(success : NetworkResponse.Success<List<Quote>>, maxEndDateTime: ZonedDateTime) : Boolean {
        return success.body.firstOrNull()?.purchaseOptions?.firstOrNull()?.endTime?.let {
            isSameOrBefore(it, maxEndDateTime)
        }
            ?: false
    }

    private fun maxDurationInHours(quote: Quote) : Long {
        val qStartDateTime = ZonedDateTime.parse(quote.startTime)
        val qEndDateTime = ZonedDateTime.parse(quote.maxEnd)
        return ChronoUnit.HOURS.between(qStartDateTime, qEndDateTime)
    }
}
