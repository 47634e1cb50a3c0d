/*
 * Declares the Retrofit endpoints for bookings: listing, fetching, previewing, creating,
 * extending, changing vehicle, applying coupons, sharing, cancelling, opening gates and reading
 * tickets. Every method is a suspend call returning a NetworkResponse typed with the success body
 * and ApiError. The companion's zoom and field strings are compile-time constants spliced into the
 * URL templates, so each endpoint fixes which embedded resources and fields come back and callers
 * cannot change them. The endpoints that return a single Booking share ZOOM and FIELDS, so a
 * fetched, extended, couponed or created booking comes back with the same shape. Nullable query
 * arguments default to null, and Retrofit omits a query parameter whose value is null.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.BookingShareFilterParam
import com.seltenex.android.sdk.bookings.BookingsQueryParam
import com.seltenex.android.sdk.bookings.Preview
import com.seltenex.android.sdk.bookings.coupon.CouponPreview
import com.seltenex.android.sdk.bookings.extend.ExtendPreview
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.parameters.Sort
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.vehicle.Vehicle
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InternalBookingsService {

    /**
     * Page size is fixed at 100 in the template, and q and sort are added as query values after
     * the fixed part.
     */
    @GET("v4/bookings?zoom=$ZOOM"
        + "&fields=$FIELDS"
        + "&per_page=100")
    suspend fun getBookings(@Query("q") query: BookingsQueryParam = BookingsQueryParam.Builder().build(),
        @Query("sort") sort: Sort = Sort()): NetworkResponse<List<Booking>, ApiError>

    @GET("v4/bookings?zoom=$ZOOM"
        + "&fields=$FIELDS_MY"
        + "&per_page=100")
    /**
     * Because share_filter is marked encoded, its string form goes into the URL as is, so it must
     * already be URL-encoded; the null default leaves the parameter out.
     */
    suspend fun getMyBookings(@Query("q") query: BookingsQueryParam = BookingsQueryParam.Builder().build(),
        @Query(value = "share_filter", encoded = true) shareFilter: BookingShareFilterParam? = null,
        @Query("sort") sort: Sort = Sort()): NetworkResponse<List<Booking>, ApiError>

    @POST("v4/bookings/previews")
    suspend fun getPreview(@Body body: BookingPreviewRequestBody): NetworkResponse<Preview, ApiError>

    /**
     * Extending and applying a coupon both PUT to the same booking resource, and only the request
     * body type tells the two operations apart.
     */
    @PUT("v4/bookings/{id}?zoom=$ZOOM"
        + "&fields=$FIELDS"
    )
    suspend fun extendBooking(
        @Path("id") bookingId: Long,
        @Body body: ExtendBookingRequestBody
    ): NetworkResponse<Booking, ApiError>

    @PUT("v4/bookings/{id}/vehicles/")
    suspend fun changeVehicle(
        @Path("id") bookingId: Long,
        @Body body: BookingChangeVehicleRequestBody
    ): NetworkResponse<Vehicle, ApiError>

    /**
     * The extend preview embeds only the location, with its default fields plus its timezone.
     */
    @POST("v4/bookings/{id}/previews?zoom=pw:location"
        + "&fields=location::default,location:timezone")
    suspend fun getExtendPreview(
        @Path("id") bookingId: Long,
        @Body body: ExtendPreviewRequestBody
    ): NetworkResponse<ExtendPreview, ApiError>

    @PUT("v4/bookings/{id}?zoom=$ZOOM"
            + "&fields=$FIELDS")
    suspend fun applyCouponBooking(
        @Path("id") bookingId: Long,
        @Body body: CouponApplyRequestBody
    ): NetworkResponse<Booking, ApiError>

    @POST("v4/bookings/{id}/coupon_previews")
    suspend fun getCouponPreview(
        @Path("id") bookingId: Long,
        @Body body: CouponPreviewRequestBody
    ): NetworkResponse<CouponPreview, ApiError>

    @POST("v4/bookings?zoom=$ZOOM"
        + "&fields=$FIELDS"
    )
    /**
     * Creation answers with a list of bookings, not a single one; ClientId and AnalyticsId are
     * sent only when they are not null.
     */
    suspend fun bookParking(
        @Body body: BookingRequestBody,
        @Query("ClientId") analyticsClientId: String? = null,
        @Query("AnalyticsId") analyticsId: String? = null
    ): NetworkResponse<List<Booking>, ApiError>

    /**
     * Gate opening lives under internal/v1 rather than v4 and sends the authorization code in the
     * body rather than as a query parameter.
     */
    @POST("internal/v1/bookings/{id}/gate_openings")
    suspend fun openGate(
        @Path("id") bookingId: Long,
        @Body body: OpenGateRequestBody
    ): NetworkResponse<EmptyResponse, ApiError>

    /**
     * Email is nullable and has no default, so callers must pass it explicitly, even as null.
     */
    @POST("v4/bookings/{id}/share")
    suspend fun bookingShare(
        @Path("id") bookingId: Long,
        @Query("email") email: String?,
        @Query("authorization_code") authorizationCode: String? = null
    ): NetworkResponse<BookingShare, ApiError>

    /**
     * The share id is the last path segment and the preserve flag is sent as a query parameter.
     */
    @DELETE("v4/bookings/{booking_id}/share/{booking_share_id}")
    suspend fun cancelBookingShare(
        @Path("booking_id") bookingId: Long,
        @Path("booking_share_id") bookingShareId: Long,
        @Query("preserve_booking_vehicle") preserveBookingVehicle: Boolean = false,
        @Query("authorization_code") authorizationCode: String? = null
    ): NetworkResponse<EmptyResponse, ApiError>

    @GET("v4/bookings/{id}?zoom=$ZOOM"
            + "&fields=$FIELDS")
    suspend fun getBooking(
        @Path("id") bookingId: Long,
        @Query("authorization_code") authorizationCode: String? = null
    ): NetworkResponse<Booking, ApiError>

    /**
     * Every cancellation sends send_email_confirmation=true, because the flag is fixed in the path
     * template.
     */
    @DELETE("v4/bookings/{id}?send_email_confirmation=true")
    suspend fun cancelBooking(
        @Path("id") bookingId: Long,
        @Query("authorization_code") authorizationCode: String? = null
    ): NetworkResponse<EmptyResponse, ApiError>

    /**
     * Tickets use their own zoom and field lists, which embed the booking and the user
     * integration.
     */
    @GET("v4/bookings/{id}/tickets?fields=$TICKETS_FIELDS&zoom=$TICKETS_ZOOM")
    suspend fun getTicket(
        @Path("id") bookingId: Long,
        @Query("authorization_code") authorizationCode: String? = null
    ): NetworkResponse<List<Ticket>, ApiError>

    companion object {
        // Each pw:-prefixed name asks the server to embed that related resource in the response.
        private const val ZOOM = "pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller,"+
                "pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session,pw:alternate_addresses"
        // Starts with the booking's default fields and adds extras; prefixed entries such as
        // location:hours select fields of embedded resources. Editing this string changes every
        // endpoint that uses FIELDS.
        private const val FIELDS = ":default,pass_value,authorization_code,space_identifier,cancellable_status,share_manageable,times_tbd,"+
                "parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url,location::default,location:timezone,location:description,location:directions,"+
                "location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers,"+
                "venue::default,venue:coordinates,venue:enhanced_airport"
        // Used only by getMyBookings, and omits location description, directions, rating summary,
        // hours and the on-demand fields that FIELDS requests.
        private const val FIELDS_MY = ":default,pass_value,authorization_code,space_identifier,cancellable_status,share_manageable,times_tbd,"+
                "location::default,location:supports_booking_extension,parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url,location::default,location:timezone,"+
                "venue::default,venue:coordinates,venue:enhanced_airport"
        private const val TICKETS_ZOOM = "pw:location,pw:booking,pw:parking_pass,pw:receipt,pw:user_integration"
        private const val TICKETS_FIELDS = "location::default,location:timezone,location:seller,seller:id,ticket::default,booking::default,booking:authorization_code"
    }
}
