/*
 * Declares the Retrofit calls for creating, previewing, reading, extending and cancelling parking
 * bookings, changing a booking's vehicle and opening a gate for a booking. Every call that returns
 * BookingModel appends the shared BOOKING_PARAMS query, which lists the related resources and
 * fields wanted in the response. Responses arrive as RxJava Observables, or as Completable for
 * cancellation, where only success or error is reported.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.api.body.BookingPreviewRequestBody
import com.eldezo.driverApp.network.api.body.BookingRequestBody
import com.eldezo.driverApp.network.api.body.ChangeVehicleRequestBody
import com.eldezo.driverApp.network.api.body.ExtendBookingRequestBody
import com.eldezo.driverApp.network.api.body.ExtendPreviewRequestBody
import com.eldezo.driverApp.network.api.body.GuestVehicleRequestBody
import com.eldezo.driverApp.network.api.body.OpenGateRequestBody
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.booking.PreviewModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewModel
import io.reactivex.Completable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingsApiService {
    /**
     * Book a parking space
     */
    @POST("v4/bookings?$BOOKING_PARAMS")
    fun bookParking(
        @Body body: BookingRequestBody,
        @Query("ClientId") analyticsClientId: String,
        @Query("AnalyticsId") analyticsId: String
    ): Observable<MutableList<BookingModel>>

    /**
     * Cancel a specified booking
     */
    @DELETE("v4/bookings/{id}?send_email_confirmation=true")
    fun cancelBooking(@Path("id") id: Long,
                      @Query("authorization_code") authorizationCode: String? = null): Completable

    /**
     * Change a booking's vehicle.
     */
    @PUT("v4/bookings/{id}/vehicles/")
    fun changeGuestVehicle(@Path("id") bookingId: Long,
                        @Body body: GuestVehicleRequestBody)
            : Observable<VehicleModel>

    /**
     * Change a booking's vehicle.
     */
    @PUT("v4/bookings/{id}/vehicles/")
    fun changeVehicle(@Path("id") bookingId: Long,
                      @Body body: ChangeVehicleRequestBody
    ): Observable<VehicleModel>

    /**
     * Extend a specific booking
     */
    @PUT("v4/bookings/{id}?$BOOKING_PARAMS&sort=start_time:desc&per_page=100&q=active")
    fun extendBooking(@Path("id") id: Long,
                      @Body body: ExtendBookingRequestBody
    ): Observable<BookingModel>

    /**
     * Get a booking model for a specific booking ID
     */
    @GET("v4/bookings/{id}?$BOOKING_PARAMS")
    fun getBooking(@Path("id") id: Long,
                   @Query("authorization_code") authorizationCode: String? = null
    ): Observable<BookingModel>

    /**
     * Get a booking extend preview model for a specific booking ID
     * returns a ExtendPreviewModel
     */
    @POST("v4/bookings/{id}/previews")
    fun getBookingExtendPreview(@Path("id") id: Long,
                                @Body body: ExtendPreviewRequestBody)
            : Observable<ExtendPreviewModel>

    /**
     * Get list of active bookings
     */
    @GET("v4/bookings?$ALL_BOOKING_PARAMS")
    fun getBookings(): Observable<MutableList<BookingModel>>

    /**
     * Get a booking preview
     */
    @POST("v4/bookings/previews")
    fun getPreview(@Body body: BookingPreviewRequestBody): Observable<PreviewModel>

    /**
     * Open gate
     */
    @POST("internal/v1/bookings/{id}/gate_openings")
    fun openGate(@Path("id") id: Long, @Body body: OpenGateRequestBody): Observable<ResponseBody>

    /**
     * Keeps the query strings as compile-time constants, because Retrofit annotation arguments
     * that interpolate them with $ must be constant expressions.
     */
    companion object {
        // Holds the query appended to booking URLs: a zoom list of related resources and a fields
        // list of per-resource selections, such as location:timezone and
        // booking:authorization_code.
        private const val BOOKING_PARAMS = "zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller,pw:receipt&fields=:default,booking:authorization_code,parking_pass::default,parking_pass:shuttle_times,location::default,location:timezone,location:description,location:directions,location:supports_booking_extension,venue::default,venue:enhanced_airport"
        // Extends BOOKING_PARAMS with sort=start_time:desc, per_page=100 and q=active, so
        // getBookings requests one page of at most 100 bookings matching q=active, ordered with
        // the latest start time first.
        private const val ALL_BOOKING_PARAMS = "$BOOKING_PARAMS&sort=start_time:desc&per_page=100&q=active"
    }
}
