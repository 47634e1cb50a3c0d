/*
 * Ticket paths written out as full literals. All of them except CHANGE_VEHICLE repeat the same
 * extended location field list. They differ mainly in which related resources each one zooms in.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object TicketEndpoints {
  const val TICKETS = "v4/tickets?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  /**
   * The preview zooms quotes and asks for their default fields alongside the location fields.
   */
  const val TICKET_PREVIEW = "v4/tickets/previews/?zoom=pw:quotes,pw:location,pw:seller&fields=quote::default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  /**
   * Purchase zooms receipt and booking in addition to the location, user integration and seller
   * zoomed by TICKETS.
   */
  const val PURCHASE_TICKET = "v4/tickets?zoom=pw:location,pw:receipt,pw:user_integration,pw:seller,pw:booking&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  /**
   * Paying a failed ticket zooms booking, user integration, location and receipt, but not seller.
   */
  const val PAY_FAILED_TICKET = "v4/tickets/{id}/payments?zoom=pw:booking,pw:user_integration,pw:location,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  /**
   * Unlike the booking CHANGE_VEHICLE path, this path has no trailing slash and no query.
   */
  const val CHANGE_VEHICLE = "v4/tickets/{id}/vehicles"
  /**
   * Uses the same zoom and fields as VALIDATE_TICKET, but has a slash after the id.
   */
  const val EXTEND_TICKET = "v4/tickets/{id}/?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  /**
   * Closing zooms the same set of resources as PAY_FAILED_TICKET, listed in a different order.
   */
  const val CLOSE_TICKET = "v4/tickets/{id}/closings?zoom=pw:booking,pw:location,pw:user_integration,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  const val VALIDATE_TICKET = "v4/tickets/{id}?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
}
