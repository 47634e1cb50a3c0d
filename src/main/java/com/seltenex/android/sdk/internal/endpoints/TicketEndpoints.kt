/*
 * Ticket endpoint paths; every one except CHANGE_VEHICLE repeats the same extended location fields
 * list inline and differs mainly in path and zoom list.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object TicketEndpoints {
    /**
     * Zoom includes receipt and booking alongside location, user_integration and seller.
     */
    const val PURCHASE_TICKET = "v4/tickets?zoom=pw:location,pw:receipt,pw:user_integration,pw:seller,pw:booking&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"

    /**
     * Single-ticket path with {id}; zoom has location, user_integration and seller only.
     */
    const val VALIDATE_TICKET = "v4/tickets/{id}?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    /**
     * Closings sub-path; zoom adds booking and receipt but drops seller.
     */
    const val CLOSE_TICKET = "v4/tickets/{id}/closings?zoom=pw:booking,pw:location,pw:user_integration,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    /**
     * Payments sub-path for a ticket; same zoom set as CLOSE_TICKET in a different order.
     */
    const val PAY_FAILED_TICKET = "v4/tickets/{id}/payments?zoom=pw:booking,pw:user_integration,pw:location,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    /**
     * No query string, unlike the other ticket paths.
     */
    const val CHANGE_VEHICLE = "v4/tickets/{id}/vehicles"
    /**
     * Same query as VALIDATE_TICKET but on the collection path.
     */
    const val TICKETS = "v4/tickets?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    /**
     * Same query as TICKETS, on the single-ticket path with a trailing slash after {id}.
     */
    const val EXTEND_TICKET = "v4/tickets/{id}/?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    /**
     * Zoom includes quotes, and fields adds quote::default ahead of the location fields.
     */
    const val TICKET_PREVIEW = "v4/tickets/previews/?zoom=pw:quotes,pw:location,pw:seller&fields=quote::default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
}
