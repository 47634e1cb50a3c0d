/*
 * Lists, previews, purchases and pays tickets, with each call emitting parsed ticket models.
 * getTickets uses a path relative to the base URL, while the other calls start with a slash and
 * resolve from the host root.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.api.body.FailedTicketRequestBody
import com.eldezo.driverApp.network.api.body.TicketPreviewRequestBody
import com.eldezo.driverApp.network.api.body.TicketRequestBody
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.model.ticket.preview.TicketPreviewModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketsApiService {

    @GET("v4/tickets?zoom=pw:location")
    fun getTickets(): Observable<List<TicketModel>>

    @POST("/v4/tickets/previews")
    fun getPreview(@Body body: TicketPreviewRequestBody): Observable<TicketPreviewModel>

    @POST("/v4/tickets?zoom=pw:location")
    fun purchaseTicket(@Body body: TicketRequestBody): Observable<TicketModel>

    /**
     * Posts a payment for the existing ticket named by ticketId and zooms booking, location and
     * receipt into the returned ticket.
     */
    @POST("/v4/tickets/{ticketId}/payments?zoom=pw:booking,pw:location,pw:receipt")
    fun payFailedTicket(
        @Path("ticketId") ticketId: Long,
        @Body body: FailedTicketRequestBody
    ): Observable<TicketModel>
}
