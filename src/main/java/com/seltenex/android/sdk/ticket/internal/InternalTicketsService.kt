/*
 * Declares the ticket endpoints as a Retrofit interface of suspend functions, each returning a
 * NetworkResponse whose error type is ApiError. All URLs except changeVehicle carry fixed zoom and
 * fields query parameters, so that related records such as the location and seller come back
 * embedded in the response. Callers only supply path ids and request bodies. The methods share no
 * state and need no particular call order.
 */
package com.seltenex.android.sdk.ticket.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.seltenex.android.sdk.ticket.preview.spg.SpgTicketPreview
import com.seltenex.android.sdk.vehicle.Vehicle
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface InternalTicketsService {
	/**
	 * Fetches the ticket list with location, user integration and seller embedded; the fields list
	 * widens the location beyond its default field set with timezone, hours, disclaimers and the
	 * other listed fields.
	 */
	@GET("v4/tickets?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun getTickets(): NetworkResponse<List<Ticket>, ApiError>

	/**
	 * Uses the same path and query as extendTicket except for the slash after the id; the two
	 * methods differ in the body type they send.
	 */
	@PUT("v4/tickets/{id}?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun updateTicket(
		@Path("id") ticketId: Long,
		@Body body: UpdateTicketRequestBody,
	): NetworkResponse<Ticket, ApiError>

	/**
	 * Shares its URL with getSpgPreview; the method called decides which body is serialized and
	 * which response type is decoded. Quotes are embedded here, unlike the ticket lookups.
	 */
	@POST("v4/tickets/previews/?zoom=pw:quotes,pw:location,pw:seller&fields=quote::default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun getTicketPreview(
		@Body body: TicketPreviewRequestBody,
	): NetworkResponse<TicketPreview, ApiError>

	@POST("v4/tickets/previews/?zoom=pw:quotes,pw:location,pw:seller&fields=quote::default,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun getSpgPreview(
		@Body body: SpgTicketPreviewRequestBody,
	): NetworkResponse<SpgTicketPreview, ApiError>

	/**
	 * Both purchaseTicket overloads post to the same URL, and Kotlin picks one by the static type
	 * of the body; the OSL body also carries its own type field. Receipt and booking are embedded
	 * in the returned ticket.
	 */
	@POST("v4/tickets?zoom=pw:location,pw:receipt,pw:user_integration,pw:seller,pw:booking&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun purchaseTicket(
		@Body body: TicketRequestBody,
	): NetworkResponse<Ticket, ApiError>

	@POST("v4/tickets?zoom=pw:location,pw:receipt,pw:user_integration,pw:seller,pw:booking&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun purchaseTicket(
		@Body body: OslTicketRequestBody,
	): NetworkResponse<Ticket, ApiError>

	/**
	 * Posts a payment against ticket {id} and returns that ticket with booking, user integration,
	 * location and receipt embedded.
	 */
	@POST("v4/tickets/{id}/payments?zoom=pw:booking,pw:user_integration,pw:location,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun payFailedTicket(
		@Path("id") ticketId: Long,
		@Body body: FailedTicketRequestBody,
	): NetworkResponse<Ticket, ApiError>


	/**
	 * Has no zoom or fields, and its response is the vehicle list rather than a Ticket, so a
	 * caller that wants the updated ticket has to request it separately.
	 */
	@PUT("v4/tickets/{id}/vehicles")
	suspend fun changeVehicle(
		@Path("id") ticketId: Long,
		@Body body: TicketChangeVehicleRequestBody,
	): NetworkResponse<List<Vehicle>, ApiError>

	@PUT("v4/tickets/{id}/?zoom=pw:location,pw:user_integration,pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun extendTicket(
		@Path("id") ticketId: Long,
		@Body body: ExtendTicketRequestBody,
	): NetworkResponse<Ticket, ApiError>

	/**
	 * Closes ticket {id} by posting to its closings collection and returns the ticket with booking
	 * and receipt embedded.
	 */
	@POST("v4/tickets/{id}/closings?zoom=pw:booking,pw:location,pw:user_integration,pw:receipt&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers")
	suspend fun closeTicket(
		@Path("id") ticketId: Long,
		@Body body: CloseTicketRequestBody,
	): NetworkResponse<Ticket, ApiError>
}
