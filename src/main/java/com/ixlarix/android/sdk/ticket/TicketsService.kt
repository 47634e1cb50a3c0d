package com.ixlarix.android.sdk.ticket

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.ticket.internal.CloseTicketRequestBody
import com.ixlarix.android.sdk.ticket.internal.ExtendTicketRequestBody
import com.ixlarix.android.sdk.ticket.internal.FailedTicketRequestBody
import com.ixlarix.android.sdk.ticket.internal.InternalTicketsService
import com.ixlarix.android.sdk.ticket.internal.OslTicketRequestBody
import com.ixlarix.android.sdk.ticket.internal.SpgTicketPreviewRequestBody
import com.ixlarix.android.sdk.ticket.internal.TicketChangeVehicleRequestBody
import com.ixlarix.android.sdk.ticket.internal.TicketPreviewRequestBody
import com.ixlarix.android.sdk.ticket.internal.TicketRequestBody
import com.ixlarix.android.sdk.ticket.internal.UpdateTicketRequestBody
import com.ixlarix.android.sdk.ticket.preview.TicketPreview
import com.ixlarix.android.sdk.ticket.preview.spg.SpgTicketPreview

/**
 * Thin facade over InternalTicketsService: each method only packs its arguments into a request
 * body and returns the network result unchanged.
 */
class TicketsService(
    private val internalTicketsService: InternalTicketsService
) {

    /**
     * Change the vehicle attached to a ticket
     *
     * @param ticketId the ticket id, this can be obtained at payment completion inside [getTickets] method
     * @param vehicleId vehicle id, you can get this through [com.ixlarix.android.sdk.vehicle.VehicleService.getVehicles]
     * @return the response holding the list of vehicles, or an [ApiError].
     */
    suspend fun changeVehicle(ticketId: Long, vehicleId: Long) =
        internalTicketsService.changeVehicle(ticketId, TicketChangeVehicleRequestBody(vehicleId))

    /**
     * Close a parking ticket and complete final payment.
     *
     * @param ticketId the ticket id, this can be obtained at payment completion inside [getTickets] method
     * @param type Type of ticket.
     * @return the response holding the [Ticket], or an [ApiError].
     */
    suspend fun closeTicket(
        ticketId: Long,
        type: String? = "osl"
    ): NetworkResponse<Ticket, ApiError> =
        internalTicketsService.closeTicket(ticketId, CloseTicketRequestBody(type))

    /**
     * Extend a ticket with the given quotes.
     *
     * @param ticketId the ticket id, this can be obtained at payment completion inside [getTickets] method
     * @param scheduledEndQuoteId Id of the final parking duration quote.
     * @param quoteIds IDs of the parking duration quotes; defaults to [scheduledEndQuoteId].
     * @param type the type of ticket.
     * @return the response holding the [Ticket], or an [ApiError].
     */
    suspend fun extendTicket(
        ticketId: Long,
        scheduledEndQuoteId: String?,
        quoteIds: String? = scheduledEndQuoteId,
        type: String?
    ) = internalTicketsService.extendTicket(ticketId, ExtendTicketRequestBody(
        scheduledEndQuoteId, quoteIds, type
    ))

    /**
     * Retrieves the list of tickets.
     */
    suspend fun getTickets(): NetworkResponse<List<Ticket>, ApiError> =
        internalTicketsService.getTickets()

    /**
     * Pays a ticket whose payment failed.
     *
     * @param ticketId the ticket id, this can be obtained at payment completion inside [getTickets] method
     * @param amount payment amount.
     * @param savedPaymentToken Adyen token to be sent back for future payment purpose.
     * @param adyenPaymentInfo Adyen payment information. This is optional and nullable.
     * @return the response holding the [Ticket], or an [ApiError].
     */
    suspend fun payFailedTicket(
        ticketId: Long,
        amount: String?,
        savedPaymentToken: String?,
        adyenPaymentInfo: AdyenPaymentInfo? = null
    ): NetworkResponse<Ticket, ApiError> =
        internalTicketsService.payFailedTicket(
            ticketId,
            FailedTicketRequestBody(
                amount = amount,
                savedPaymentToken = savedPaymentToken,
                adyenPaymentInfo = adyenPaymentInfo
            )
        )

    /**
     * Purchases an OSL ticket.
     *
     * @param locationId Id of the location. The same locationId should be used with [getTicketPreview],
     *                   which provides the quoteIds param.
     * @param quoteIds Quote ids received from [getTicketPreview].
     * @param scheduledEndQuoteId Id of the final parking duration quote.
     * @param vehicleId This is same as the one derived from [com.ixlarix.android.sdk.vehicle.VehicleService.getVehicles]
     * @param savedPaymentToken Adyen token to be sent back for future payment purpose.
     * @param addOnIds Optional add-on ids.
     * @param couponCode String value received from a coupon threshold check based on customer information.
     * @param type Type of ticket.
     *
     * @return the response holding the [Ticket], or an [ApiError].
     */
    suspend fun purchaseTicket(
        locationId: String?,
        quoteIds: List<String>?,
        scheduledEndQuoteId: String?,
        vehicleId: Long,
        savedPaymentToken: String?,
        addOnIds: List<String>? = null,
        couponCode: String?,
        type: String? = "osl"
    ) : NetworkResponse<Ticket, ApiError> =
        internalTicketsService.purchaseTicket(OslTicketRequestBody(
            locationId = locationId,
            quoteIds = quoteIds,
            scheduledEndQuoteId = scheduledEndQuoteId,
            vehicleId = vehicleId,
            addOnIds = addOnIds,
            savedPaymentToken = savedPaymentToken,
            couponCode = couponCode,
            type = type
        ))

    /**
     * Gets a preview of a ticket.
     *
     * @param locationId Id of the location.
     * @param couponCode String value received from a coupon threshold check based on customer information.
     * @param type Type of ticket.
     * @param autoApplyCoupon Should apply coupon to the price or not. True or False.
     * @param externalTicketId Optional external ticket id.
     * @param externalLocationId Optional external location id.
     * @param externalTicketType Optional external ticket type.
     */
    suspend fun getTicketPreview(
        locationId: String? = null,
        couponCode: String? = null,
        type: String?,
        autoApplyCoupon: Boolean? = null,
        externalTicketId: String? = null,
        externalLocationId: String? = null,
        externalTicketType: String? = null
    ) : NetworkResponse<TicketPreview, ApiError> =
        internalTicketsService.getTicketPreview(TicketPreviewRequestBody(
            locationId = locationId,
            autoApplyCoupon = autoApplyCoupon,
            couponCode = couponCode,
            type = type,
            externalTicketId = externalTicketId,
            externalLocationId = externalLocationId,
            externalTicketType = externalTicketType
        ))

    /**
     * Obtains a ticket preview for spg ticket type.
     *
     * @param ticketEncodedString The encoded ticket.
     * @param ticketType The external ticket type.
     * @param couponCode String value received from a coupon threshold check based on customer information.
     */
    suspend fun getSpgPreview(
        ticketEncodedString: String?,
        ticketType: String?,
        couponCode: String?
    ) : NetworkResponse<SpgTicketPreview, ApiError> =
        internalTicketsService.getSpgPreview(SpgTicketPreviewRequestBody(
            ticketEncodedString = ticketEncodedString,
            externalTicketType = ticketType,
            couponCode = couponCode))

    /**
     * Use this to apply a coupon code or swap payment method.
     *
     * @param ticketId the ticket id, this can be obtained at payment completion inside [getTickets] method
     * @param couponCode String value received from a coupon threshold check based on customer information.
     * @param savedPaymentToken Adyen token to be sent back for future payment purpose.
     * @param type Type of ticket.
     */
    suspend fun updateTicket(
        ticketId: Long,
        couponCode: String? = null,
        savedPaymentToken: String? = null,
        type: String?
    ) : NetworkResponse<Ticket, ApiError> =
        internalTicketsService.updateTicket(ticketId,
            UpdateTicketRequestBody(
                couponCode = couponCode,
                savedPaymentToken = savedPaymentToken,
                type = type
            )
        )

    /**
     * Purchases a ticket for spg.
     *
     * @param encodedTicket The encoded ticket.
     * @param ticketType The external ticket type.
     * @param savedPaymentToken Adyen token to be sent back for future payment purpose.
     * @param couponCode String value received from a coupon threshold check based on customer information.
     * @param type Type of ticket.
     * @param externalTicketId Optional external ticket id.
     * @param finalPrice Optional final price without coupon.
     * @param locationId Optional location id, sent as the external location id.
     * @param userEmail You can pass it if user doesn't have a verified email.
     * @param adyenPaymentInfo Adyen payment information. This is optional and nullable.
     */
    suspend fun purchaseTicket(
        encodedTicket: String?,
        ticketType: String?,
        savedPaymentToken: String?,
        couponCode: String?,
        type: String? = null,
        externalTicketId: String? = null,
        finalPrice: String? = null,
        locationId: String? = null,
        userEmail: String? = null,
        adyenPaymentInfo: AdyenPaymentInfo? = null
    ) : NetworkResponse<Ticket, ApiError> =
        internalTicketsService.purchaseTicket(
            TicketRequestBody(
                encodedPayload = encodedTicket,
                externalTicketType = ticketType,
                savedPaymentToken = savedPaymentToken,
                couponCode = couponCode,
                type = type,
                externalTicketId = externalTicketId,
                externalLocationId = locationId,
                finalPrice = finalPrice,
                adyenPaymentInfo = adyenPaymentInfo,
                userEmail = userEmail
            ))
}
