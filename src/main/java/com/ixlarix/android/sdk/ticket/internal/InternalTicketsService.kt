/*
 * Declares the Retrofit endpoints for tickets under the v4 path: listing, previewing, buying,
 * extending, updating, closing, changing the vehicle on a ticket, and paying for a failed ticket.
 * Each method is a suspend call that returns a NetworkResponse holding either the decoded body or
 * an ApiError. Most paths carry their own zoom and fields query strings, so the related location,
 * seller, receipt or booking data comes back in the same reply. changeVehicle sends no query
 * string.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.ticket.Ticket
import com.ixlarix.android.sdk.ticket.preview.TicketPreview
import com.ixlarix.android.sdk.ticket.preview.spg.SpgTicketPreview
import com.ixlarix.android.sdk.vehicle.Vehicle
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Two methods named purchaseTicket post to the same URL and differ only by body type,
 * TicketRequestBody or OslTicketRequestBody, so Kotlin overload resolution picks between them.
 * getTicketPreview and getSpgPreview also share one URL but decode the reply as different preview
 * types.
 */
internal interface InternalTicketsService {
  /**
   * The query asks the server to embed location, user integration and seller, and to add the
   * listed location fields beyond location::default. Editing this string changes which nested data
   * the reply may carry.
   */
  @GET("v4/tickets?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun getTickets(): NetworkResponse<List<Ticket>, ApiError>

  /**
   * Post a ticket preview.
   */
  @POST("v4/tickets/previews/?zoom=pw:quotes,pw:location,pw:seller&fields=quote::default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun getTicketPreview(@Body body: TicketPreviewRequestBody): NetworkResponse<TicketPreview, ApiError>

  /**
   * Post a ticket preview based off args and not from a seller payload.
   */

  @POST("v4/tickets/previews/?zoom=pw:quotes,pw:location,pw:seller&fields=quote::default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun getSpgPreview(@Body body: SpgTicketPreviewRequestBody): NetworkResponse<SpgTicketPreview, ApiError>

  /**
   * Post a ticket.
   */
  @POST("v4/tickets?zoom=pw:location,pw:receipt,pw:user_integration,pw:seller,pw:booking&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun purchaseTicket(@Body body: TicketRequestBody): NetworkResponse<Ticket, ApiError>

  /**
   * Extend a ticket.
   */
  @PUT("v4/tickets/{id}/?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun extendTicket(
    @Path("id") ticketId: Long,
    @Body body: ExtendTicketRequestBody
  ): NetworkResponse<Ticket, ApiError>

  /**
   * Update a ticket.
   */
  @PUT("v4/tickets/{id}?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun updateTicket(
    @Path("id") ticketId: Long,
    @Body body: UpdateTicketRequestBody
  ): NetworkResponse<Ticket, ApiError>

  /**
   * Closes a ticket by posting to its closings sub-resource, with the ticket id put into {id}.
   * Unlike most ticket calls here, its zoom embeds booking and receipt and leaves out seller.
   */
  @POST("v4/tickets/{id}/closings?zoom=pw:booking,pw:location,pw:user_integration,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun closeTicket(
    @Path("id") ticketId: Long,
    @Body body: CloseTicketRequestBody
  ): NetworkResponse<Ticket, ApiError>

  /**
   * Change the vehicle on a ticket.
   */
  @PUT("v4/tickets/{id}/vehicles")
  suspend fun changeVehicle(
    @Path("id") ticketId: Long,
    @Body body: TicketChangeVehicleRequestBody
  ): NetworkResponse<List<Vehicle>, ApiError>

  /**
   * Post a payment for a failed ticket.
   */
  @POST("v4/tickets/{id}/payments?zoom=pw:booking,pw:user_integration,pw:location,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun payFailedTicket(
    @Path("id") ticketId: Long,
    @Body body: FailedTicketRequestBody
  ): NetworkResponse<Ticket, ApiError>

  /**
   * Post a ticket.
   */
  @POST("v4/tickets?zoom=pw:location,pw:receipt,pw:user_integration,pw:seller,pw:booking&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
  suspend fun purchaseTicket(@Body body: OslTicketRequestBody): NetworkResponse<Ticket, ApiError>
}
