/*
 * Booking endpoint paths built at compile time by embedding private query strings into public
 * const vals, so each stays usable in Retrofit annotations; the braced segments are Retrofit path
 * parameters.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object BookingEndpoints {
    private const val TICKET_PARAMS = "fields=location::default,location:timezone,location:seller,seller:id,ticket::default,booking::default,booking:authorization_code&zoom=pw:location,pw:booking,pw:parking_pass,pw:receipt,pw:user_integration"
    /**
     * Shared by BOOK_PARKING, GET_BOOKING and GET_BOOKINGS, so these requests ask for the same
     * zoom and fields lists.
     */
    private const val BOOKING_PARAMS = "zoom=pw:location,pw:parking_pass,pw:event," +
            "pw:venue,pw:vehicle,pw:seller,pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session,pw:alternate_addresses&fields=:default,pass_value,authorization_code,space_identifier,cancellable_status,share_manageable,times_tbd," +
            "parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers,venue::default,venue:coordinates,venue:enhanced_airport"
    /**
     * Same zoom list as BOOKING_PARAMS but a shorter fields list, without location details such as
     * description, directions, hours and operating_hours.
     */
    private const val MY_BOOKING_PARAMS = "zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller,pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session,pw:alternate_addresses&fields=:default," +
            "pass_value,authorization_code,space_identifier,cancellable_status,share_manageable,times_tbd,location::default,location:supports_booking_extension,parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url,location::default," +
            "location:timezone,venue::default,venue:coordinates,venue:enhanced_airport"

    const val BOOK_PARKING = "v4/bookings?$BOOKING_PARAMS"
    const val GET_BOOKING = "v4/bookings/{id}?$BOOKING_PARAMS"
    /**
     * per_page=100 is appended after the shared params, giving a fixed page size.
     */
    const val GET_BOOKINGS = "v4/bookings?$BOOKING_PARAMS&per_page=100"
    const val GET_MY_BOOKINGS = "v4/bookings?$MY_BOOKING_PARAMS&per_page=100"
    const val OPEN_GATE = "internal/v1/bookings/{id}/gate_openings"
    /**
     * Fixes send_email_confirmation=true on every cancel request.
     */
    const val CANCEL_BOOKING =
        "v4/bookings/{id}?send_email_confirmation=true"

    const val GET_BOOKING_COUPON_PREVIEW = "v4/bookings/{id}/coupon_previews"
    const val GET_BOOKING_EXTEND_PREVIEW = "v4/bookings/{id}/previews?zoom=pw:location&fields=location::default,location:timezone"
    const val GET_BOOKING_TICKET = "v4/bookings/{id}/tickets?$TICKET_PARAMS"
    const val BOOKING_SHARE = "v4/bookings/{id}/share"
    /**
     * Takes two path parameters, {booking_id} and {booking_share_id}, unlike the single {id}
     * elsewhere.
     */
    const val CANCEL_BOOKING_SHARE =
        "v4/bookings/{booking_id}/share/{booking_share_id}"

    const val BOOKING_PREVIEW = "v4/bookings/previews"

    /**
     * Ends with a trailing slash, unlike most paths here.
     */
    const val CHANGE_VEHICLE = "v4/bookings/{id}/vehicles/"
}
