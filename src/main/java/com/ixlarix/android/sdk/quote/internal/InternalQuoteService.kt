/*
 * Declares the Retrofit GET calls against the v4/quotes endpoint, each a suspend function whose
 * result is a NetworkResponse carrying either the parsed body or an ApiError. Four calls embed a
 * fixed zoom, fields and capabilities query string in their annotation, and Retrofit appends each
 * @Query argument after it. The calls differ in which arguments they send, in their Kotlin
 * defaults and in the body type the response is parsed into. QueryParam, OptionTypes and Returns
 * are turned into query text by Retrofit's string conversion.
 */
package com.ixlarix.android.sdk.quote.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.parameters.OptionTypes
import com.ixlarix.android.sdk.parameters.QueryParam
import com.ixlarix.android.sdk.parameters.Returns
import com.ixlarix.android.sdk.quote.Quote
import com.ixlarix.android.sdk.quote.QuotesAndCurated
import com.ixlarix.android.sdk.quote.recommendations.RecommendationsAndQuotes
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InternalQuoteService {

    @GET("v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always")
    suspend fun getQuotes(
        @Query("q") query: QueryParam? = null,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("option_types") optionTypes: OptionTypes = OptionTypes(
            parking = true
        ),
        @Query("returns") returns: Returns = Returns(
            publicEvents = true
        ),
        @Query("email") email: String? = null,
        @Query("pricing_access_codes") pricingAccessCodes: String? = null
    ): NetworkResponse<List<Quote>, ApiError>

    /**
     * The quoteId is placed into the path segment. Every other argument is non-null, so each one
     * is always sent as a query parameter.
     */
    @GET("v4/quotes/{quoteId}?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always")
    suspend fun getQuote(
        @Path("quoteId") quoteId: String,
        @Query("q") query: QueryParam,
        @Query("option_types") optionTypes: OptionTypes,
        @Query("returns") returns: Returns,
        @Query("email") email: String,
        @Query("pricing_access_codes") pricingAccessCodes: String
    ): NetworkResponse<Quote, ApiError>

    /**
     * Uses the same fixed query string as getQuotes with curated=only added, and parses the body
     * as QuotesAndCurated. It takes no pricing_access_codes argument.
     */
    @GET("v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always&curated=only")
    suspend fun getCuratedQuotes(
        @Query("q") query: QueryParam,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("option_types") optionTypes: OptionTypes,
        @Query("returns") returns: Returns,
        @Query("email") email: String
    ): NetworkResponse<QuotesAndCurated, ApiError>

    /**
     * Requests the same URL as getQuotes, but all arguments are required and the body is parsed as
     * RecommendationsAndQuotes.
     */
    @GET("v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers&capabilities=capture_plate:always")
    suspend fun getQuotesAndRecommendations(
        @Query("q") query: QueryParam,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("option_types") optionTypes: OptionTypes,
        @Query("returns") returns: Returns,
        @Query("email") email: String,
        @Query("pricing_access_codes") pricingAccessCodes: String
    ): NetworkResponse<RecommendationsAndQuotes, ApiError>

    /**
     * Uses the bare path without zoom, fields or capabilities, and sends no email or pricing
     * codes. The response is read into the same RecommendationsAndQuotes type as
     * getQuotesAndRecommendations.
     */
    @GET("v4/quotes/")
    suspend fun getRecommendations(
        @Query("q") query: QueryParam,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("option_types") optionTypes: OptionTypes,
        @Query("returns") returns: Returns
    ): NetworkResponse<RecommendationsAndQuotes, ApiError>

    /**
     * Uses the bare path. By default it asks for both parking and transit options and for pricing
     * returns, rather than the public events that getQuotes defaults to.
     */
    @GET("v4/quotes/")
    suspend fun getOnStreetQuotes(
        @Query("q") query: QueryParam? = null,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("option_types") optionTypes: OptionTypes = OptionTypes(
            parking = true,
            transit = true
        ),
        @Query("returns") returns: Returns = Returns(
            pricing = true
        )
    ): NetworkResponse<List<Quote>, ApiError>
}
