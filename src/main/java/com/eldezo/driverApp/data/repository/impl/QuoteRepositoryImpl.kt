/*
 * Implements QuoteRepository by turning search inputs (coordinates, map bounds, event, venue,
 * location or quote ids) into a QueryParam and calling QuoteService or PricingService, usually
 * with option types and returns derived from static feature flags plus the signed-in user's email.
 * The network response is then mapped into app models through convert and toRequestState. Every
 * public method wraps its work in runCatching: failures are sent to CrashReporter and returned as
 * RequestState.error. Results come in three shapes: cold Flows (several emitting Loading first),
 * suspend functions (most of them switching to Dispatchers.IO), and RxJava Observables built with
 * rxObservable. Quotes from the location and single-quote lookups are tagged with the pricing
 * access code they were fetched with, and getRateBuckets later reads that code back.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.parameters.LatLng
import com.seltenex.android.sdk.parameters.OptionTypes
import com.seltenex.android.sdk.parameters.QueryParam
import com.seltenex.android.sdk.parameters.Returns
import com.seltenex.android.sdk.pricing.PricingService
import com.seltenex.android.sdk.quote.QuoteService
import com.seltenex.android.sdk.quote.street.Streets
import com.eldezo.driverApp.core.model.BoundsModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.CuratedQuotesModel
import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.QuoteResponseModel
import com.eldezo.driverApp.core.model.RecommendationResponseModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.mapper.PricingToPricingModelMapper
import com.eldezo.driverApp.data.mapper.QuoteToQuoteModelMapper
import com.eldezo.driverApp.data.mapper.QuotesAndCuratedToCuratedQuotesModelMapper
import com.eldezo.driverApp.data.mapper.QuotesToQuoteResponseModelMapper
import com.eldezo.driverApp.data.mapper.RecommendationResponseModelMapper
import com.eldezo.driverApp.data.repository.convert
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.toRequestState
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.rxObservable

/**
 * Collaborators are injected. quoteService and recommendationResponseModelMapper are internal
 * rather than private, so code elsewhere in the module can reach them, while the other
 * dependencies stay private.
 */
class QuoteRepositoryImpl @Inject constructor(
    internal val quoteService: QuoteService,
    private val pricingService: PricingService,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val crashReporter: CrashReporter,
    private val authenticationManager: AuthenticationManager,
    private val quoteModelMapper: QuoteToQuoteModelMapper,
    private val quoteResponseModelMapper: QuotesToQuoteResponseModelMapper,
    private val pricingMapper: PricingToPricingModelMapper,
    private val curatedQuotesModelMapper: QuotesAndCuratedToCuratedQuotesModelMapper,
    internal val recommendationResponseModelMapper: RecommendationResponseModelMapper
) : QuoteRepository {

    /**
     * Off-street bookable options are always included (on-street results are asked for through
     * Returns), while on-demand (pre-purchase) options follow the friction-free flag.
     */
    private fun getDefaultOptionTypes(): OptionTypes {
        // Built on every call rather than cached, so each request sees the flag values current at
        // that moment.
        return OptionTypes(
            bookable = true,
            nonBookable = staticFeatureFlags.isNonBookableListingsEnabled,
            onDemand = staticFeatureFlags.isFrictionFreeEnabled
        )
    }

    /**
     * Recommendations, on-street and bookable off-street results are always requested; non-bookable
     * and on-demand (pre-purchase) results depend on static feature flags.
     */
    private fun getDefaultReturns(): Returns {
        // The recommendation methods copy this value and add fields to it, so anything set here
        // also reaches those requests.
        return Returns(
            offStreetBookableMobile = true,
            offStreetNonBookable = staticFeatureFlags.isNonBookableListingsEnabled,
            onDemand = staticFeatureFlags.isFrictionFreeEnabled,
            onStreet = true,
            recommendations = true
        )
    }

    /**
     * An email is sent only for a logged-in user with a non-blank address. A logged-out user, or a
     * null, empty or whitespace-only email, gives null, which the quote calls pass through as
     * their email argument.
     */
    private fun getUserEmail(): String? {
        val email = authenticationManager.userEmail
        return if (authenticationManager.isLoggedIn() && !email.isNullOrBlank()) email else null
    }

    /**
     * Passes the four corners in near-left, near-right, far-left, far-right order, which must
     * match the parameter order of QueryParam.Builder.setBounds. Callers inside apply discard the
     * returned builder, so they depend on setBounds changing the builder it is called on.
     */
    private fun setBounds(queryParamBuilder: QueryParam.Builder, boundsModel: BoundsModel): QueryParam.Builder {
        return queryParamBuilder.setBounds(
            boundsModel.nearLeft.toLatLng(),
            boundsModel.nearRight.toLatLng(),
            boundsModel.farLeft.toLatLng(),
            boundsModel.farRight.toLatLng()
        )
    }

    /**
     * Latitude goes first; swapping the two arguments would silently move the point to a different
     * place.
     */
    private fun CoordinatesModel.toLatLng() = LatLng(latitude, longitude)

    /**
     * Cold flow: nothing runs until it is collected. flowOn(Dispatchers.IO) moves query building
     * and the network call onto the IO dispatcher, while values are still received in the
     * collector's context.
     */
    override fun getCoordinatesQuotes(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String,
        bounds: BoundsModel?,
        sellerId: Long?,
        locationId: String?,
        anchorCoordinates: CoordinatesModel?
    ): Flow<RequestState<QuoteResponseModel>> = flow {
        // Loading is emitted before any work. Exactly one result state follows it, because every
        // failure inside runCatching is folded into RequestState.error.
        emit(RequestState.Loading())
        val queryParamBuilder = QueryParam.Builder().apply {
            // Bounds take precedence over the point. When bounds are given, the latitude and
            // longitude arguments never reach the query.
            if (bounds != null) setBounds(this, bounds) else setCoordinates(latitude, longitude)
            sellerId?.let { setSellerId(it) }
            // Null and empty location ids are both skipped, so an empty string is never sent as a
            // location filter.
            if (!locationId.isNullOrEmpty()) setLocationId(locationId)
            // Anchor coordinates are added alongside the bounds or the point, not instead of them.
            anchorCoordinates?.let { setAnchorCoordinates(it.latitude, it.longitude) }
        }
        // build() is called outside runCatching, so an exception here is neither logged nor turned
        // into an error state; it fails the flow instead.
        val queryParam = queryParamBuilder.build()
        // Catches anything thrown from here on, including the flag reads, the service call and the
        // mapper.
        val response = runCatching {
            val optionTypes = getDefaultOptionTypes()
            val returns = getDefaultReturns()
            toRequestState(
                quoteService.getQuotes(
                    query = queryParam,
                    startTime = startTime,
                    endTime = endTime,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail()
                ).convert { quotes, headers ->
                    quoteResponseModelMapper.map(
                        from = quotes,
                        headers = headers
                    )
                }
            )
        }.onFailure {
            // The second argument is false here and in the other flow and Observable methods, but
            // true in getLocationQuote, getPricing, getQuote and getRateBuckets.
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Builds the query the same way as getCoordinatesQuotes, but takes no location id. The request
     * goes to getQuotesAndRecommendations, and recommendationResponseModelMapper does the mapping.
     */
    override fun getCoordinatesQuotesAndRecommendations(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String,
        bounds: BoundsModel?,
        sellerId: Long?,
        anchorCoordinates: CoordinatesModel?
    ): Flow<RequestState<RecommendationResponseModel>> = flow {
        emit(RequestState.Loading())
        val queryParamBuilder = QueryParam.Builder().apply {
            if (bounds != null) setBounds(this, bounds) else setCoordinates(latitude, longitude)
            sellerId?.let { setSellerId(it) }
            anchorCoordinates?.let { setAnchorCoordinates(it.latitude, it.longitude) }
        }
        val queryParam = queryParamBuilder.build()
        val response = runCatching {
            val optionTypes = getDefaultOptionTypes()
            // Returns is copied rather than rebuilt, so the flag-driven defaults are kept. Only
            // recommendation requests switch on enhanceDeeplinks and autoSelectLots; the plain
            // quote methods leave them at their defaults.
            val returns = getDefaultReturns().copy(
                enhanceDeeplinks = true,
                autoSelectLots = true
            )
            toRequestState(
                quoteService.getQuotesAndRecommendations(
                    query = queryParam,
                    startTime = startTime,
                    endTime = endTime,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail()
                ).convert { quotes, headers ->
                    recommendationResponseModelMapper.map(
                        response = quotes,
                        headers = headers
                    )
                }
            )
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Suspend variant with no Loading state: the caller receives only the final state. The query
     * uses the point alone, with no bounds or id filters.
     */
    override suspend fun getCuratedOptions(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String
    ): RequestState<CuratedQuotesModel> {
        val queryParam = QueryParam.Builder().setCoordinates(latitude, longitude).build()
        return runCatching {
            // Because the switch to IO happens inside runCatching, an exception from the network
            // call crosses back to this coroutine and is caught here.
            withContext(Dispatchers.IO) {
                val optionTypes = getDefaultOptionTypes()
                val returns = getDefaultReturns()
                // A null mapping result becomes an EmptyResultException inside the convert lambda.
                // When convert runs that lambda, the exception escapes withContext, is logged by
                // onFailure and is returned as RequestState.error, so callers get an error rather
                // than a success with no options.
                toRequestState(
                    quoteService.getCuratedQuotes(
                        query = queryParam,
                        startTime = startTime,
                        endTime = endTime,
                        optionTypes = optionTypes,
                        returns = returns,
                        email = getUserEmail()
                    ).convert { curated, headers ->
                        curatedQuotesModelMapper.map(curated, headers) ?: throw EmptyResultException("No Curated Options")
                    }
                )
            }
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
    }

    /**
     * Filters by event id. When bounds are null, no area is set at all. The service is called
     * without startTime and endTime arguments.
     */
    override fun getEventQuotes(
        eventId: Long,
        bounds: BoundsModel?,
        locationId: String?,
        anchorCoordinates: CoordinatesModel?
    ): Flow<RequestState<QuoteResponseModel>> = flow {
        emit(RequestState.Loading())
        val queryParamBuilder = QueryParam.Builder().apply {
            setEventId(eventId)
            // Unlike the coordinate methods there is no else branch: missing bounds simply leave
            // the area unset.
            if (bounds != null) setBounds(this, bounds)
            if (!locationId.isNullOrEmpty()) setLocationId(locationId)
            anchorCoordinates?.let { setAnchorCoordinates(it.latitude, it.longitude) }
        }
        val queryParam = queryParamBuilder.build()
        val requestState = runCatching {
            val optionTypes = getDefaultOptionTypes()
            val returns = getDefaultReturns()
            toRequestState(
                quoteService.getQuotes(
                    query = queryParam,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail()
                ).convert { quotes, headers ->
                    quoteResponseModelMapper.map(
                        from = quotes,
                        headers = headers
                    )
                }
            )
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(requestState)
    }.flowOn(Dispatchers.IO)

    /**
     * Event counterpart of getCoordinatesQuotesAndRecommendations. As in getEventQuotes, no time
     * window is passed and no location id is accepted.
     */
    override fun getEventQuotesAndRecommendations(
        eventId: Long,
        bounds: BoundsModel?,
        anchorCoordinates: CoordinatesModel?
    ): Flow<RequestState<RecommendationResponseModel>> = flow {
        emit(RequestState.Loading())
        val queryParamBuilder = QueryParam.Builder().apply {
            setEventId(eventId)
            if (bounds != null) setBounds(this, bounds)
            anchorCoordinates?.let { setAnchorCoordinates(it.latitude, it.longitude) }
        }
        val queryParam = queryParamBuilder.build()
        val requestState = runCatching {
            val optionTypes = getDefaultOptionTypes()
            val returns = getDefaultReturns().copy(
                enhanceDeeplinks = true,
                autoSelectLots = true
            )
            toRequestState(
                quoteService.getQuotesAndRecommendations(
                    query = queryParam,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail()
                ).convert { quotes, headers ->
                    recommendationResponseModelMapper.map(
                        response = quotes,
                        headers = headers
                    )
                }
            )
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(requestState)
    }.flowOn(Dispatchers.IO)

    /**
     * Looks up quotes for one location, optionally narrowed by venue, event, enhanced airport and
     * exclusive access code. The result is a flat list of QuoteModel rather than a response model,
     * and no Loading state is produced.
     */
    @Suppress("COMPLEXITY_REPORT")
    override suspend fun getLocationQuote(
        locationId: String,
        venueId: Long?,
        eventId: Long?,
        isEnhancedAirport: Boolean?,
        startTime: String?,
        endTime: String?,
        pricingAccessCode: String?,
        pricingAccessCodeExclusive: Boolean
    ): RequestState<List<QuoteModel>> {
        val queryParamBuilder = QueryParam.Builder().apply {
            setLocationId(locationId)
            venueId?.let { setVenueId(it) }
            eventId?.let { setEventId(it) }
            // isEnhancedAirport is nullable; only an explicit true turns the option on, so null
            // and false behave the same.
            if (isEnhancedAirport == true) enableEnhancedAirport()
            // Only the exclusive flag goes into the query. The access code itself is sent
            // separately as pricingAccessCodes.
            if (pricingAccessCodeExclusive) setPricingAccessCodeExclusive()
        }
        val queryParam = queryParamBuilder.build()
        return runCatching {
            // runCatching is inline, so this return leaves getLocationQuote directly with the IO
            // result. The onFailure and getOrElse below only run when something throws.
            return withContext(Dispatchers.IO) {
                val optionTypes = getDefaultOptionTypes()
                val returns = getDefaultReturns()
                val response = quoteService.getQuotes(
                    query = queryParam,
                    startTime = startTime,
                    endTime = endTime,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail(),
                    pricingAccessCodes = pricingAccessCode
                )
                    .convert { quotes, headers ->
                        quoteModelMapper.mapList(
                            quotes,
                            headers
                        )
                    }
                // Only a successful response has a body to tag. Each quote records the access code
                // and exclusivity it was fetched with, so getRateBuckets can resend them for that
                // quote. Error responses go to toRequestState unchanged.
                if (response is NetworkResponse.Success) {
                    response.body.forEach {
                        it.pricingAccessCode = pricingAccessCode
                        it.pricingAccessCodeExclusive = pricingAccessCodeExclusive
                    }
                }
                toRequestState(response)
            }
        }.onFailure {
            crashReporter.logException(it, true)
        }.getOrElse {
            RequestState.error(it)
        }
    }

    /**
     * Rx counterpart of getLocationQuote. The query is built when this method is called, but the
     * request runs inside rxObservable, which starts a coroutine for each subscriber. Each
     * subscription therefore makes its own request and receives one state, with no Loading first.
     */
    override fun getLocationQuoteObservable(
        locationId: String,
        venueId: Long?,
        eventId: Long?,
        isEnhancedAirport: Boolean?,
        startTime: String?,
        endTime: String?,
        pricingAccessCode: String?,
        pricingAccessCodeExclusive: Boolean
    ): Observable<RequestState<List<QuoteModel>>> {
        val queryParamBuilder = QueryParam.Builder().apply {
            setLocationId(locationId)
            venueId?.let { setVenueId(it) }
            eventId?.let { setEventId(it) }
            if (isEnhancedAirport == true) enableEnhancedAirport()
            if (pricingAccessCodeExclusive) setPricingAccessCodeExclusive()
        }
        val queryParam = queryParamBuilder.build()
        return rxObservable {
            val requestState = runCatching {
                val optionTypes = getDefaultOptionTypes()
                val returns = getDefaultReturns()
                toRequestState(
                    quoteService.getQuotes(
                        query = queryParam,
                        startTime = startTime,
                        endTime = endTime,
                        optionTypes = optionTypes,
                        returns = returns,
                        email = getUserEmail(),
                        pricingAccessCodes = pricingAccessCode
                    )
                        .convert { quotes, headers -> quoteModelMapper.mapList(quotes, headers) }
                        .convert { quotes, _ ->
                            quotes.forEach {
                                // The chained convert tags each mapped quote with the access code
                                // and exclusivity, the same tagging getLocationQuote does after
                                // its success check, and hands back the same list.
                                it.pricingAccessCode = pricingAccessCode
                                it.pricingAccessCodeExclusive = pricingAccessCodeExclusive
                            }
                            quotes
                        }
                )
            }.onFailure {
                crashReporter.logException(it, false)
            }.getOrElse {
                RequestState.error(it)
            }
            // send delivers the single state. The producer block then ends, which completes the
            // Observable.
            send(requestState)
        }
    }

    /**
     * A narrow query that ignores the feature flags. Only non-bookable option types and off-street
     * non-bookable returns are set explicitly; every other field keeps the constructor default of
     * OptionTypes and Returns.
     */
    override suspend fun getNonBookableLocationQuote(
        locationId: String,
        startTime: String,
        endTime: String
    ): RequestState<List<QuoteModel>> {
        val queryParamBuilder = QueryParam.Builder().setLocationId(locationId)
        val queryParam = queryParamBuilder.build()
        return runCatching {
            // Same non-local return as in getLocationQuote: on success the method exits here.
            return withContext(Dispatchers.IO) {
                val optionTypes = OptionTypes(
                    nonBookable = true
                )
                val returns = Returns(
                    offStreetNonBookable = true
                )
                toRequestState(
                    quoteService.getQuotes(
                        query = queryParam,
                        startTime = startTime,
                        endTime = endTime,
                        optionTypes = optionTypes,
                        returns = returns,
                        email = getUserEmail()
                    )
                        .convert { quotes, headers ->
                            quoteModelMapper.mapList(
                                quotes,
                                headers
                            )
                        }
                )
            }
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
    }

    /**
     * On-demand-only lookup returned as an Observable. Like getLocationQuoteObservable, it makes
     * one request per subscription and sends one state. It always asks for on-demand options,
     * whatever the friction-free flag says.
     */
    override fun getOnDemandLocationQuote(
        locationId: String,
        startTime: String,
        endTime: String
    ): Observable<RequestState<List<QuoteModel>>> {
        val queryParam = QueryParam.Builder().setLocationId(locationId).build()
        return rxObservable {
            val requestState = runCatching {
                val optionTypes = OptionTypes(
                    onDemand = true
                )
                val returns = Returns(
                    onDemand = true
                )
                toRequestState(
                    quoteService.getQuotes(
                        query = queryParam,
                        startTime = startTime,
                        endTime = endTime,
                        optionTypes = optionTypes,
                        returns = returns,
                        email = getUserEmail()
                    ).convert { quotes, headers ->
                        quoteModelMapper.mapList(
                            model = quotes,
                            headers = headers
                        )
                    }
                )
            }.onFailure {
                crashReporter.logException(it, false)
            }.getOrElse {
                RequestState.error(it)
            }
            send(requestState)
        }
    }

    /**
     * Flow twin of getOnDemandLocationQuote. It neither emits Loading nor applies flowOn, so the
     * request runs in whatever context collects the flow.
     */
    override fun getOnDemandLocationQuoteFlow(
        locationId: String,
        startTime: String,
        endTime: String
    ): Flow<RequestState<List<QuoteModel>>> {
        val queryParam = QueryParam.Builder().setLocationId(locationId).build()
        return flow {
            val requestState = runCatching {
                val optionTypes = OptionTypes(
                    onDemand = true
                )
                val returns = Returns(
                    onDemand = true
                )
                toRequestState(
                    quoteService.getQuotes(
                        query = queryParam,
                        startTime = startTime,
                        endTime = endTime,
                        optionTypes = optionTypes,
                        returns = returns,
                        email = getUserEmail()
                    ).convert { quotes, headers ->
                        quoteModelMapper.mapList(
                            model = quotes,
                            headers = headers
                        )
                    }
                )
            }.onFailure {
                crashReporter.logException(it, false)
            }.getOrElse {
                RequestState.error(it)
            }
            emit(requestState)
        }
    }

    /**
     * Passes only the point and the time window: no option types, returns or email. There is no
     * convert step, so the SDK Streets list is wrapped as is. With no Loading state and no flowOn,
     * it runs in the collector's context.
     */
    override fun getOnStreetQuotes(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String
    ): Flow<RequestState<List<Streets>>> = flow {
        val queryParam = QueryParam.Builder().setCoordinates(latitude, longitude).build()
        val requestState = runCatching {
            toRequestState(
                quoteService.getOnStreetQuotes(
                    queryParam,
                    startTime,
                    endTime
                )
            )
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(requestState)
    }

    /**
     * Fetches one pricing segment on IO. The mapping ignores the response headers.
     */
    override suspend fun getPricing(
        pricingSegmentId: Long
    ): RequestState<PricingModel> = runCatching {
        withContext(Dispatchers.IO) {
            toRequestState(
                pricingService.getPricing(
                    pricingId = pricingSegmentId
                ).convert { pricing, _ ->
                    pricingMapper.map(pricing)
                }
            )
        }
    }.onFailure {
        crashReporter.logException(it, true)
    }.getOrElse {
        RequestState.error(it)
    }

    /**
     * A query is sent only when exclusivity is requested. Otherwise query is null, the quote is
     * looked up by id alone, and the access code travels separately as pricingAccessCodes.
     */
    override suspend fun getQuote(
        quoteId: String,
        pricingAccessCode: String?,
        pricingAccessCodeExclusive: Boolean
    ): RequestState<QuoteModel> {
        val queryParam = if (pricingAccessCodeExclusive) {
            QueryParam
                .Builder()
                .setPricingAccessCodeExclusive()
                .build()
        } else {
            null
        }
        return runCatching {
            // Same non-local return as in getLocationQuote, so a successful call leaves the method
            // here.
            return withContext(Dispatchers.IO) {
                val optionTypes = getDefaultOptionTypes()
                val returns = getDefaultReturns()
                val response = quoteService.getQuote(
                    query = queryParam,
                    quoteId = quoteId,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail(),
                    pricingAccessCodes = pricingAccessCode
                )
                    .convert { quote, headers ->
                        quoteModelMapper.map(
                            quote,
                            headers
                        )
                    }
                // Tags the single mapped quote the way getLocationQuote tags its list, which keeps
                // the access code and exclusivity available to getRateBuckets.
                if (response is NetworkResponse.Success) {
                    response.body.pricingAccessCode = pricingAccessCode
                    response.body.pricingAccessCodeExclusive = pricingAccessCodeExclusive
                }
                toRequestState(response)
            }
        }.onFailure {
            crashReporter.logException(it, true)
        }.getOrElse {
            RequestState.error(it)
        }
    }

    /**
     * No withContext here, so the call runs on the caller's dispatcher. It asks for rate buckets
     * around the quote's source object with a 60-minute end-time increment, and reuses the access
     * code and exclusivity stored on the model by getLocationQuote or getQuote.
     */
    override suspend fun getRateBuckets(
        quoteModel: QuoteModel
    ): RequestState<List<QuoteAndPricingModel>> = runCatching {
        toRequestState(
            quoteService.getAssociatedRateBuckets(
                quote = quoteModel.source,
                endTimeIncrementMinutes = 60L,
                pricingAccessCodes = quoteModel.pricingAccessCode,
                pricingAccessCodeExclusive = quoteModel.pricingAccessCodeExclusive
            ).convert { list, _ ->
                list.map {
                    // Each bucket pairs a mapped quote with its mapped pricing. Here the quote is
                    // mapped without headers, unlike the other quote mappings in this class.
                    QuoteAndPricingModel(
                        quote = quoteModelMapper.map(it.quote),
                        pricing = pricingMapper.map(it.pricing)
                    )
                }
            }
        )
    }.onFailure {
        crashReporter.logException(it, true)
    }.getOrElse {
        RequestState.error(it)
    }

    /**
     * Recommendation search around a single point, with no bounds, ids or anchor. It emits Loading
     * first but has no flowOn, so it runs in the collector's context.
     */
    override fun getRecommendations(
        latitude: Double,
        longitude: Double,
        startTime: String,
        endTime: String
    ): Flow<RequestState<RecommendationResponseModel>> = flow {
        emit(RequestState.Loading())
        val queryParam = QueryParam.Builder().setCoordinates(latitude, longitude).build()
        val requestState = runCatching {
            val optionTypes = getDefaultOptionTypes()
            val returns = getDefaultReturns().copy(
                enhanceDeeplinks = true,
                autoSelectLots = true
            )
            toRequestState(
                quoteService.getQuotesAndRecommendations(
                    query = queryParam,
                    startTime = startTime,
                    endTime = endTime,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail()
                ).convert { quotes, headers ->
                    recommendationResponseModelMapper.map(
                        response = quotes,
                        headers = headers
                    )
                }
            )
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(requestState)
    }

    /**
     * Venue search: coordinates are never set, so the area comes only from the venue and the
     * optional bounds. A true isEnhancedAirport adds the enhanced airport option; false leaves the
     * query without it.
     */
    override fun getVenueQuotes(
        venueId: Long,
        isEnhancedAirport: Boolean,
        startTime: String,
        endTime: String,
        bounds: BoundsModel?,
        anchorCoordinates: CoordinatesModel?
    ): Flow<RequestState<QuoteResponseModel>> = flow {
        emit(RequestState.Loading())
        val queryParamBuilder = QueryParam.Builder().apply {
            setVenueId(venueId)
            if (isEnhancedAirport) enableEnhancedAirport()
            if (bounds != null) setBounds(this, bounds)
            anchorCoordinates?.let { setAnchorCoordinates(it.latitude, it.longitude) }
        }
        val queryParam = queryParamBuilder.build()
        val response = runCatching {
            val optionTypes = getDefaultOptionTypes()
            val returns = getDefaultReturns()
            toRequestState(
                quoteService.getQuotes(
                    query = queryParam,
                    startTime = startTime,
                    endTime = endTime,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail()
                ).convert { quotes, headers ->
                    quoteResponseModelMapper.map(
                        from = quotes,
                        headers = headers
                    )
                }
            )
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Venue counterpart of getVenueQuotes that also returns recommendations, with deeplink
     * enhancement and lot auto-selection turned on through the copied Returns.
     */
    override fun getVenueQuotesAndRecommendations(
        venueId: Long,
        isEnhancedAirport: Boolean,
        startTime: String,
        endTime: String,
        bounds: BoundsModel?,
        anchorCoordinates: CoordinatesModel?
    ): Flow<RequestState<RecommendationResponseModel>> = flow {
        emit(RequestState.Loading())
        val queryParamBuilder = QueryParam.Builder().apply {
            setVenueId(venueId)
            if (isEnhancedAirport) enableEnhancedAirport()
            if (bounds != null) setBounds(this, bounds)
            anchorCoordinates?.let { setAnchorCoordinates(it.latitude, it.longitude) }
        }
        val queryParam = queryParamBuilder.build()
        val response = runCatching {
            val optionTypes = getDefaultOptionTypes()
            val returns = getDefaultReturns().copy(
                enhanceDeeplinks = true,
                autoSelectLots = true
            )
            toRequestState(
                quoteService.getQuotesAndRecommendations(
                    query = queryParam,
                    startTime = startTime,
                    endTime = endTime,
                    optionTypes = optionTypes,
                    returns = returns,
                    email = getUserEmail()
                ).convert { quotes, headers ->
                    recommendationResponseModelMapper.map(
                        response = quotes,
                        headers = headers
                    )
                }
            )
        }.onFailure {
            crashReporter.logException(it, false)
        }.getOrElse {
            RequestState.error(it)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
}
