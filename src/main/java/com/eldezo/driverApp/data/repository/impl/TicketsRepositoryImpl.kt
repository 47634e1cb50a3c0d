/*
 * Carries ticket operations between the remote ticket service and three local stores: cached
 * server tickets, temporary tickets saved before the server returns them, and validated-ticket
 * records. Most remote operations are cold flows that make one service call and then write or
 * delete the affected cached row on success. Each then emits one RequestState built from the
 * response, or a logged error state if anything throws. A full remote refresh replaces the whole
 * ticket cache and then reconciles temporary tickets: expired ones are deleted, and matching ones
 * retype the server ticket and are removed. Local reads merge cached tickets, minus the gateless
 * type, with the temporary tickets.
 */
package com.eldezo.driverApp.data.repository.impl

import androidx.core.util.Supplier
import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.TicketsService
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.seltenex.android.sdk.ticket.preview.spg.SpgTicketPreview
import com.seltenex.android.sdk.vehicle.Vehicle
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isPast
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.local.database.common.ValidatedTicketsDao
import com.eldezo.driverApp.data.local.database.temporarytickets.TemporaryTicketDao
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity
import com.eldezo.driverApp.data.local.database.tickets.TicketsDao
import com.eldezo.driverApp.data.mapper.LocationModelToLocationMapper
import com.eldezo.driverApp.data.mapper.LocationToLocationEntityMapper
import com.eldezo.driverApp.data.mapper.TemporaryTicketEntityToTicketMapper
import com.eldezo.driverApp.data.mapper.TicketEntityToTicketMapper
import com.eldezo.driverApp.data.mapper.TicketToTicketEntityMapper
import com.eldezo.driverApp.data.mapper.mapList
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import com.eldezo.driverApp.data.repository.toRequestState
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Most methods move DAO work onto the injected dispatcher with withContext or flowOn. The plain
 * flow builders still run their service calls in whatever context the collector uses.
 */
class TicketsRepositoryImpl @Inject constructor(
    internal val ticketsDao: TicketsDao,
    internal val ticketToTicketEntityMapper: TicketToTicketEntityMapper,
    internal val ticketEntityToTicketMapper: TicketEntityToTicketMapper,
    internal val temporaryTicketsDao: TemporaryTicketDao,
    private val locationToLocationEntityMapper: LocationToLocationEntityMapper,
    internal val validatedTicketsDao: ValidatedTicketsDao,
    internal val ticketsService: TicketsService,
    internal val crashReporter: CrashReporter,
    private val locationModelMapper: LocationModelToLocationMapper,
    private val temporaryTicketMapper: TemporaryTicketEntityToTicketMapper,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    @DefaultDispatcher internal val dispatcher: CoroutineDispatcher
) : TicketsRepository {

    /**
     * Emits one state: the service preview for locationId and couponCode, or an error state after
     * the throwable is logged. Nothing is cached.
     */
    override fun getTicketPreview(
        locationId: String,
        isLoggedIn: Boolean,
        couponCode: String?
    ): Flow<RequestState<TicketPreview>> =
        flow {
            val state: RequestState<TicketPreview> = try {
                ticketsService.getTicketPreview(locationId, couponCode).toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
            emit(state)
        }

    /**
     * Has the same single-emission shape as getTicketPreview, but previews a ticket given as an
     * encoded string plus type. Nothing is written locally.
     */
    override fun getSpgTicketPreviewFlow(
        ticketEncodedString: String,
        ticketType: String,
        isLoggedIn: Boolean,
        couponCode: String?
    ): Flow<RequestState<SpgTicketPreview>> = flow {
        val state: RequestState<SpgTicketPreview> = try {
            ticketsService.getSpgPreview(
                ticketEncodedString,
                ticketType,
                couponCode
            ).toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
        emit(state)
    }


    /**
     * Runs on the dispatcher. When the friction-free flag is off, no request is made and the
     * result is an empty success, so the cache rewrite below still runs and leaves the ticket
     * cache empty.
     */
    private suspend fun loadTicketsFromApi(): NetworkResponse<List<Ticket>, ApiError> =
        withContext(dispatcher) {
            val response: NetworkResponse<List<Ticket>, ApiError> =
                if (!staticFeatureFlags.isFrictionFreeEnabled) {
                    NetworkResponse.Success(emptyList())
                } else {
                    try {
                        // Removes gateless tickets from the body, so they are neither cached nor
                        // returned to callers.
                        ticketsService.getTickets().map { it.filter { it.type != gatelessTicketType } }
                    } catch (e: Throwable) {
                        crashReporter.logException(e, false)
                        // A thrown service error becomes a NetworkError. This skips the cache
                        // rewrite below, and handleTicketsLoadedFromRemote returns it unchanged.
                        NetworkResponse.NetworkError(e)
                    }
                }

            if (response is NetworkResponse.Success) {
                val tickets = response.body
                // note: clears all tickets from local storage, if remote returns empty
                ticketsDao.deleteAll()
                ticketsDao.insert(ticketToTicketEntityMapper.mapList(tickets))
            }
            handleTicketsLoadedFromRemote(response)
        }

    /**
     * This ticket type is excluded from every remote refresh and every local read in this class.
     */
    private val gatelessTicketType = "lpr_flash"

    /**
     * Errors pass straight through. On success, it reconciles temporary tickets against the fresh
     * server list and returns either the original response or a new Success whose matched tickets
     * are retyped.
     */
    private suspend fun handleTicketsLoadedFromRemote(
        response: NetworkResponse<List<Ticket>, ApiError>
    ): NetworkResponse<List<Ticket>, ApiError> {
        if (response !is NetworkResponse.Success) {
            return response
        }
        val tempTickets = temporaryTicketsDao.getTickets()

        // temporary tickets started more than two minutes ago are dropped
        val removed = mutableListOf<TemporaryTicketEntity>()
        val leftOver = mutableListOf<TemporaryTicketEntity>()
        tempTickets.forEach {
            // startTime must be text that ZonedDateTime.parse accepts; a parse failure throws out
            // of the refresh. Example: a start of 10:00 gives an expiration of 10:02, so at 10:03
            // by the injected supplier the entry lands in removed, and at 10:01 in leftOver.
            val expiration = ZonedDateTime.parse(it.startTime)
                .plusMinutes(2)
            if (expiration.isPast(zonedDateTimeSupplier)) {
                removed.add(it)
            } else {
                leftOver.add(it)
            }
        }

        // Expired entries are deleted by integration token, even when the server list turns out to
        // be empty.
        removed.forEach { temporaryTicketsDao.delete(it.integrationToken) }
        // With no surviving temporary tickets or an empty server list, nothing is matched and the
        // response is returned as is. Surviving temporary tickets then stay stored for a later
        // refresh.
        if (leftOver.isNotEmpty() && response.body.isNotEmpty()) {
            return NetworkResponse.Success(
                updateTicketsFromTempTickets(response.body, leftOver)
            )
        }

        return response
    }

    /**
     * True only for a non-blank token that equals one of this ticket's user integration tokens. A
     * null or blank token gives false without reading userIntegration, and a missing
     * userIntegration or token list also gives false.
     */
    internal fun Ticket.hasIntegrationToken(token: String?) =
        !token.isNullOrBlank() && userIntegration?.tokens?.firstOrNull { it.token == token } != null

    /**
     * Each server ticket is checked in its own async child. awaitAll keeps the input order, and
     * coroutineScope waits for every child and fails as a whole if any one fails.
     */
    private suspend fun updateTicketsFromTempTickets(
        tickets: List<Ticket>,
        temporaryTickets: List<TemporaryTicketEntity>
    ): List<Ticket> = coroutineScope {
        tickets.map { ticket ->
            async {

                // Only the first matching temporary ticket is used. Example: for a ticket holding
                // tokens a and b, with temporary tickets stored as b then a, the match is b.
                val tempTicketMatch = temporaryTickets.firstOrNull {
                    ticket.hasIntegrationToken(it.integrationToken)
                }

                if (tempTicketMatch != null) {
                    // The matched ticket takes the temporary ticket's integration type. The copy
                    // is written back to the cache and the temporary entry is deleted, so later
                    // local reads do not list it a second time.
                    ticket.copy(type = tempTicketMatch.integrationType)
                        .also {
                            ticketsDao.insert(ticketToTicketEntityMapper.map(it))
                            temporaryTicketsDao.delete(tempTicketMatch.integrationToken)
                        }
                } else {
                    ticket
                }
            }
        }.awaitAll()
    }

    /**
     * Single-emission preview carrying the full set of query values. autoApplyCoupon true sends
     * true, while false sends null rather than false. Nothing is cached.
     */
    override fun getTicketPreviewFlow(
        locationId: String?,
        autoApplyCoupon: Boolean,
        couponCode: String?,
        type: String,
        externalTicketId: String?,
        externalLocationId: String?,
        externalTicketType: String?
    ): Flow<RequestState<TicketPreview>> {
        return flow {
            val state: RequestState<TicketPreview> = try {
                ticketsService.getTicketPreview(
                    locationId,
                    couponCode,
                    type,
                    if (autoApplyCoupon) true else null,
                    externalTicketId,
                    externalLocationId,
                    externalTicketType
                ).toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
            emit(state)
        }
    }

    /**
     * Asks the service to change the vehicle, then on success refreshes the cached ticket with the
     * first vehicle in the response body. Server and network errors become error states without
     * touching the cache.
     */
    override fun changeVehicleFlow(
        ticketId: Long,
        vehicleId: Long
    ): Flow<RequestState<Ticket>> {
        val vehiclesResponse: Flow<NetworkResponse<List<Vehicle>, ApiError>> = flow {
            val response = try {
                ticketsService.changeVehicle(ticketId, vehicleId)
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                NetworkResponse.NetworkError(e)
            }

            emit(response)
        }

        return vehiclesResponse
            .flatMapConcat { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // Only the first vehicle is used. An empty body throws here, and the catch
                        // below turns that into an error state.
                        val vehicle = response.body[0]
                        updateChangedVehicleTicketFlow(ticketId, vehicle)
                            .filterOutLoading()
                    }

                    is NetworkResponse.ServerError -> flowOf(
                        RequestState.error(
                            response.error,
                            response.body as ApiError
                        )
                    )

                    is NetworkResponse.NetworkError -> flowOf(RequestState.error(response.error))
                }
            }
            .catch { e ->
                crashReporter.logException(e)
                // The error state is emitted, so after a catch the flow completes with an error
                // state.
                emit(RequestState.error<Ticket>(e))
            }
            .flowOn(dispatcher)
    }

    /**
     * We need to update the local storage after the change vehicle event,
     * so we're arranging so that after we load the ticket object from local storage,
     * we replace its Vehicle and then persist directly into the data store.
     */
    private fun updateChangedVehicleTicketFlow(id: Long, vehicle: Vehicle): Flow<RequestState<Ticket>> =
        loadTicketLocalFlow(id)
            .map { it.copy(embedded = it.embedded.copy(vehicle = vehicle)) }
            .onEach { ticket ->
                withContext(dispatcher) {
                    // The edited ticket, with only embedded.vehicle replaced, is persisted before
                    // its success state is emitted.
                    ticketsDao.insert(ticketToTicketEntityMapper.map(ticket))
                }
            }
            .map { RequestState.success(it) }
            .catch {
                // Any failure in loading, editing or saving the cached ticket falls back to a full
                // remote refresh. That refresh rewrites the whole cache and yields success only if
                // a ticket with this id comes back.
                emit(loadTicketRemote(id))
            }

    /**
     * Extends the ticket with type "osl". On success the returned ticket is written to the cache;
     * on failure nothing is written. Emits a single state.
     */
    override fun extendTicketFlow(
        ticketId: Long,
        scheduledEndQuoteId: String
    ): Flow<RequestState<Ticket>> =
        flow {
            val state: RequestState<Ticket> = try {
                val response =
                    ticketsService.extendTicket(ticketId, scheduledEndQuoteId, type = "osl")
                if (response is NetworkResponse.Success) {
                    withContext(dispatcher) {
                        ticketsDao.insert(ticketToTicketEntityMapper.map(response.body))
                    }
                }
                response.toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            emit(state)
        }

    /**
     * On success the closed ticket's cached row is deleted rather than updated, so local reads
     * stop listing it. Failures keep the row.
     */
    override fun closeTicketFlow(ticketId: Long): Flow<RequestState<Ticket>> =
        flow {
            val state: RequestState<Ticket> = try {
                val response = ticketsService.closeTicket(ticketId, "osl")
                if (response is NetworkResponse.Success) {
                    ticketsDao.delete(ticketId)
                }
                response.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
            emit(state)
        }

    /**
     * Reads one cached row by id and maps it to a Ticket on the dispatcher.
     */
    override suspend fun loadTicketLocal(id: Long): Ticket =
        withContext(dispatcher) {
            ticketEntityToTicketMapper.map(ticketsDao.getTicket(id))
        }

    /**
     * Gives a point-in-time answer; hasValidatedTicketOnceAndStream answers the same question as a
     * flow that keeps updating.
     */
    override suspend fun hasValidatedTicket(ticketId: Long): Boolean =
        withContext(dispatcher) {
            validatedTicketsDao.getValidatedTicket(ticketId) != null
        }

    /**
     * Maps each emitted list to whether it has any entry, emitting as often as the DAO flow does.
     */
    override fun hasValidatedTicketOnceAndStream(ticketId: Long): Flow<Boolean> =
        validatedTicketsDao.getValidatedTicketFlow(ticketId).map { it.isNotEmpty() }

    /**
     * Clears only the cached server tickets; temporary tickets and validated records are kept.
     */
    override suspend fun clearCache() {
        ticketsDao.deleteAll()
    }

    /**
     * Returns cached tickets without the gateless type first, followed by every stored temporary
     * ticket mapped to a Ticket.
     */
    override suspend fun loadTicketsLocal(): List<Ticket> {
        return withContext(dispatcher) {
            (ticketEntityToTicketMapper.mapList(ticketsDao.getTickets().filter { it.type != gatelessTicketType }) +
                    temporaryTicketMapper.mapList(temporaryTicketsDao.getTickets())).toMutableList()
        }
    }

    /**
     * Runs a full refresh, which rewrites the cache, just to pick out one ticket. A missing id
     * throws EmptyResultException from the mapping lambda.
     */
    override suspend fun loadTicketRemote(id: Long): RequestState<Ticket> {
        return withContext(dispatcher) {
            loadTicketsFromApi().map { tickets ->
                tickets.firstOrNull { it.id == id }
                    ?: throw EmptyResultException("No Ticket with that id")
            }.toRequestState()
        }
    }

    /**
     * Cold flow that emits one mapped row per collection, read on the dispatcher. It does not
     * follow later changes to that row.
     */
    override fun loadTicketLocalFlow(id: Long): Flow<Ticket> {
        return flow {
            emit(ticketsDao.getTicket(id).let(ticketEntityToTicketMapper::map))
        }.flowOn(dispatcher)
    }

    /**
     * Emits once both DAO flows have emitted, then again whenever either one changes. Each list
     * holds cached tickets without the gateless type, followed by the temporary ones.
     */
    override fun loadTicketsLocalFlow(): Flow<List<Ticket>> {
        val temporaryTickets = temporaryTicketsDao.getTicketsFlow()
            .map { temporaryTicketMapper.mapList(it) }
        return combine(
            ticketsDao.getTicketsFlow()
                .map { entities ->
                    ticketEntityToTicketMapper.mapList(entities.filter { it.type != gatelessTicketType })
                },
            temporaryTickets
        ) { tickets, temporary -> tickets + temporary }.flowOn(dispatcher)
    }

    /**
     * The try also turns failures from cache writes, temporary-ticket reconciliation or date
     * parsing into a logged NetworkError.
     */
    override suspend fun loadTicketsRemote(): RequestState<List<Ticket>> {
        return withContext(dispatcher) {
            val response = try {
                loadTicketsFromApi()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                NetworkResponse.NetworkError(e)
            }

            response.toRequestState()
        }
    }

    /**
     * Buys an osl ticket and caches the returned ticket on success. The service takes quoteIds
     * before scheduledEndQuoteId, the reverse of this method's parameter order.
     */
    override fun purchaseOslTicket(
        locationId: String,
        scheduledEndQuoteId: String,
        quoteIds: List<String>,
        addOnIds: List<String>?,
        vehicleId: Long,
        savedPaymentToken: String,
        couponCode: String?
    ): Flow<RequestState<Ticket>> = flow {
        val state: RequestState<Ticket> = try {
            val response =
                ticketsService.purchaseTicket(
                    locationId,
                    quoteIds,
                    scheduledEndQuoteId,
                    vehicleId,
                    savedPaymentToken,
                    addOnIds,
                    couponCode
                )

            if (response is NetworkResponse.Success) {
                withContext(dispatcher) {
                    ticketsDao.insert(ticketToTicketEntityMapper.map(response.body))
                }
            }

            response.toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
        emit(state)
    }

    /**
     * Buys with type "dtc" and the external ticket id. On success the returned ticket is cached,
     * written here in the collector's context rather than on the dispatcher.
     */
    override fun purchaseDTCTicket(
        externalTicketId: String,
        finalPrice: String,
        couponCode: String?,
        savedPaymentToken: String?,
        locationId: String,
        userEmail: String?,
        adyenPaymentInfo: AdyenPaymentInfo?
    ): Flow<RequestState<Ticket>> = flow {
        val state: RequestState<Ticket> = try {
            val response =
                ticketsService.purchaseTicket(
                    null,
                    null,
                    savedPaymentToken,
                    couponCode,
                    "dtc",
                    externalTicketId,
                    finalPrice,
                    locationId,
                    userEmail,
                    adyenPaymentInfo
                )

            if (response is NetworkResponse.Success) {
                ticketsDao.insert(ticketToTicketEntityMapper.map(response.body))
            }

            response.toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
        emit(state)
    }

    /**
     * Builds a temporary entity, converting the location model through two mapping steps, and
     * stores it. The Ticket returned is mapped from the stored entity.
     */
    override suspend fun saveTemporaryTicket(
        integrationType: String,
        token: String,
        startTime: String,
        location: LocationModel,
        paymentMethodId: String?
    ): Ticket =
        withContext(dispatcher) {
            val entityAndLocation = TemporaryTicketEntity(
                integrationToken = token,
                integrationType = integrationType,
                startTime = startTime,
                paymentMethodId = paymentMethodId,
                location = location.let(locationModelMapper::map).let(locationToLocationEntityMapper::map)

            ).let {
                // The value returned by insert becomes the entity's id, so the mapped Ticket
                // carries the stored id; every other field stays as given.
                it.copy(id = temporaryTicketsDao.insert(it))
            }


            entityAndLocation.let(temporaryTicketMapper::map)
        }

    /**
     * Buys with the encoded ticket string and type, and caches the returned ticket on success.
     */
    override fun purchaseSpgTicket(
        ticketEncodedString: String,
        ticketType: String,
        couponCode: String?,
        savedPaymentToken: String?,
        nonceToken: String?
    ): Flow<RequestState<Ticket>> = flow {
        val state: RequestState<Ticket> = try {
            val response =
                // The ticket body carries no nonce, so nonceToken is not sent; the coupon takes the
                // coupon_code slot.
                ticketsService.purchaseTicket(
                    ticketEncodedString,
                    ticketType,
                    savedPaymentToken,
                    couponCode
                )

            if (response is NetworkResponse.Success) {
                withContext(dispatcher) {
                    ticketsDao.insert(ticketToTicketEntityMapper.map(response.body))
                }
            }

            response.toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
        emit(state)
    }

    /**
     * Routes to updateTicketFlow with no code, so only the payment method and type are sent.
     */
    override fun updateTicketPaymentMethodFlow(
        ticketId: Long,
        type: String,
        paymentMethodId: String
    ): Flow<RequestState<Ticket>> =
        updateTicketFlow(ticketId, type, paymentMethodId = paymentMethodId)

    /**
     * couponCode fills updateTicketFlow's validationCode slot by position. Because that slot wins
     * the elvis below, the value sent is couponCode either way.
     */
    override fun validateTicketFlow(
        ticketId: Long,
        type: String,
        couponCode: String
    ): Flow<RequestState<Ticket>> =
        updateTicketFlow(ticketId, type, couponCode)

    /**
     * Pays the given amount for the ticket. On success the ticket's cached row is deleted, and on
     * failure it stays.
     */
    override fun payFailedTicketFlow(
        ticketId: Long,
        amount: String,
        savedPaymentToken: String?,
        nonceToken: String?
    ): Flow<RequestState<Ticket>> =
        flow {
            val state: RequestState<Ticket> = try {
                val response =
                    ticketsService.payFailedTicket(
                        ticketId,
                        amount,
                        savedPaymentToken,
                        null
                    )

                if (response is NetworkResponse.Success) {
                    ticketsDao.delete(ticketId)
                }

                response.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
            emit(state)
        }

    /**
     * Shared body for the payment-method and validation updates. It emits one state, and on
     * success replaces this ticket's cached row.
     */
    private fun updateTicketFlow(
        ticketId: Long,
        type: String,
        validationCode: String? = null,
        couponCode: String? = null,
        paymentMethodId: String? = null
    ): Flow<RequestState<Ticket>> =
        flow {
            val state: RequestState<Ticket> = try {
                // Sends validationCode when it is non-null, otherwise couponCode, otherwise null.
                // Example: validationCode null with couponCode "X" sends "X".
                val response = ticketsService.updateTicket(
                    ticketId,
                    validationCode ?: couponCode,
                    paymentMethodId,
                    type
                )

                if (response is NetworkResponse.Success) {
                    withContext(dispatcher) {
                        // After a successful update the cached row of this ticket is replaced by
                        // the updated ticket; other cached tickets are kept.
                        ticketsDao.delete(ticketId)
                        ticketsDao.insert(ticketToTicketEntityMapper.map(response.body))
                    }
                }

                response.toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            emit(state)
        }

}
