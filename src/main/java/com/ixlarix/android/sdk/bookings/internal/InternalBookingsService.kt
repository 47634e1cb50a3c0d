/*
 * Declares the Retrofit endpoints for bookings: creating, listing, fetching, extending and
 * cancelling them, plus previews, tickets, sharing, gate opening and vehicle changes. Every method
 * is a suspend call that returns NetworkResponse, holding either the decoded success body or an
 * ApiError. Most v4/bookings URLs carry fixed zoom and fields query strings that ask the server to
 * embed related objects such as location, parking pass and venue. Retrofit appends the @Query
 * arguments after these fixed parameters and substitutes @Path values into the braces.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.bookings.Booking
import com.ixlarix.android.sdk.bookings.BookingShareFilterParam
import com.ixlarix.android.sdk.bookings.BookingsQueryParam
import com.ixlarix.android.sdk.bookings.Preview
import com.ixlarix.android.sdk.bookings.extend.ExtendPreview
import com.ixlarix.android.sdk.bookings.share.BookingShare
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse
import com.ixlarix.android.sdk.parameters.Sort
import com.ixlarix.android.sdk.ticket.Ticket
import com.ixlarix.android.sdk.vehicle.Vehicle
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InternalBookingsService {
  /**
   * zoom names the related objects to embed, and fields picks extra attributes per object. The
   * same string appears on getBookings, getBooking and extendBooking, so a field added here must
   * be added there to keep their responses alike.
   */
  @POST("v4/bookings?zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller," +
    "pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session" +
    "&fields=:default,pass_value,authorization_code,space_identifier,cancellable_status," +
    "share_manageable,times_tbd,parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url," +
    "location::default,location:timezone,location:description,location:directions," +
    "location:rating_summary,location:hours,location:supports_booking_extension," +
    "location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers," +
    "venue::default,venue:coordinates,venue:enhanced_airport")
  /**
   * A single body is posted but a list is returned; the two analytics IDs travel as the ClientId
   * and AnalyticsId query parameters, not in the body.
   */
  suspend fun bookParking(
    @Body body: BookingRequestBody,
    @Query("ClientId") analyticsClientId: String,
    @Query("AnalyticsId") analyticsId: String
  ): NetworkResponse<out List<Booking>, ApiError>

  /**
   * per_page=100 limits each response to one hundred bookings, and this method takes no page
   * argument.
   */
  @GET("v4/bookings?zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller," +
    "pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session" +
    "&fields=:default,pass_value,authorization_code,space_identifier,cancellable_status," +
    "share_manageable,times_tbd,parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url," +
    "location::default,location:timezone,location:description,location:directions," +
    "location:rating_summary,location:hours,location:supports_booking_extension," +
    "location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers," +
    "venue::default,venue:coordinates,venue:enhanced_airport&per_page=100")
  suspend fun getBookings(
    @Query("q") query: BookingsQueryParam,
    @Query("sort") sort: Sort
  ): NetworkResponse<out List<Booking>, ApiError>

  /**
   * Asks for a shorter field list than getBookings: location gets only its defaults plus
   * supports_booking_extension, without timezone, hours or directions.
   */
  @GET("v4/bookings?zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller," +
    "pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session" +
    "&fields=:default,pass_value,authorization_code,space_identifier,cancellable_status," +
    "share_manageable,times_tbd,location::default,location:supports_booking_extension," +
    "parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url," +
    "venue::default,venue:coordinates,venue:enhanced_airport&per_page=100")
  /**
   * encoded = true sends the share filter's string form without URL-encoding it, so any reserved
   * characters reach the server as written.
   */
  suspend fun getMyBookings(
    @Query("q") query: BookingsQueryParam,
    @Query(value = "share_filter", encoded = true) shareFilter: BookingShareFilterParam,
    @Query("sort") sort: Sort
  ): NetworkResponse<out List<Booking>, ApiError>

  @GET("v4/bookings/{id}?zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller," +
    "pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session" +
    "&fields=:default,pass_value,authorization_code,space_identifier,cancellable_status," +
    "share_manageable,times_tbd,parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url," +
    "location::default,location:timezone,location:description,location:directions," +
    "location:rating_summary,location:hours,location:supports_booking_extension," +
    "location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers," +
    "venue::default,venue:coordinates,venue:enhanced_airport")
  /**
   * As in cancelBooking, getTicket, bookingShare and cancelBookingShare, the authorization code
   * goes in the query string rather than a body.
   */
  suspend fun getBooking(
    @Path(value = "id") bookingId: Long,
    @Query("authorization_code") authorizationCode: String
  ): NetworkResponse<Booking, ApiError>

  @PATCH("v4/bookings/{id}?zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller," +
    "pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session" +
    "&fields=:default,pass_value,authorization_code,space_identifier,cancellable_status," +
    "share_manageable,times_tbd,parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url," +
    "location::default,location:timezone,location:description,location:directions," +
    "location:rating_summary,location:hours,location:supports_booking_extension," +
    "location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers," +
    "venue::default,venue:coordinates,venue:enhanced_airport")
  /**
   * A PATCH with the extension details in the body returns the updated booking, using the same
   * embedded fields as getBooking.
   */
  suspend fun extendBooking(
    @Path(value = "id") bookingId: Long,
    @Body body: ExtendBookingRequestBody
  ): NetworkResponse<Booking, ApiError>

  /**
   * send_email_confirmation=true is fixed in the URL, so every cancellation made through this
   * method asks for the email; a successful call yields an EmptyResponse.
   */
  @DELETE("v4/bookings/{id}?send_email_confirmation=true")
  suspend fun cancelBooking(
    @Path(value = "id") bookingId: Long,
    @Query("authorization_code") authorizationCode: String
  ): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Uses its own zoom and fields lists, so tickets embed location, booking, parking pass, receipt
   * and user integration instead of the booking field set above.
   */
  @GET("v4/bookings/{id}/tickets?fields=location::default,location:timezone,location:seller," +
    "seller:id,ticket::default,booking::default,booking:authorization_code" +
    "&zoom=pw:location,pw:booking,pw:parking_pass,pw:receipt,pw:user_integration")
  suspend fun getTicket(
    @Path(value = "id") bookingId: Long,
    @Query("authorization_code") authorizationCode: String
  ): NetworkResponse<out List<Ticket>, ApiError>

  /**
   * Sends no zoom or fields parameters, unlike the booking endpoints.
   */
  @POST("v4/bookings/previews")
  suspend fun getPreview(@Body body: BookingPreviewRequestBody): NetworkResponse<Preview, ApiError>

  /**
   * Previews an extension of an existing booking; the body carries include_suggestions,
   * authorization_code and end_time.
   */
  @POST("v4/bookings/{id}/previews")
  suspend fun getExtendPreview(
    @Path(value = "id") bookingId: Long,
    @Body body: ExtendPreviewRequestBody
  ): NetworkResponse<ExtendPreview, ApiError>

  /**
   * The recipient email is sent as a query parameter on a POST, not in a body.
   */
  @POST("v4/bookings/{id}/share")
  suspend fun bookingShare(
    @Path(value = "id") bookingId: Long,
    @Query("email") email: String,
    @Query("authorization_code") authorizationCode: String
  ): NetworkResponse<BookingShare, ApiError>

  /**
   * Both ids are path segments, and preserve_booking_vehicle is sent as true or false.
   */
  @DELETE("v4/bookings/{booking_id}/share/{booking_share_id}")
  suspend fun cancelBookingShare(
    @Path(value = "booking_id") bookingId: Long,
    @Path(value = "booking_share_id") bookingShareId: Long,
    @Query("preserve_booking_vehicle") preserveBookingVehicle: Boolean,
    @Query("authorization_code") authorizationCode: String
  ): NetworkResponse<EmptyResponse, ApiError>

  /**
   * The only endpoint here under internal/v1 rather than v4.
   */
  @POST("internal/v1/bookings/{id}/gate_openings")
  suspend fun openGate(
    @Path(value = "id") bookingId: Long,
    @Body body: OpenGateRequestBody
  ): NetworkResponse<EmptyResponse, ApiError>

  /**
   * Keeps the trailing slash after vehicles, and returns a Vehicle rather than a Booking.
   */
  @PATCH("v4/bookings/{id}/vehicles/")
  suspend fun changeVehicle(
    @Path(value = "id") bookingId: Long,
    @Body body: BookingChangeVehicleRequestBody
  ): NetworkResponse<Vehicle, ApiError>
}
