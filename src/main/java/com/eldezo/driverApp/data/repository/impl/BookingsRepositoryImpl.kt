/*
 * Wraps a remote bookings service and a local booking cache behind the BookingsRepository
 * interface. Each remote call is wrapped in a try/catch that logs the throwable to the crash
 * reporter and turns it into an error value, so callers receive a RequestState rather than an
 * exception, with few exceptions. Successful bookings are converted to entities and written to the
 * cache: the regular table when the user is logged in, the guest table otherwise, which also
 * switches the authentication manager into guest mode. Reads come either from the cache, from the
 * service, or from the cache first with an optional remote refresh. Work runs on the injected IO
 * or default dispatcher, and background refreshes are launched on the application scope.
 */
package com.eldezo.driverApp.data.repository.impl

import androidx.core.util.Supplier
import androidx.room.EmptyResultSetException
import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.BookingsQueryParam
import com.seltenex.android.sdk.bookings.BookingsService
import com.seltenex.android.sdk.bookings.Preview
import com.seltenex.android.sdk.bookings.coupon.CouponPreview
import com.seltenex.android.sdk.bookings.internal.BookingRequestBody
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.parameters.Sort
import com.seltenex.android.sdk.parameters.SortBy
import com.seltenex.android.sdk.parameters.SortOrder
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.vehicle.Vehicle
import com.eldezo.driverApp.core.di.ApplicationScope
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AdyenPaymentInfoModel
import com.eldezo.driverApp.core.model.ExtendPreviewModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.SessionCoupon
import com.eldezo.driverApp.data.converter.IBookingConverters
import com.eldezo.driverApp.data.local.database.bookings.BookingsDao
import com.eldezo.driverApp.data.local.database.common.EnteredGateBleBookingDao
import com.eldezo.driverApp.data.local.database.common.entity.EnteredGateBleBookingEntity
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.mapper.ExtendPreviewToExtendPreviewModelMapper
import com.eldezo.driverApp.data.mapper.PreviewToPreviewModelMapper
import com.eldezo.driverApp.data.mapper.mapToAdyenPaymentInfo
import com.eldezo.driverApp.data.model.BookingTicketModel
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.toRequestState
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Delegates remote work to bookingsService and local storage to bookingsDao and
 * enteredGateBleBookingDao, with bookingConverter translating between SDK bookings, ticket models
 * and entities; zonedDateTimeSupplier provides the current time used to split bookings into active
 * and upcoming queries.
 */
class BookingsRepositoryImpl @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val bookingsService: BookingsService,
    private val crashReporter: CrashReporter,
    private val analyticsManager: AnalyticsManager,
    private val enteredGateBleBookingDao: EnteredGateBleBookingDao,
    private val previewMapper: PreviewToPreviewModelMapper,
    private val extendPreviewMapper: ExtendPreviewToExtendPreviewModelMapper,
    internal val bookingConverter: IBookingConverters,
    private val bookingsDao: BookingsDao,
    @ApplicationScope private val scope: CoroutineScope,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : BookingsRepository {

    init {
        // Restores guest mode at construction by checking whether any guest bookings are cached.
        // It runs as a launched coroutine, so code that reads isInGuestMode straight after
        // construction can still see the value it had before this check finishes.
        scope.launch(ioDispatcher) {
            val isGuest = bookingsDao.getGuestBookings().isNotEmpty()
            authenticationManager.isInGuestMode = isGuest
        }
    }

    /**
     * Changes the vehicle by plate number and state, passing null in the third service argument.
     * It emits loading first, then either the updated booking from updateChangedVehicleBookingFlow
     * or an error built from the network or server failure.
     */
    override fun changeVehicleFlow(
        bookingId: Long,
        authorizationCode: String?,
        plateNumber: String,
        plateState: String?
    ): Flow<RequestState<Booking>> =
        flow {

            // Thrown exceptions become a NetworkError, so the when below handles every failure the
            // same way as one the service reports.
            val response = try {
                bookingsService.changeVehicle(
                    bookingId, authorizationCode, null, plateNumber, plateState
                )
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                NetworkResponse.NetworkError(throwable)
            }
            emit(response)
        }.flatMapConcat {
            // A Success carries the new Vehicle, not the whole booking, so the cached booking is
            // patched with it rather than replaced.
            when (it) {
                is NetworkResponse.Success -> updateChangedVehicleBookingFlow(
                    bookingId,
                    authorizationCode,
                    it.body
                )

                is NetworkResponse.NetworkError -> flowOf(RequestState.error(it.error))
                is NetworkResponse.ServerError -> flowOf(
                    RequestState.error(it.error, it.body as ApiError)
                )
            }
        }.onStart { emit(RequestState.loading()) }
            .catch {
                // Catches anything thrown upstream, including inside the flattened inner flows,
                // and turns it into a final error emission after the loading state.
                crashReporter.logException(it)
                emit(RequestState.error(it))
            }.flowOn(ioDispatcher)

    /**
     * Same pipeline as the plate-number overload, but it identifies the new vehicle by its id.
     */
    override fun changeVehicleFlow(
        bookingId: Long,
        authorizationCode: String?,
        vehicleId: Long
    ): Flow<RequestState<Booking>> =
        flow {
            val response = try {
                bookingsService.changeVehicle(
                    bookingId, authorizationCode, vehicleId
                )
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                NetworkResponse.NetworkError(throwable)
            }
            emit(response)
        }.flatMapConcat {
            when (it) {
                is NetworkResponse.Success -> updateChangedVehicleBookingFlow(
                    bookingId,
                    authorizationCode,
                    it.body
                )

                is NetworkResponse.NetworkError -> flowOf(RequestState.error(it.error))
                is NetworkResponse.ServerError -> flowOf(
                    RequestState.error(it.error, it.body as ApiError)
                )
            }
        }.onStart { emit(RequestState.loading()) }
            .catch {
                crashReporter.logException(it)
                emit(RequestState.error(it))
            }.flowOn(ioDispatcher)

    /**
     * Builds a BookingTicketModel from two calls. The ticket is requested only after the booking
     * succeeds, and a failed ticket call still gives a success with a null ticket. If the ticket
     * list comes back empty, firstOrNull also gives a null ticket. Only a successful result is
     * cached.
     */
    private suspend fun loadBookingTicketModelRemote(
        id: Long,
        authorizationCode: String?
    ): RequestState<BookingTicketModel> =
        withContext(defaultDispatcher) {
            // Stays null only when bookingResponse is neither Success nor Error; the throw below
            // turns that case into an EmptyResultSetException.
            var response: RequestState<BookingTicketModel>? = null
            val bookingResponse = try {
                bookingsService.getBooking(id, authorizationCode).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            if (bookingResponse is RequestState.Success) {
                val ticketResponse = try {
                    bookingsService.getTicket(id, authorizationCode).toRequestState()
                } catch (throwable: Throwable) {
                    crashReporter.logException(throwable, false)
                    RequestState.error(throwable)
                }
                response = if (ticketResponse is RequestState.Success) {
                    RequestState.success(
                        BookingTicketModel(
                            booking = bookingResponse.data,
                            ticket = ticketResponse.data.firstOrNull()
                        )
                    )
                } else {
                    RequestState.Success(BookingTicketModel(booking = bookingResponse.data, ticket = null))
                }
            } else if (bookingResponse is RequestState.Error) {
                // The new Error is built from the throwable alone.
                response = RequestState.Error(bookingResponse.throwable)
            }

            // This exception is not caught here, so it escapes withContext and reaches whoever
            // collects loadBookingTicketModel.
            response ?: throw EmptyResultSetException(
                "Error No Booking with that id or authorization code"
            )

            if (response is RequestState.Success) {
                // The cached entity includes the ticket, which lets loadBookingTicketModel rebuild
                // the whole model from the cache later.
                val bookingEntity = bookingConverter.fromBookingTicketModelToBookingEntity(
                    response.data
                )
                if (authenticationManager.isLoggedIn()) {
                    bookingsDao.insert(bookingEntity)
                } else {
                    bookingsDao.insertGuest(bookingEntity)
                    // Saving a booking without a login marks the session as guest, matching the
                    // check made in the init block.
                    authenticationManager.isInGuestMode = true
                }
            }

            return@withContext response
        }

    /**
     * Reads the cached booking, swaps in the new vehicle, writes it back and emits it as a
     * success. If the cached row is missing, loadBookingLocalFlow throws EmptyResultSetException.
     * That exception, or any failure in converting or inserting, switches to a remote fetch of the
     * booking.
     */
    private fun updateChangedVehicleBookingFlow(
        id: Long,
        authorizationCode: String?,
        vehicle: Vehicle
    ): Flow<RequestState<Booking>> {
        // Falls back to fetching the booking from the server when the local copy can't be updated
        fun errorResumeFlow(): Flow<RequestState<Booking>> =
            loadDeepLinkBookingRemoteFlow(id, authorizationCode ?: "")

        // The login check runs once, when the flow is built. The later insert checks again on each
        // emission. Both references currently read the same table, because the guest variant
        // delegates to loadBookingLocalFlow.
        val bookingFlowFun = if (authenticationManager.isLoggedIn()) ::loadBookingLocalFlow else ::loadGuestBookingLocalFlow

        // copy keeps every other booking field and only the embedded vehicle changes.
        return bookingFlowFun.invoke(id).map { booking ->
            booking.copy(embedded = booking.embedded.copy(vehicle = vehicle))
        }.onEach { booking ->
            val bookingEntity = bookingConverter.fromBookingToBookingEntity(booking)
            if (authenticationManager.isLoggedIn()) {
                bookingsDao.insert(bookingEntity)
            } else {
                bookingsDao.insertGuest(bookingEntity)
            }
        }.map { RequestState.success(it) }.catch {
            // The fallback uses an empty authorization code when none was given, and its result is
            // not written to the cache.
            emitAll(errorResumeFlow())
        }
    }

    /**
     * Returns the service result directly; the updated booking is not written to the cache here.
     */
    override suspend fun applyCoupon(
        id: Long,
        couponCode: String?,
        paymentRefundAmount: String?,
        authorizationCode: String?
    ): RequestState<Booking> {
        return withContext(ioDispatcher) {
            return@withContext try {
                bookingsService.applyCouponCode(id, couponCode, paymentRefundAmount, authorizationCode).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }
    }

    /**
     * Creates a booking with the analytics client and analytics ids attached. A successful result
     * is cached and may use up the session coupon. Everything is emitted once as a RequestState.
     */
    override fun bookParkingFlow(body: BookingRequestBody): Flow<RequestState<Booking>> =
        flow {
            val response = try {
                bookingsService.bookParking(
                    body,
                    analyticsManager.clientId,
                    analyticsManager.analyticsId
                ).let {
                    if (it is NetworkResponse.Success) {
                        val bookingEntity = bookingConverter.fromBookingToBookingEntity(it.body)
                        // The session coupon is cleared only when this booking used that same
                        // code. For example, if SessionCoupon.code is "A" and the body's
                        // couponCode is "A", the coupon is cleared; if the body carried "B", "A"
                        // stays for later previews.
                        if (body.couponCode == SessionCoupon.code) {
                            SessionCoupon.code = null
                        }
                        if (authenticationManager.isLoggedIn()) {
                            bookingsDao.insert(bookingEntity)
                        } else {
                            bookingsDao.insertGuest(bookingEntity)
                            authenticationManager.isInGuestMode = true
                        }
                    }
                    it.toRequestState()
                }
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            emit(response)

        }.flowOn(defaultDispatcher)

    /**
     * The local row is deleted only after the server confirms the cancellation, so a failed cancel
     * leaves the cached booking unchanged.
     */
    override fun cancelBookingFlow(
        id: Long,
        authorizationCode: String?
    ): Flow<RequestState<EmptyResponse>> =
        flow<RequestState<EmptyResponse>> {
            val response = try {
                bookingsService.cancelBooking(id, authorizationCode).let {
                    if (it is NetworkResponse.Success) {
                        bookingsDao.delete(id)
                    }
                    it.toRequestState()
                }
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            emit(response)
        }.flowOn(ioDispatcher)

    override fun clearLoggedInCache() {
        // Runs without waiting, so the call returns before the rows are deleted; only the table
        // reached through bookingsDao.deleteAll is cleared.
        scope.launch(ioDispatcher) {
            bookingsDao.deleteAll()
        }
    }

    /**
     * Extends a booking with a quote, price and payment details, mapping the Adyen model to the
     * service type only when it is present. On success the returned booking is cached with the
     * same login or guest rule as bookParkingFlow.
     */
    override fun extendBooking(
        bookingId: Long,
        quoteId: String,
        adyenPaymentInfo: AdyenPaymentInfoModel?,
        paymentMethodId: String?,
        price: String,
        authorizationCode: String?,
        paymentMethodNonce: String?
    ) = flow {
        val response: RequestState<Booking> = try {
            bookingsService.extendBooking(
                bookingId,
                quoteId,
                price,
                paymentMethodId,
                authorizationCode,
                adyenPaymentInfo = adyenPaymentInfo?.mapToAdyenPaymentInfo(),
                paymentMethodNonce = paymentMethodNonce
            ).let {
                if (it is NetworkResponse.Success) {
                    val bookingEntity = bookingConverter.fromBookingToBookingEntity(it.body)
                    if (authenticationManager.isLoggedIn()) {
                        bookingsDao.insert(bookingEntity)
                    } else {
                        bookingsDao.insertGuest(bookingEntity)
                        authenticationManager.isInGuestMode = true
                    }
                }
                it.toRequestState()
            }
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
        emit(response)
    }.flowOn(defaultDispatcher)

    /**
     * Requests a price preview, falling back to the session coupon when no code is passed.
     * Auto-apply is requested only when no coupon code is left at all.
     */
    override fun getBookingPreview(
        quoteId: String,
        currencyCode: String,
        addOns: List<String>,
        couponCode: String?,
        autoApplyCoupon: Boolean,
    ): Flow<RequestState<PreviewModel>> {
        // This is resolved when the method is called, not when the flow is collected. For example,
        // with couponCode null, session coupon "S" and autoApplyCoupon true, the request sends "S"
        // with autoApply false. With no session coupon, autoApply is simply autoApplyCoupon.
        val newCouponCode = if (couponCode.isNullOrBlank()) {
            SessionCoupon.code
        } else {
            couponCode
        }
        val autoApply =
            autoApplyCoupon && (newCouponCode.isNullOrBlank())
        return flow {
            var response: NetworkResponse<Preview, ApiError> = try {
                bookingsService.getPreview(quoteId, autoApply, newCouponCode, addOns)
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                NetworkResponse.NetworkError(throwable)
            }
            // A session coupon the preview didn't accept is dropped and the preview is requested again
            if (response is NetworkResponse.Success && couponCode.isNullOrBlank() && SessionCoupon.code.isNullOrBlank().not()) {
                // An empty couponCode in the preview is taken to mean the session coupon was not
                // applied. For example, if "S" was sent and the preview comes back without a code,
                // "S" is cleared and the second request runs.
                val previewCouponCode = response.body.couponCode
                if (previewCouponCode.isNullOrBlank()) {
                    SessionCoupon.code = null
                    response = try {
                        // The retry always asks the server to auto-apply with no code, whatever
                        // autoApplyCoupon was, and its result replaces the first response.
                        bookingsService.getPreview(quoteId, true, null, addOns)
                    } catch (throwable: Throwable) {
                        crashReporter.logException(throwable, false)
                        NetworkResponse.NetworkError(throwable)
                    }
                }
            }
            // Unlike the changeVehicleFlow overloads, the server error body is passed through here
            // without a cast.
            emit(
                when (response) {
                    is NetworkResponse.Success -> RequestState.success(
                        previewMapper.map(
                            response.body, currencyCode
                        )
                    )

                    is NetworkResponse.NetworkError -> RequestState.error(response.error)
                    is NetworkResponse.ServerError -> RequestState.error(
                        response.error,
                        response.body
                    )
                }
            )
        }.flowOn(defaultDispatcher)
    }

    /**
     * Returns the service's coupon preview as a RequestState; nothing is cached.
     */
    override suspend fun getCouponPreview(
        id: Long,
        couponCode: String?,
        authorizationCode: String?
    ): RequestState<CouponPreview> {
        return withContext(ioDispatcher) {
            try {
                bookingsService.getCouponPreview(
                    id, couponCode, authorizationCode
                ).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }

    }

    /**
     * Asks for an extend preview with suggestions included. The successful body is mapped to
     * ExtendPreviewModel with the given currency and the response headers are kept. Both error
     * cases are rebuilt with the new success type, so toRequestState gets a response of the mapped
     * type.
     */
    override suspend fun getExtendPreviewsync(
        id: Long,
        currencyCode: String,
        authorizationCode: String?,
        endTime: String?
    ): RequestState<ExtendPreviewModel> {
        return withContext(ioDispatcher) {
            try {
                when (val serviceResponse = bookingsService.getExtendPreview(
                    bookingId = id,
                    includeSuggestions = true,
                    authorizationCode = authorizationCode,
                    endTime = endTime,
                )) {
                    is NetworkResponse.Success -> NetworkResponse.Success(
                        body = extendPreviewMapper.map(
                            model = serviceResponse.body,
                            currencyCode = currencyCode,
                        ),
                        headers = serviceResponse.headers,
                    )

                    is NetworkResponse.ServerError -> NetworkResponse.ServerError(
                        error = serviceResponse.error,
                        body = serviceResponse.body,
                    )

                    is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(
                        error = serviceResponse.error,
                    )
                }.toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }
    }

    /**
     * A booking counts as having entered the gate whenever a row for its id exists in the
     * entered-gate table.
     */
    override suspend fun hasBleBookingEnteredGate(id: Long): Boolean {
        return withContext(ioDispatcher) {
            enteredGateBleBookingDao.getEnteredBooking(id) != null
        }
    }

    /**
     * Reads only the cache and gives null when the booking is not stored; nothing is fetched.
     */
    override suspend fun loadBooking(bookingId: Long): Booking? {
        return withContext(defaultDispatcher) {
            bookingsDao.getBooking(bookingId)?.let { bookingEntity ->
                bookingConverter.fromBookingEntityToBooking(bookingEntity)
            }
        }
    }

    /**
     * Emits a single cached booking, or throws EmptyResultSetException to the collector when no
     * row exists. updateChangedVehicleBookingFlow relies on that exception to fall back to the
     * remote fetch.
     */
    override fun loadBookingLocalFlow(id: Long): Flow<Booking> =
        flow {
            val bookingEntity = bookingsDao.getBooking(id)
                ?: throw EmptyResultSetException("Error No Booking with that id")
            emit(bookingConverter.fromBookingEntityToBooking(bookingEntity))
        }.flowOn(defaultDispatcher)

    /**
     * Fetches without an authorization code, and on success always writes through insert, never
     * insertGuest, whatever the login state.
     */
    override fun loadBookingRemoteFlow(id: Long): Flow<RequestState<Booking>> =
        flow<RequestState<Booking>> {
            val response = try {
                bookingsService.getBooking(id, null).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            if (response is RequestState.Success) {
                bookingsDao.insert(bookingConverter.fromBookingToBookingEntity(response.data))
            }
            emit(response)
        }.flowOn(defaultDispatcher)

    /**
     * Emits the cached model first when one exists, then a remote result only if forceRefresh is
     * set. For example, with a cached row and forceRefresh true the collector gets two successes;
     * with no cached row it gets only the remote result. Exceptions from the remote helper reach
     * the collector.
     */
    override fun loadBookingTicketModel(
        id: Long,
        authorizationCode: String?,
        forceRefresh: Boolean
    ): Flow<RequestState<BookingTicketModel>> =
        flow {
            val booking = bookingsDao.getBooking(id)
            if (booking == null) {
                emit(loadBookingTicketModelRemote(id = id, authorizationCode = authorizationCode))
            } else {
                emit(
                    RequestState.success(
                        bookingConverter.fromBookingEntityToBookingTicketModel(
                            booking
                        )
                    )
                )
                if (forceRefresh) {
                    emit(
                        loadBookingTicketModelRemote(id = id, authorizationCode = authorizationCode)
                    )
                }
            }
        }.flowOn(defaultDispatcher)

    /**
     * Returns a snapshot of the cached bookings, converted on the default dispatcher.
     */
    override suspend fun loadBookingsLocal(): List<Booking> =
        withContext(defaultDispatcher) {
            bookingsDao.getBookings()
                .map(bookingConverter::fromBookingEntityToBooking)
        }

    /**
     * Re-emits the converted list every time the DAO flow emits.
     */
    override fun loadBookingsLocalFlow(): Flow<List<Booking>> =
        bookingsDao.getBookingsFlow()
            .map { bookingEntities -> bookingEntities.map(bookingConverter::fromBookingEntityToBooking) }
            .flowOn(defaultDispatcher)

    /**
     * Fetches a booking with an authorization code and emits it without caching. Having no flowOn,
     * it runs in the collector's context.
     */
    override fun loadDeepLinkBookingRemoteFlow(
        id: Long,
        authorizationCode: String
    ): Flow<RequestState<Booking>> =
        flow {
            val response = try {
                bookingsService.getBooking(id, authorizationCode).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            emit(response)
        }

    override fun loadGuestBookingLocalFlow(id: Long): Flow<Booking> = loadBookingLocalFlow(id)

    /**
     * Guest entities with an empty vehicle value are left out here. The flow version below does
     * not apply this filter.
     */
    override suspend fun loadGuestBookingsLocal(): List<Booking> =
        withContext(defaultDispatcher) {
            bookingsDao.getGuestBookings()
                .filter {
                    it.vehicle.isNotEmpty()
                }
                .map(bookingConverter::fromBookingEntityToBooking)
        }

    override fun loadGuestBookingsLocalFlow(): Flow<List<Booking>> =
        bookingsDao.getGuestBookingsFlow()
            .map { bookingEntities -> bookingEntities.map(bookingConverter::fromBookingEntityToBooking) }
            .flowOn(defaultDispatcher)

    override fun loadMyBookingsRemote() {
        // Runs without waiting on the application scope; any exception in the sync is printed and
        // not passed to the crash reporter.
        scope.launch(defaultDispatcher) {
            try {
                // One timestamp serves both queries, so every booking falls on one side of the
                // same instant: the active query asks for bookings ending before it, the upcoming
                // query for bookings ending after it.
                val dateTimeUtc = zonedDateTimeSupplier.get().getFormattedIso8601DateAndTime()
                val activeQuery: BookingsQueryParam =
                    BookingsQueryParam.Builder().setEndingBefore(dateTimeUtc).setActiveFlag(true)
                        .build()
                val upcomingQuery: BookingsQueryParam =
                    BookingsQueryParam.Builder().setEndingAfter(dateTimeUtc).setActiveFlag(true)
                        .build()
                // Upcoming bookings are sorted by ascending start time and active ones by
                // descending start time; upcoming results are added to the merged list first.
                val upcomingResponse = try {
                    bookingsService.getMyBookings(
                        upcomingQuery, null, Sort(SortBy.START_TIME, SortOrder.ASC)
                    )
                } catch (throwable: Throwable) {
                    crashReporter.logException(throwable, false)
                    NetworkResponse.NetworkError(throwable)
                }

                val activeResponse = try {
                    bookingsService.getMyBookings(
                        activeQuery, null, Sort(SortBy.START_TIME, SortOrder.DESC)
                    )
                } catch (throwable: Throwable) {
                    crashReporter.logException(throwable, false)
                    NetworkResponse.NetworkError(throwable)
                }

                // If one request fails, the merged list holds only the successful side.
                val currentLocalBookings = mutableListOf<Booking>()
                if (upcomingResponse is NetworkResponse.Success) {
                    currentLocalBookings.addAll(upcomingResponse.body)
                }
                if (activeResponse is NetworkResponse.Success) {
                    currentLocalBookings.addAll(activeResponse.body)
                }

                // Cached bookings the server no longer returns are removed
                val filteredBookings = bookingsDao.getBookings().filter { booking ->
                    currentLocalBookings.none {
                        // Matching is by id only; a cached booking whose id appears in either
                        // server list is kept.
                        it.id == booking.id
                    }
                }
                // When both requests succeed, stale rows are deleted before the fresh list is
                // inserted, so the cache ends up matching the server's active and upcoming bookings.
                if (upcomingResponse is NetworkResponse.Success && activeResponse is NetworkResponse.Success) {
                    bookingsDao.delete(filteredBookings)
                }
                // The merged list is inserted even when one request failed. For example, if the
                // server returns ids 1 and 2 and the cache holds 1 and 3, then with both requests
                // successful id 3 is deleted and 1 and 2 are written. If the active call fails,
                // nothing is deleted and only the upcoming bookings are written.
                bookingsDao.insert(currentLocalBookings.map(bookingConverter::fromBookingToBookingEntity))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Returns the full ticket list, whereas loadBookingTicketModelRemote keeps only the first
     * ticket.
     */
    override suspend fun loadTicketFromBookingId(
        bookingId: Long,
        authorizationCode: String?
    ): RequestState<List<Ticket>> {
        return withContext(ioDispatcher) {
            return@withContext try {
                bookingsService.getTicket(bookingId, authorizationCode).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }
    }

    /**
     * Emits a single result for the gate-open request, with no loading state and no change to the
     * cache.
     */
    override fun openGateFlow(id: Long, authorizationCode: String?): Flow<RequestState<EmptyResponse>> = flow {
        val response = try {
            bookingsService.openGate(id, authorizationCode).toRequestState()
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
        emit(response)
    }.flowOn(ioDispatcher)

    /**
     * Passes the service's result straight through; the cached booking is not updated.
     */
    override suspend fun revokeTransferBooking(
        bookingId: Long,
        bookingShareId: Long,
        preserveBookingVehicle: Boolean
    ): RequestState<EmptyResponse> =
        withContext(ioDispatcher) {
            try {
                bookingsService.cancelBookingShare(
                    bookingId,
                    bookingShareId,
                    preserveBookingVehicle
                ).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }

    /**
     * Shares the booking with the given email address and returns the service's BookingShare
     * result without caching it.
     */
    override suspend fun transferBooking(
        bookingId: Long,
        email: String
    ): RequestState<BookingShare> =
        withContext(ioDispatcher) {
            try {
                bookingsService.bookingShare(
                    bookingId,
                    email
                ).toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }

    /**
     * Toggles the entered state: a stored id is removed and a missing id is added. For example,
     * calling it twice for the same id leaves the booking marked as not entered.
     */
    override suspend fun updateBleBookingEnteredGateState(id: Long) {
        withContext(ioDispatcher) {
            val hasBeenUpdated = hasBleBookingEnteredGate(id)
            if (hasBeenUpdated) {
                enteredGateBleBookingDao.delete(id)
            } else {
                enteredGateBleBookingDao.insert(EnteredGateBleBookingEntity(id))
            }
        }
    }

}
