package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.quote.street.Streets
import com.eldezo.driverApp.core.model.BoundsModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.CuratedQuotesModel
import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.QuoteResponseModel
import com.eldezo.driverApp.core.model.RecommendationResponseModel
import com.eldezo.driverApp.core.util.RequestState
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Contract for loading parking quotes by location, coordinates, event or venue. Suspend methods
 * return one RequestState; Flow and Observable methods can emit more than one state. Times are
 * passed as strings, and the format is left to the implementation.
 */
interface QuoteRepository {

    /**
     * Purpose: Get quote details from location ID
     */
    suspend fun getLocationQuote(
        locationId: String,
        venueId: Long? = null,
        eventId: Long? = null,
        isEnhancedAirport: Boolean? = null,
        startTime: String? = null,
        endTime: String? = null,
        pricingAccessCode: String? = null,
        pricingAccessCodeExclusive: Boolean = false,
    ): RequestState<List<QuoteModel>>

    /**
     * Purpose: Get quote details from location ID
     */
    fun getLocationQuoteObservable(
        locationId: String,
        venueId: Long? = null,
        eventId: Long? = null,
        isEnhancedAirport: Boolean? = null,
        startTime: String? = null,
        endTime: String? = null,
        pricingAccessCode: String? = null,
        pricingAccessCodeExclusive: Boolean = false,
    ): Observable<RequestState<List<QuoteModel>>>

    /**
     * Purpose: get non-bookable quote details from location ID
     */
    suspend fun getNonBookableLocationQuote(
        locationId: String,
        startTime: String,
        endTime: String,
    ): RequestState<List<QuoteModel>>

    /**
     * Purpose: get on demand quote from location id
     */
    fun getOnDemandLocationQuote(
        locationId: String,
        startTime: String,
        endTime: String,
    ): Observable<RequestState<List<QuoteModel>>>

    /**
     * Purpose get on demande quote from location ID in form of a flow
     */
    fun getOnDemandLocationQuoteFlow (
        locationId: String,
        startTime: String,
        endTime: String,
    ): Flow<RequestState<List<QuoteModel>>>

    /**
     * Purpose: get the quote from Quote ID
     */
    suspend fun getQuote(
        quoteId: String,
        pricingAccessCode: String? = null,
        pricingAccessCodeExclusive: Boolean = false,
    ): RequestState<QuoteModel>

    /**
     * Purpose: get the pricing from PricingSegment ID
     */
    suspend fun getPricing(
        pricingSegmentId: Long,
    ): RequestState<PricingModel>

    /**
     * Purpose: get the rate buckets associated with this quote
     */
    suspend fun getRateBuckets(quoteModel: QuoteModel): RequestState<List<QuoteAndPricingModel>>

    /**
     * Purpose: Get coordinate quotes from coordinate, start time, and end time
     */
    fun getCoordinatesQuotes(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String,
        bounds: BoundsModel? = null,
        sellerId: Long? = null,
        locationId: String? = null,
        anchorCoordinates: CoordinatesModel? = null,
    ): Flow<RequestState<QuoteResponseModel>>

    /**
     * Purpose: get coordinate quotes and recommendations
     */
    fun getCoordinatesQuotesAndRecommendations(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String,
        bounds: BoundsModel?,
        sellerId: Long?,
        anchorCoordinates: CoordinatesModel? = null,
    ): Flow<RequestState<RecommendationResponseModel>>

    /**
     * Purpose: get the event quotes from an eventId
     */
    fun getEventQuotes(
        eventId: Long,
        bounds: BoundsModel? = null,
        locationId: String? = null,
        anchorCoordinates: CoordinatesModel? = null,
    ): Flow<RequestState<QuoteResponseModel>>

    /**
     * Purpose: get event quotes and recommendations
     */
    fun getEventQuotesAndRecommendations(
        eventId: Long,
        bounds: BoundsModel?,
        anchorCoordinates: CoordinatesModel? = null,
    ): Flow<RequestState<RecommendationResponseModel>>

    /**
     * Purpose: get the on-street quotes
     */
    fun getOnStreetQuotes(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String,
    ): Flow<RequestState<List<Streets>>>

    /**
     * Purpose: get recommendations from coordinate, start time and end time
     */
    fun getRecommendations(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String,
    ): Flow<RequestState<RecommendationResponseModel>>

    /**
     * Purpose: get curated options using coordinates
     */
    suspend fun getCuratedOptions(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String,
    ): RequestState<CuratedQuotesModel>

    /**
     * Purpose: get quotes and recommendations using venue ID
     */
    fun getVenueQuotesAndRecommendations(
        venueId: Long,
        isEnhancedAirport: Boolean,
        startTime: String,
        endTime: String,
        bounds: BoundsModel?,
        anchorCoordinates: CoordinatesModel? = null,
    ): Flow<RequestState<RecommendationResponseModel>>

    /**
     * Purpose: get quotes using venue ID
     */
    fun getVenueQuotes(
        venueId: Long,
        isEnhancedAirport: Boolean,
        startTime: String,
        endTime: String,
        bounds: BoundsModel? = null,
        anchorCoordinates: CoordinatesModel? = null,
    ): Flow<RequestState<QuoteResponseModel>>
}
