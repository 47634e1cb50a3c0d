package com.seltenex.android.sdk.ticket

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.ticket.internal.CloseTicketRequestBody
import com.seltenex.android.sdk.ticket.internal.ExtendTicketRequestBody
import com.seltenex.android.sdk.ticket.internal.FailedTicketRequestBody
import com.seltenex.android.sdk.ticket.internal.InternalTicketsService
import com.seltenex.android.sdk.ticket.internal.OslTicketRequestBody
import com.seltenex.android.sdk.ticket.internal.SpgTicketPreviewRequestBody
import com.seltenex.android.sdk.ticket.internal.TicketChangeVehicleRequestBody
import com.seltenex.android.sdk.ticket.internal.TicketPreviewRequestBody
import com.seltenex.android.sdk.ticket.internal.TicketRequestBody
import com.seltenex.android.sdk.ticket.internal.UpdateTicketRequestBody

/**
 * Thin public facade: each call builds a request body and delegates to InternalTicketsService,
 * whose result type is returned unchanged.
 */
class TicketsService internal constructor(
  private val internalTicketsService: InternalTicketsService,
) {

  /**
   * Purchases an OSL ticket request for the given location, quotes and vehicle
   */
  suspend fun purchaseTicket(
    locationId: String,
    quoteIds: List<String>,
    scheduledEndQuoteId: String?,
    vehicleId: Long,
    savedPaymentToken: String?,
    addOnIds: List<String>? = null,
    couponCode: String?,
    type: String = "osl"
  ) = internalTicketsService.purchaseTicket(
    OslTicketRequestBody(
      locationId = locationId,
      quoteIds = quoteIds,
      scheduledEndQuoteId = scheduledEndQuoteId,
      vehicleId = vehicleId,
      savedPaymentToken = savedPaymentToken,
      addOnIds = addOnIds,
      couponCode = couponCode,
      type = type
    )
  )


  /**
   * Purchases a ticket from its encoded form.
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
  ) = internalTicketsService.purchaseTicket(
    TicketRequestBody(
      encodedTicket = encodedTicket,
      ticketType = ticketType,
      savedPaymentToken = savedPaymentToken,
      couponCode = couponCode,
      type = type,
      externalTicketId = externalTicketId,
      finalPrice = finalPrice,
      locationId = locationId,
      customerEmail = userEmail,
      adyenPaymentInfo = adyenPaymentInfo
    )
  )

  /**
   * Updates the vehicle of an active ticket
   */
  suspend fun changeVehicle(
    ticketId: Long,
    vehicleId: Long
  ) = internalTicketsService.changeVehicle(
    ticketId,
    TicketChangeVehicleRequestBody(vehicleId)
  )

  /**
   * Closes an active Ticket for the currently signed in user
   */
  suspend fun closeTicket(
    ticketId: Long,
    type: String = "osl"
  ) = internalTicketsService.closeTicket(
    ticketId,
    CloseTicketRequestBody(type)
  )

  /**
   * Extends an active ticket with the given quotes.
   */
  suspend fun extendTicket(
    ticketId: Long,
    scheduledEndQuoteId: String,
    quoteIds: String = scheduledEndQuoteId,
    type: String
  ) = internalTicketsService.extendTicket(
    ticketId,
    ExtendTicketRequestBody(scheduledEndQuoteId, quoteIds, type)
  )

  /**
   * Generate a preview of the external ticket
   */
  suspend fun getSpgPreview(
    ticketEncodedString: String,
    ticketType: String,
    couponCode: String?
  ) =
    internalTicketsService.getSpgPreview(
      SpgTicketPreviewRequestBody(ticketEncodedString, ticketType, couponCode)
    )

  /**
   * Receive a ticket quote preview, so that the user may opt to add coupon codes
   * before actually purchasing the ticket.
   */
  suspend fun getTicketPreview(
    locationId: String? = null,
    couponCode: String? = null,
    type: String = "osl",
    autoApplyCoupon: Boolean? = null,
    externalTicketId: String? = null,
    externalLocationId: String? = null,
    externalTicketType: String? = null
  ) = internalTicketsService.getTicketPreview(
    TicketPreviewRequestBody(
      locationId = locationId,
      externalLocationid = externalLocationId,
      externalTicketType = externalTicketType,
      couponCode = couponCode,
      type = type,
      autoApplyCoupon = autoApplyCoupon,
      externalTicketId = externalTicketId
    )
  )

  /**
   * Returns all tickets for the currently signed in user
   */
  suspend fun getTickets() = internalTicketsService.getTickets()

  /**
   * Attempts to pay a failed ticket charge with the given [amount] and [savedPaymentToken]
   */
  suspend fun payFailedTicket(
    ticketId: Long,
    amount: String,
    savedPaymentToken: String?,
    adyenPaymentInfo: AdyenPaymentInfo? = null
  ) =
    internalTicketsService.payFailedTicket(
      ticketId,
      FailedTicketRequestBody(amount = amount, savedPaymentToken = savedPaymentToken, adyenPaymentInfo = adyenPaymentInfo)
    )

  /**
   * Updates a ticket. One can update any combination of the following:
   * [savedPaymentToken] - Updates the ticket payment method
   * [couponCode] - If possible, apply the coupon to the ticket
   */
  suspend fun updateTicket(
    ticketId: Long,
    couponCode: String? = null,
    savedPaymentToken: String? = null,
    type: String
  ) = internalTicketsService.updateTicket(
    ticketId,
    UpdateTicketRequestBody(couponCode, savedPaymentToken, type)
  )

}
