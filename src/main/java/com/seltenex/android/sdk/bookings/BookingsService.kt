package com.seltenex.android.sdk.bookings

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.bookings.internal.BookingChangeVehicleRequestBody
import com.seltenex.android.sdk.bookings.internal.BookingPreviewRequestBody
import com.seltenex.android.sdk.bookings.internal.BookingRequestBody
import com.seltenex.android.sdk.bookings.internal.CouponApplyRequestBody
import com.seltenex.android.sdk.bookings.internal.CouponPreviewRequestBody
import com.seltenex.android.sdk.bookings.internal.ExtendBookingRequestBody
import com.seltenex.android.sdk.bookings.internal.ExtendPreviewRequestBody
import com.seltenex.android.sdk.bookings.internal.InternalBookingsService
import com.seltenex.android.sdk.bookings.internal.OpenGateRequestBody
import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.internal.convert
import com.seltenex.android.sdk.internal.updateWith
import com.seltenex.android.sdk.parameters.Sort

/**
 * A service to interact with bookings.
 *
 * @param internalBookingsService The internal bookings service.
 * @param authenticatedTokenManager The authenticated token manager.
 */
class BookingsService internal constructor(
    private val internalBookingsService: InternalBookingsService,
    private val authenticatedTokenManager: AuthenticatedTokenManager
) {

    /**
     * Apply Coupon Code.
     *
     * Allows user to attempt to apply a code to an existing booking.
     * If a code is applied successfully, it will edit the booking's final price.
     * Note: The session_token for the booking must be provided, open up the
     * passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param couponCode The coupon code.
     * @param paymentRefundAmount The payment refund amount.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * */
    suspend fun applyCouponCode(bookingId: Long, couponCode: String?, paymentRefundAmount: String?, authorizationCode: String?) =
        internalBookingsService.applyCouponBooking(
            bookingId,
            CouponApplyRequestBody(couponCode, paymentRefundAmount, authorizationCode)
        )

    /**
     * Book Parking.
     *
     * Creates a booking with provided parameters if possible.
     *
     * @param request The booking request body.
     * @param analyticsClientId A unique identifier for a customer instance of an app, provided by GA4.
     * @param analyticsId A unique identifier for a GA session, provided by GA4.
     * @return The new booking, or an error.
     * */
    suspend fun bookParking(
        request: BookingRequestBody,
        analyticsClientId: String? = null,
        analyticsId: String? = null
    ): NetworkResponse<Booking, ApiError> {

        // The internal call answers with a list of bookings; only this public method narrows it to
        // a single booking.
        val internalResult = internalBookingsService.bookParking(request, analyticsClientId, analyticsId)
        // Takes the first booking of a successful response; an empty list here would throw rather
        // than produce an error response.
        val result = internalResult.convert { items -> items.first() }
        // Any non-success response is returned unchanged below, so the login step runs only when a
        // booking was actually created.
        val successResult = result as? NetworkResponse.Success

        // Automatically log in the user if they weren't already logged in
        val body = successResult?.body ?: return result
        // A booking made without an account can carry OAuth credentials in its session; this is
        // the only source of them for the automatic login.
        val credentials = body.session?.oauthCredentials

        // An existing login is never replaced by the booking's credentials, and a booking whose
        // session has no credentials leaves the token manager untouched.
        if (!authenticatedTokenManager.isLoggedIn() && credentials != null) {
            // The token manager is updated before the booking is handed back, so the caller's next
            // request already runs as the logged-in user.
            authenticatedTokenManager.updateWith(credentials)
        }

        // The caller gets the same response whether or not the login step ran.
        return result
    }

    /**
     * Share Booking.
     *
     * User creates a booking share with their friends. This creates a temporary vehicle credential allowing them access.
     * Note: The session_token for the booking must be provided, open up the passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param email The users email.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @return The booking share if found, or an error.
     * */
    suspend fun bookingShare(bookingId: Long, email: String, authorizationCode: String? = null) =
        internalBookingsService.bookingShare(bookingId, email, authorizationCode)


    /**
     * Cancel Booking.
     *
     * When a booking is placed, the user will have the option to cancel his/her booking within the cancellation grace period.
     *
     *  @param bookingId The id of the booking.
     *  @param authorizationCode A JWT containing booking information needed to allow
     *  room booking to be opened up to public traffic.
     *  @return An empty response if the booking was cancelled successfully, or an error if not allowed.
     * */
    suspend fun cancelBooking(bookingId: Long, authorizationCode: String? = null) =
        internalBookingsService.cancelBooking(bookingId, authorizationCode)


    /**
     * Cancel Booking Share.
     *
     * Cancel access for a booking share. If the booking is live, API will terminate the connected vehicle session and replace it with a new one.
     * This mitigates the risk of a user returning later on their booking share.
     * Note: The session_token for the booking must be provided, or the passed in authorization_code is set to true.
     *
     * @param bookingId  The id of the booking.
     * @param bookingShareId The id of the booking share.
     * @param preserveBookingVehicle Should we create a new parking session to preserve the booking vehicle.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @return An empty response whether deleting the booking share was successful or not.
     * */
    suspend fun cancelBookingShare(
        bookingId: Long,
        bookingShareId: Long,
        preserveBookingVehicle: Boolean = false,
        authorizationCode: String? = null
    ) = internalBookingsService.cancelBookingShare(bookingId,bookingShareId,preserveBookingVehicle,authorizationCode)

    /**
     * Change Vehicle.
     *
     * Change the vehicle for a live booking. Pass in either a vehicle id,
     * or a plate id and plate state. The vehicle id must belong to one of your authenticated user's vehicles.
     * The vehicle plate and state need not belong to you, but the synchronous request may take more time to process.
     * If so, a pending API response is returned, providing the reservation id and a path for polling.
     *
     * Note: You can specify the vehicle id, or the vehicles plate and state.
     * Note: The session_token for the booking must be provided, or the passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param bookingAuthorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @param vehicleId The vehicle for the booking.
     * @param plateNumber The plate number.
     * @param plateState The plate state.
     * @return The synchronous request API response, or a pending request response.
     * */
    suspend fun changeVehicle(
        bookingId: Long,
        bookingAuthorizationCode: String? = null,
        vehicleId: Long? = null,
        plateNumber: String? = null,
        plateState: String? = null,
    ) = internalBookingsService.changeVehicle(
        bookingId,
        BookingChangeVehicleRequestBody(bookingAuthorizationCode, vehicleId, plateNumber, plateState)
    )


    /**
     * Extend Booking.
     *
     * Extend the booking by requesting a purchase option obtained from a preview.
     *
     * Note: The session_token for the booking must be provided, or the passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param purchaseOptionId A purchase option from a preview.
     * @param finalPrice The final price.
     * @param paymentMethodId The payment method id.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @param sendEmailConfirmation Should we send an email confirmation.
     * @param adyenPaymentInfo We need adyen payment information if we're using adyen.
     * @param paymentMethodNonce The braintree payment method nonce.
     * @return The booking, or an error.
     * */
    suspend fun extendBooking(
        bookingId: Long,
        purchaseOptionId: String,
        finalPrice: String,
        paymentMethodId: String? = null,
        authorizationCode: String? = null,
        sendEmailConfirmation: Boolean = true,
        adyenPaymentInfo: AdyenPaymentInfo? = null,
        paymentMethodNonce: String? = null
    ) = internalBookingsService.extendBooking(
        bookingId,
        ExtendBookingRequestBody(
            purchaseOptionId,
            finalPrice,
            paymentMethodId,
            authorizationCode,
            sendEmailConfirmation,
            adyenPaymentInfo,
            paymentMethodNonce
        )
    )


    /**
     * Get booking.
     *
     * Retrieve all information about a booking.
     * Note: The session_token for the booking must be provided, or the passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @return The booking if found, or an error.
     * */
    suspend fun getBooking(
        bookingId: Long,
        authorizationCode: String? = null
    ) = internalBookingsService.getBooking(bookingId, authorizationCode)


    /**
     * Get Bookings
     *
     * Returns a list of bookings
     *
     * @param query Booking query parameter.
     * @param sort Sort by fields and order.
     * @return A list of bookings, or an error.
     * */
    suspend fun getBookings(
        query: BookingsQueryParam = BookingsQueryParam.Builder().build(),
        sort: Sort = Sort()
    ) = internalBookingsService.getBookings(query, sort)

    /**
     * Get Coupon Preview.
     *
     * Allows user to gather a pricing preview for an existing booking.
     * API will respond back with same payload as a preview request.
     * This will also return a purchase option, with the final_price field pre-populated based on the code specified.
     * Note: The session_token for the booking must be provided,
     * or the passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param couponCode The coupon code.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @return The coupon preview if found, or an error.
     * */

    suspend fun getCouponPreview(bookingId: Long, couponCode: String?, authorizationCode: String?) =
        internalBookingsService.getCouponPreview(bookingId, CouponPreviewRequestBody(couponCode, authorizationCode))

    /**
     * Get Extend Preview.
     *
     * Get a preview for extending an existing booking.
     *
     * Note: The session_token for the booking must be provided, or the passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param includeSuggestions List of suggestions if true.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @param endTime The desired end time of the booking. If not provided, the service will recalculate the end_time depending on current time of day.
     * @return Extend preview for a booking, or an error.
     * */
    suspend fun getExtendPreview(
        bookingId: Long,
        includeSuggestions: Boolean,
        authorizationCode: String?,
        endTime: String?
    ) = internalBookingsService.getExtendPreview(
        bookingId,
        ExtendPreviewRequestBody(includeSuggestions, authorizationCode, endTime)
    )

    /**
     * Get My Bookings.
     *
     * Gets a list of bookings that belong to the authenticated user.
     *
     * @param query A query parameters.
     * @param shareFilter share filter is used to include shared bookings to the list of bookings.
     * @param sort You can sort by created_at, start_at, end_at field and ascending, descending value.
     * @return A list of bookings.
     * */
    suspend fun getMyBookings(
        query: BookingsQueryParam = BookingsQueryParam.Builder().build(),
        shareFilter: BookingShareFilterParam? = null,
        sort: Sort = Sort()
    ): NetworkResponse<List<Booking>, ApiError> =
        internalBookingsService.getMyBookings(query, shareFilter, sort)

    /**
     * Get preview.
     *
     * Get a pricing preview for a purchase option.
     *
     * @param purchaseOptionId The purchase option for the preview.
     * @param autoApplyCoupon Should we auto apply the coupon.
     * @param couponCode The coupon code.
     * @param addOnOptionIds A list of add on options for the preview.
     * @return A preview, or an error.
     * */
    suspend fun getPreview(
        purchaseOptionId: String,
        autoApplyCoupon: Boolean,
        couponCode: String? = null,
        addOnOptionIds: List<String>? = null
    ): NetworkResponse<Preview, ApiError> =
        internalBookingsService.getPreview(
            BookingPreviewRequestBody(
                purchaseOptionId,
                autoApplyCoupon,
                couponCode,
                addOnOptionIds
            )
        )

    /**
     * Get Ticket for a Booking.
     *
     * Provide a ticket for a booking to be used by the operator scanning the users ticket.
     *
     * Note: The session_token for the booking must be provided,
     * or the passed in authorization_code is set to true.
     */
    suspend fun getTicket(bookingId: Long, authorizationCode: String? = null) =
        internalBookingsService.getTicket(bookingId, authorizationCode)

    /**
     * Open Gate for Booking.
     *
     * Sends a request to open the entry gate.
     *
     * Note: The session_token for the booking must be provided,
     * or the passed in authorization_code is set to true.
     *
     * @param bookingId The id of the booking.
     * @param authorizationCode A JWT containing booking information needed to allow
     * room booking to be opened up to public traffic.
     * @return The response if the gate open successfully or an error
     * */
    suspend fun openGate(bookingId: Long, authorizationCode: String?) =
        internalBookingsService.openGate(bookingId, OpenGateRequestBody(authorizationCode))

}
