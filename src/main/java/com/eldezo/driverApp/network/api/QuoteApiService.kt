/*
 * Searches and loads parking quotes for the q query and an optional time window. Each URL is built
 * at compile time from the companion constants, and they must stay const because annotation
 * arguments accept only constant strings.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.quote.QuotesAndCuratedModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface QuoteApiService {
    /**
     * Spells out the zoom, fields and parameters inline instead of using the constants, so a
     * change to the constants does not reach this call.
     */
    @GET("/v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:hours,location:rating_summary,location:supports_booking_extension&option_types=all&capabilities=capture_plate:always&include_sold_out=false&option_types=all")
    fun getQuotes(
        @Query("q") query: String,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("returns") returns: String,
        @Query("email") email: String? = null
    ) : Observable<List<QuoteModel>>

    /**
     * Uses option_types=non_bookable in place of DEFAULT_PARAMS and takes no returns or email, so
     * only non-bookable options are asked for.
     */
    @GET("/v4/quotes/?$DEFAULT_ZOOM&$DEFAULT_FIELDS&option_types=non_bookable")
    fun getNonBookableQuotes(
        @Query("q") query: String,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null
    ) : Observable<List<QuoteModel>>

    /**
     * Appends curated=only and requires both times; the reply is a QuotesAndCuratedModel rather
     * than a plain list.
     */
    @GET("/v4/quotes/?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$DEFAULT_PARAMS&$CURATED_ONLY")
    fun getCuratedQuotes(
        @Query("q") query: String,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String,
        @Query("returns") returns: String,
        @Query("email") email: String? = null
    ) : Observable<QuotesAndCuratedModel>

    /**
     * Loads one quote by the id in the path with the shared zoom, fields and parameters; the
     * parameter named query carries that id.
     */
    @GET("/v4/quotes/{quoteId}?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$DEFAULT_PARAMS")
    fun getQuote(
        @Path("quoteId") query: String,
        @Query("returns") returns: String,
        @Query("email") email: String? = null
    ) : Observable<QuoteModel>

    companion object {
        private const val DEFAULT_ZOOM = "zoom=pw:location,pw:event,pw:seller,pw:venue"
        private const val DEFAULT_FIELDS = "fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:hours,location:rating_summary,location:supports_booking_extension"
        private const val DEFAULT_PARAMS = "option_types=all&capabilities=capture_plate:always&include_sold_out=false&option_types=all"
        private const val CURATED_ONLY = "curated=only"
    }
}
