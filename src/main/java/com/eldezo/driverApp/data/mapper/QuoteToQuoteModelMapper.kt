package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.Quote
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteModel

import javax.inject.Inject

import okhttp3.Headers

/**
 * Builds domain quote models, carrying the request ID read from the response headers.
 */
class QuoteToQuoteModelMapper @Inject constructor(
    private val locationMapper: LocationToLocationModelMapper,
    private val nonBookableMapper: NonBookableOptionToNonBookableOptionModelMapper,
    private val eventToEventModelMapper: EventToEventModelMapper,
    private val purchaseOptionMapper: QuoteToPurchaseOptionModelsMapper,
    private val onDemandOptionsMapper: QuoteToOnDemandOptionModelsMapper,
    private val requestIdMapper: HeadersToRequestIdMapper
) {

    /**
     * Maps a quote ([Quote]) to a domain quote model. If the Flash Park quote response
     * contains a header with a request ID, its value will be saved with the model.
     *
     * @param model the Flash Park quote.
     * @param headers the headers from the Flash Park response.
     */
    fun map(model: Quote, headers: Headers? = null) =
        map(
            model,
            requestIdMapper.map(headers)
        )

    /**
     * Keeps only the location, venue, event and non-bookable data; purchase and on-demand lists
     * are left empty.
     */
    fun mapNonBookables(model: Quote, headers: Headers? = null) =
        mapNonBookables(
            model,
            requestIdMapper.map(headers)
        )

    private fun map(
        model: Quote, requestId: String
    ): QuoteModel {
        val currencyCode = model.location!!.currency
        val isEnhancedAirport = model.venue?.isEnhancedAirport ?: false

        val nonBookableOptions = model.nonBookableOptions
        val location = locationMapper.map(model.location!!)
        val purchaseOptions = purchaseOptionMapper.map(model)
        val onDemandOptions = onDemandOptionsMapper.map(model)
        val nonBookables = nonBookableMapper.mapList(nonBookableOptions, currencyCode)
        val venueId = model.venue?.id
        val event = model.event?.let { eventToEventModelMapper.map(it) }
        return QuoteModel(
            source = model,
            purchaseOptions = purchaseOptions,
            onDemandOptions = onDemandOptions,
            nonBookableOptions = nonBookables,
            isEnhancedAirport = isEnhancedAirport,
            event = event,
            requestId = requestId,
            venueId = venueId,
            location = location,
            distance = model.distance?.let { it.routed ?: it.straightLine }

        )
    }

    /**
     * Mirrors map, except no purchase or on-demand options are mapped.
     */
    private fun mapNonBookables(
        model: Quote, requestId: String
    ): QuoteModel {
        val currencyCode = model.location!!.currency
        val isEnhancedAirport = model.venue?.isEnhancedAirport ?: false

        val nonBookableOptions = model.nonBookableOptions
        val location = locationMapper.map(model.location!!)
        val purchaseOptions = emptyList<PurchaseOptionModel>()
        val onDemandOptions = emptyList<OnDemandOptionModel>()
        val nonBookables = nonBookableMapper.mapList(nonBookableOptions, currencyCode)
        val venueId = model.venue?.id
        val event = model.event?.let { eventToEventModelMapper.map(it) }
        return QuoteModel(
            source = model,
            purchaseOptions = purchaseOptions,
            onDemandOptions = onDemandOptions,
            nonBookableOptions = nonBookables,
            isEnhancedAirport = isEnhancedAirport,
            event = event,
            requestId = requestId,
            venueId = venueId,
            location = location,
            distance = model.distance?.let { it.routed ?: it.straightLine }
        )
    }

    /**
     * Maps a list of quotes ([Quote]) to a list of domain quote models, removing quotes
     * which do not contain a location id. If the Flash Park quote response contains a header
     * with a request ID, its value will be saved with the corresponding model.
     *
     * @param model the list of Flash Park search results.
     * @param headers the headers from the Flash Park response.
     */
    fun mapList(model: List<Quote>, headers: Headers? = null): List<QuoteModel> {
        // Read once so every quote from the same response shares one request ID.
        val requestId = requestIdMapper.map(headers)
        // Quotes with an empty location ID are dropped before mapping.
        return model.filter {
            it.locationId.isNotEmpty()
        }.map {
            map(
                it,
                requestId
            )
        }
    }
}
