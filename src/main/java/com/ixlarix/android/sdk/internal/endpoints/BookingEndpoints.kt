/*
 * Booking paths built by splicing shared private query strings in at compile time, so that each
 * booking-returning call requests the same zoomed resources and fields. Braced names such as {id}
 * are Retrofit path placeholders.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object BookingEndpoints {

  private const val BOOKING_PARAMS = "zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller," +
    "pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session&fields=:default,pass_value," +
    "authorization_code,space_identifier,cancellable_status,share_manageable,times_tbd,parking_pass::default," +
    "parking_pass:shuttle_times,parking_pass:web_url,location::default,location:timezone,location:description," +
    "location:directions,location:rating_summary,location:hours,location:supports_booking_extension," +
    "location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers,venue::default," +
    "venue:coordinates,venue:enhanced_airport"

  /**
   * Uses the same zoom list as BOOKING_PARAMS but a shorter field list. It leaves out location
   * timezone, description, directions, rating summary, hours, on-demand integrations, operating
   * hours and on-demand disclaimers.
   */
  private const val MY_BOOKING_PARAMS =
    "zoom=pw:location,pw:parking_pass,pw:event,pw:venue,pw:vehicle,pw:seller,pw:receipt,pw:customer,pw:booking_shares,pw:booking_share,pw:review,pw:session" +
    "&fields=:default,pass_value,authorization_code,space_identifier,cancellable_status," +
    "share_manageable,times_tbd,location::default,location:supports_booking_extension," +
    "parking_pass::default,parking_pass:shuttle_times,parking_pass:web_url,venue::default,venue:coordinates," +
    "venue:enhanced_airport"

  /**
   * EXTEND_BOOKING below is the identical string.
   */
  const val GET_BOOKING = "v4/bookings/{id}?$BOOKING_PARAMS"
  /**
   * List paths append per_page=100 after the shared params, asking for up to 100 bookings per
   * page.
   */
  const val GET_MY_BOOKINGS = "v4/bookings?$MY_BOOKING_PARAMS&per_page=100"
  const val GET_BOOKINGS = "v4/bookings?$BOOKING_PARAMS&per_page=100"
  const val BOOK_PARKING = "v4/bookings?$BOOKING_PARAMS"
  const val EXTEND_BOOKING = "v4/bookings/{id}?$BOOKING_PARAMS"
  const val BOOKING_PREVIEW = "v4/bookings/previews"
  const val GET_BOOKING_EXTEND_PREVIEW = "v4/bookings/{id}/previews"
  /**
   * Asks the server to send an email confirmation for the cancellation.
   */
  const val CANCEL_BOOKING = "v4/bookings/{id}?send_email_confirmation=true"

  /**
   * Ticket query for a booking; unlike BOOKING_PARAMS, the fields block comes before the zoom
   * block.
   */
  private const val TICKET_PARAMS = "fields=location::default,location:timezone," +
    "location:seller,seller:id,ticket::default," +
    "booking::default,booking:authorization_code" +
    "&zoom=pw:location,pw:booking,pw:parking_pass,pw:receipt,pw:user_integration"

  const val GET_BOOKING_TICKET = "v4/bookings/{id}/tickets?$TICKET_PARAMS"
  const val OPEN_GATE = "internal/v1/bookings/{id}/gate_openings"
  const val BOOKING_SHARE = "v4/bookings/{id}/share"
  const val CANCEL_BOOKING_SHARE = "v4/bookings/{booking_id}/share/{booking_share_id}"
  const val CHANGE_VEHICLE = "v4/bookings/{id}/vehicles/"
}
