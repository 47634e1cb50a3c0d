/*
 * Retrofit service declaring the quote endpoints as suspend functions, each a GET under v4/quotes/
 * returning a NetworkResponse that carries either the parsed body or an ApiError. The variants
 * differ in the fixed query text built into the path (zoom, fields, capabilities, curated), in
 * which optional parameters they expose, in the default option_types and returns objects they
 * send, and in the response type. Retrofit appends the @Query values after any query already in
 * the path and leaves out parameters passed as null. QueryParam, OptionTypes and Returns are
 * turned into query strings through the Retrofit instance's string conversion, which falls back to
 * toString.
 */
package com.seltenex.android.sdk.quote.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.parameters.OptionTypes
import com.seltenex.android.sdk.parameters.QueryParam
import com.seltenex.android.sdk.parameters.Returns
import com.seltenex.android.sdk.quote.Quote
import com.seltenex.android.sdk.quote.QuotesAndCurated
import com.seltenex.android.sdk.quote.recommendations.RecommendationsAndQuotes
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin fills in the default arguments at the call site, so Retrofit only sees the final values;
 * passing null explicitly drops that parameter instead of using the default.
 */
internal interface InternalQuoteService {
    /**
     * Asks the server to embed location, event, seller and venue and to return a fixed list of
     * quote and location fields. By default only off-street bookable mobile quotes are requested,
     * and the result is a plain list.
     */
    @GET("v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always")
    suspend fun getQuotes(
        @Query("q") query: QueryParam? = null,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("option_types") optionTypes: OptionTypes? = OptionTypes(bookable = true),
        @Query("returns") returns: Returns? = Returns(offStreetBookableMobile = true),
        @Query("email") email: String? = null,
        @Query("pricing_access_codes") pricingAccessCodes: String? = null
    ): NetworkResponse<List<Quote>, ApiError>

    /**
     * Unlike getQuotes, no zoom, fields or capabilities are fixed here, and there is no email or
     * pricing code parameter. The defaults add on-demand options and request only on-street
     * results.
     */
    @GET("v4/quotes/")
    suspend fun getOnStreetQuotes(
        @Query("q") query: QueryParam? = null,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("option_types") optionTypes: OptionTypes? = OptionTypes(bookable = true, onDemand = true),
        @Query("returns") returns: Returns? = Returns(onStreet = true)
    ): NetworkResponse<List<Quote>, ApiError>

    /**
     * Uses the same bare path, but by default sets all three returns flags and parses the body as
     * RecommendationsAndQuotes rather than a list.
     */
    @GET("v4/quotes/")
    suspend fun getRecommendations(
        @Query("q") query: QueryParam? = null,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("option_types") optionTypes: OptionTypes? = OptionTypes(bookable = true, onDemand = true),
        @Query("returns") returns: Returns? = Returns(offStreetBookableMobile = true, onStreet = true, recommendations = true)
    ): NetworkResponse<RecommendationsAndQuotes, ApiError>

    /**
     * curated=only is fixed in the path. The query and both times may be null, and Retrofit leaves
     * a null one out.
     */
    @GET("v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always&curated=only")
    suspend fun getCuratedQuotes(
        @Query("q") query: QueryParam?,
        @Query("start_time") startTime: String?,
        @Query("end_time") endTime: String?,
        @Query("option_types") optionTypes: OptionTypes? = OptionTypes(bookable = true),
        @Query("returns") returns: Returns? = Returns(offStreetBookableMobile = true),
        @Query("email") email: String? = null
    ): NetworkResponse<QuotesAndCurated, ApiError>

    /**
     * Combines getQuotes' fixed query text and its email and pricing_access_codes parameters with
     * getRecommendations' option and return defaults and its RecommendationsAndQuotes body.
     */
    @GET("v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always")
    suspend fun getQuotesAndRecommendations(
        @Query("q") query: QueryParam? = null,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("option_types") optionTypes: OptionTypes? = OptionTypes(bookable = true, onDemand = true),
        @Query("returns") returns: Returns? = Returns(offStreetBookableMobile = true, onStreet = true, recommendations = true),
        @Query("email") email: String? = null,
        @Query("pricing_access_codes") pricingAccessCodes: String? = null
    ): NetworkResponse<RecommendationsAndQuotes, ApiError>

    /**
     * The quote id is URL-encoded into the path segment, and Retrofit throws
     * IllegalArgumentException when building the request if it is null. There are no start or end
     * times here, and a single Quote is expected back.
     */
    @GET("v4/quotes/{quoteId}?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always")
    suspend fun getQuote(
        @Path("quoteId") quoteId: String?,
        @Query("q") query: QueryParam? = null,
        @Query("option_types") optionTypes: OptionTypes? = OptionTypes(bookable = true),
        @Query("returns") returns: Returns? = Returns(offStreetBookableMobile = true),
        @Query("email") email: String? = null,
        @Query("pricing_access_codes") pricingAccessCodes: String? = null
    ): NetworkResponse<Quote, ApiError>
}
