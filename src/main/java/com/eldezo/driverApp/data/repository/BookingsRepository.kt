/*
 * Declares booking operations in two styles: Flow-returning calls that callers collect for
 * RequestState results or booking lists, and suspend calls that return a single RequestState,
 * Booking or Boolean. Most calls on an existing booking take its id plus a nullable
 * authorizationCode, so callers may pass null when they have no code. Callers only see the wrapped
 * result; where the data comes from is left to implementations.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.coupon.CouponPreview
import com.seltenex.android.sdk.bookings.internal.BookingRequestBody
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.AdyenPaymentInfoModel
import com.eldezo.driverApp.core.model.ExtendPreviewModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.model.BookingTicketModel
import kotlinx.coroutines.flow.Flow

interface BookingsRepository {

    fun loadBookingsLocalFlow(): Flow<List<Booking>>

    fun loadGuestBookingsLocalFlow(): Flow<List<Booking>>

    fun loadDeepLinkBookingRemoteFlow(id: Long, authorizationCode: String): Flow<RequestState<Booking>>

    /**
     * autoApplyCoupon is true unless a caller passes false, and couponCode may be null
     * independently of it.
     */
    fun getBookingPreview(
        quoteId: String,
        currencyCode: String,
        addOns: List<String>,
        couponCode: String?,
        autoApplyCoupon: Boolean = true
    ): Flow<RequestState<PreviewModel>>

    fun bookParkingFlow(body: BookingRequestBody): Flow<RequestState<Booking>>

    suspend fun loadBookingsLocal(): List<Booking>

    suspend fun loadGuestBookingsLocal(): List<Booking>

    /**
     * forceRefresh is false unless the caller passes true.
     */
    fun loadBookingTicketModel(
        id: Long,
        authorizationCode: String?,
        forceRefresh: Boolean = false
    ): Flow<RequestState<BookingTicketModel>>

    /**
     * The result is nullable, so callers must handle a missing booking. Unlike the Flow variants,
     * it yields one value.
     */
    suspend fun loadBooking(bookingId: Long): Booking?

    fun loadBookingLocalFlow(id: Long): Flow<Booking?>

    suspend fun loadTicketFromBookingId(bookingId: Long, authorizationCode: String?): RequestState<List<Ticket>>

    /**
     * This call neither suspends nor returns a result, so callers cannot await its completion.
     */
    fun clearLoggedInCache()

    fun loadBookingRemoteFlow(id: Long): Flow<RequestState<Booking>>

    /**
     * Returns Unit without suspending or returning a Flow, so callers get no data or completion
     * signal from this call.
     */
    fun loadMyBookingsRemote()

    fun loadGuestBookingLocalFlow(id: Long): Flow<Booking?>

    fun cancelBookingFlow(id: Long, authorizationCode: String? = null): Flow<RequestState<EmptyResponse>>

    fun openGateFlow(id: Long, authorizationCode: String?): Flow<RequestState<EmptyResponse>>

    /**
     * This overload identifies the new vehicle by id. The next overload identifies it by plate
     * number.
     */
    fun changeVehicleFlow(
        bookingId: Long,
        authorizationCode: String?,
        vehicleId: Long
    ): Flow<RequestState<Booking>>

    /**
     * plateNumber is required, while plateState may be null.
     */
    fun changeVehicleFlow(
        bookingId: Long,
        authorizationCode: String?,
        plateNumber: String,
        plateState: String?
    ): Flow<RequestState<Booking>>

    /**
     * adyenPaymentInfo, paymentMethodId and paymentMethodNonce are all nullable, while price is a
     * required String.
     */
    fun extendBooking(
        bookingId: Long,
        quoteId: String,
        adyenPaymentInfo: AdyenPaymentInfoModel?,
        paymentMethodId: String?,
        price: String,
        authorizationCode: String?,
        paymentMethodNonce: String?
    ): Flow<RequestState<Booking>>

    suspend fun getCouponPreview(
        id: Long,
        couponCode: String?,
        authorizationCode: String?
    ): RequestState<CouponPreview>

    /**
     * Both couponCode and paymentRefundAmount are nullable Strings.
     */
    suspend fun applyCoupon(
        id: Long,
        couponCode: String?,
        paymentRefundAmount: String?,
        authorizationCode: String?
    ): RequestState<Booking>

    suspend fun transferBooking(bookingId: Long, email: String): RequestState<BookingShare>

    /**
     * preserveBookingVehicle is false unless the caller passes true.
     */
    suspend fun revokeTransferBooking(
        bookingId: Long,
        bookingShareId: Long,
        preserveBookingVehicle: Boolean = false
    ): RequestState<EmptyResponse>

    /**
     * endTime may be null, while currencyCode must always be given.
     */
    suspend fun getExtendPreviewsync(
        id: Long,
        currencyCode: String,
        authorizationCode: String?,
        endTime: String?
    ): RequestState<ExtendPreviewModel>

    /**
     * Pairs with updateBleBookingEnteredGateState. That call takes the same id and returns
     * nothing, while this one reads back a Boolean.
     */
    suspend fun hasBleBookingEnteredGate(id: Long): Boolean

    suspend fun updateBleBookingEnteredGateState(id: Long)
}
