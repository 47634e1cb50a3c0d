/*
 * Exposes booking operations by forwarding each call to InternalBookingsService and returning its
 * NetworkResponse. Where the internal call takes a request body, the method builds that body from
 * its loose parameters first. bookParking is the only method that changes the result or touches
 * shared state. It narrows the returned booking list to one booking, and if no one is logged in it
 * signs the session in with credentials from that booking. Every other method is a stateless
 * pass-through, so the calls need no set order.
 */
package com.ixlarix.android.sdk.bookings

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.auth.AuthenticatedTokenManager
import com.ixlarix.android.sdk.bookings.extend.ExtendPreview
import com.ixlarix.android.sdk.bookings.internal.BookingChangeVehicleRequestBody
import com.ixlarix.android.sdk.bookings.internal.BookingPreviewRequestBody
import com.ixlarix.android.sdk.bookings.internal.BookingRequestBody
import com.ixlarix.android.sdk.bookings.internal.ExtendBookingRequestBody
import com.ixlarix.android.sdk.bookings.internal.ExtendPreviewRequestBody
import com.ixlarix.android.sdk.bookings.internal.InternalBookingsService
import com.ixlarix.android.sdk.bookings.internal.OpenGateRequestBody
import com.ixlarix.android.sdk.bookings.share.BookingShare
import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse
import com.ixlarix.android.sdk.internal.convert
import com.ixlarix.android.sdk.internal.updateWith
import com.ixlarix.android.sdk.parameters.Sort
import com.ixlarix.android.sdk.ticket.Ticket
import com.ixlarix.android.sdk.vehicle.Vehicle

/**
 * Provides access to the Arrive Bookings API.
 */
class BookingsService internal constructor(
  private val internalBookingsService: InternalBookingsService,
  private val authenticatedTokenManager: AuthenticatedTokenManager
) {
  /**
   * The authorization code is optional, and null is forwarded as it is.
   */
  suspend fun getBooking(
    bookingId: Long,
    authorizationCode: String? = null,
  ): NetworkResponse<Booking, ApiError> {
    return internalBookingsService.getBooking(bookingId, authorizationCode)
  }

  /**
   * The defaults are a query from an empty builder and a default Sort, so a bare call asks for
   * bookings with no filters set on the caller's side.
   */
  suspend fun getBookings(
    query: BookingsQueryParam = BookingsQueryParam.Builder().build(),
    sort: Sort = Sort()
  ): NetworkResponse<List<Booking>, ApiError> {
    return internalBookingsService.getBookings(query, sort)
  }

  /**
   * Works like getBookings but also takes a share filter, which defaults to null.
   */
  suspend fun getMyBookings(
    query: BookingsQueryParam = BookingsQueryParam.Builder().build(),
    shareFilter: BookingShareFilterParam? = null,
    sort: Sort = Sort()
  ): NetworkResponse<List<Booking>, ApiError> {
    return internalBookingsService.getMyBookings(query, shareFilter, sort)
  }

  /**
   * The service replies with a list of bookings, and the convert lambda keeps only its first
   * element. Kotlin's first() throws NoSuchElementException if that list is empty.
   */
  suspend fun bookParking(
    request: BookingRequestBody,
    analyticsClientId: String? = null,
    analyticsId: String? = null
  ): NetworkResponse<Booking, ApiError> {
    // If the user isn't already logged in, use the token returned with the
    // booking to authenticate the session.
    val response = internalBookingsService.bookParking(request, analyticsClientId, analyticsId)
      .convert { bookings ->
        bookings.first()
      }

    // Credentials can come only from a Success. The safe-call chain through body, session and
    // oauthCredentials gives null if any link is missing, and null leads to no login.
    val tokenCredentials = when (response) {
      is NetworkResponse.Success -> response.body?.session?.oauthCredentials
      else -> null
    }

    // isLoggedIn is checked first, so a session that already exists is never replaced by the
    // booking's token. The credentials are applied only when the user is logged out and the
    // credentials are present.
    if (!authenticatedTokenManager.isLoggedIn() && tokenCredentials != null) {
      authenticatedTokenManager.updateWith(tokenCredentials)
    }

    // The response is returned unchanged whether or not the session was updated, and error
    // responses are included.
    return response
  }

  suspend fun cancelBooking(
    bookingId: Long,
    authorizationCode: String? = null,
  ): NetworkResponse<EmptyResponse, ApiError> {
    return internalBookingsService.cancelBooking(bookingId, authorizationCode)
  }

  /**
   * All identifiers default to null, so the caller decides whether to send a vehicle id or a plate
   * number and state. The body is built from exactly what is passed.
   */
  suspend fun changeVehicle(
    bookingId: Long,
    bookingAuthorizationCode: String? = null,
    vehicleId: Long? = null,
    plateNumber: String? = null,
    plateState: String? = null
  ): NetworkResponse<Vehicle, ApiError> {
    return internalBookingsService.changeVehicle(
      bookingId, BookingChangeVehicleRequestBody(
        authorizationCode = bookingAuthorizationCode,
        vehicleId = vehicleId,
        plateNumber = plateNumber,
        plateState = plateState
      )
    )
  }

  /**
   * The email argument is sent as shareEmail.
   */
  suspend fun bookingShare(
    bookingId: Long,
    email: String,
    authorizationCode: String? = null
  ): NetworkResponse<BookingShare, ApiError> {
    return internalBookingsService.bookingShare(
      bookingId = bookingId,
      shareEmail = email,
      authorizationCode = authorizationCode
    )
  }

  /**
   * preserveBookingVehicle is false unless the caller sets it.
   */
  suspend fun cancelBookingShare(
    bookingId: Long,
    bookingShareId: Long,
    preserveBookingVehicle: Boolean = false,
    authorizationCode: String? = null
  ): NetworkResponse<EmptyResponse, ApiError> {
    return internalBookingsService.cancelBookingShare(
      bookingId = bookingId,
      bookingShareId = bookingShareId,
      preserveBookingVehicle = preserveBookingVehicle,
      authorizationCode = authorizationCode
    )
  }

  /**
   * Every payment field is optional and goes into the body as given. sendEmailConfirmation
   * defaults to true, so a confirmation is requested unless the caller turns it off.
   */
  suspend fun extendBooking(
    bookingId: Long,
    purchaseOptionId: String,
    finalPrice: String,
    paymentMethodId: String? = null,
    authorizationCode: String? = null,
    sendEmailConfirmation: Boolean = true,
    adyenPaymentInfo: AdyenPaymentInfo? = null,
    paymentMethodNonce: String? = null
  ): NetworkResponse<Booking, ApiError> {
    return internalBookingsService.extendBooking(
      bookingId,
      ExtendBookingRequestBody(
        purchaseOptionId = purchaseOptionId,
        finalPrice = finalPrice,
        paymentMethodId = paymentMethodId,
        paymentMethodNonce = paymentMethodNonce,
        adyenPaymentInfo = adyenPaymentInfo,
        authorizationCode = authorizationCode,
        sendEmailConfirmation = sendEmailConfirmation,
      )
    )
  }

  /**
   * Unlike the other methods, this one requires a non-null authorization code, which it wraps in
   * OpenGateRequestBody.
   */
  suspend fun openGate(
    bookingId: Long,
    authorizationCode: String
  ): NetworkResponse<EmptyResponse, ApiError> {
    return internalBookingsService.openGate(bookingId, OpenGateRequestBody(authorizationCode))
  }

  /**
   * The service returns a list of tickets for the booking.
   */
  suspend fun getTicket(
    bookingId: Long,
    authorizationCode: String? = null
  ): NetworkResponse<List<Ticket>, ApiError> {
    return internalBookingsService.getTicket(bookingId, authorizationCode)
  }

  /**
   * Takes no booking id, because the preview is built from a purchase option. addOnOptionIds is
   * sent as addonOptionIds, and a null coupon code or add-on list goes through as null.
   */
  suspend fun getPreview(
    purchaseOptionId: String,
    autoApplyCoupon: Boolean,
    couponCode: String? = null,
    addOnOptionIds: List<String>? = null
  ): NetworkResponse<Preview, ApiError> {
    return internalBookingsService.getPreview(
      bookingPreviewRequestBody = BookingPreviewRequestBody(
        purchaseOptionId = purchaseOptionId,
        autoApplyCoupon = autoApplyCoupon,
        couponCode = couponCode,
        addonOptionIds = addOnOptionIds
      )
    )
  }

  /**
   * The parameters are renamed for the body: includeSuggestions becomes returnSuggestions and
   * endTime becomes overrideEndDatetime.
   */
  suspend fun getExtendPreview(
    bookingId: Long,
    includeSuggestions: Boolean,
    authorizationCode: String,
    endTime: String
  ): NetworkResponse<ExtendPreview, ApiError> {
    return internalBookingsService.getExtendPreview(bookingId,
      ExtendPreviewRequestBody(returnSuggestions = includeSuggestions, authorizationCode = authorizationCode, overrideEndDatetime = endTime))
  }
}
