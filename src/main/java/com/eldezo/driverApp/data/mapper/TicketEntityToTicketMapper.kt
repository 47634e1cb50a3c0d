/*
 * Rebuilds the SDK Ticket from a stored TicketEntity: plain fields are copied as they are, and
 * each nested entity goes through its own injected mapper before being gathered into
 * TicketEmbedded. The location is always mapped. Receipt, vehicle, scheduled end quote and user
 * integration stay null when the entity has none. It reverses TicketToTicketEntityMapper, which
 * writes these same fields.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.TicketEmbedded
import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity
import javax.inject.Inject

class TicketEntityToTicketMapper @Inject constructor(
    private val locationEntityToLocationMapper: LocationEntityToLocationMapper,
    private val receiptEntityToReceiptMapper: ReceiptEntityToReceiptMapper,
    private val vehicleEntityToVehicleMapper: VehicleEntityToVehicleMapper,
    private val scheduledEndQuoteEntityToScheduledEndQuoteMapper: ScheduledEndQuoteEntityToScheduledEndQuoteMapper,
    private val ticketAddOnOptionEntityToTicketAddOnOptionMapper: TicketAddOnOptionEntityToTicketAddOnOptionMapper,
    private val integrationEntityToIntegrationMapper: IntegrationEntityToIntegrationMapper
) : ModelMapper<TicketEntity, Ticket> {

    /**
     * A null disclaimers or add-ons list on the entity becomes an empty list here, so the Ticket
     * always holds non-null lists. The last TicketEmbedded argument has no entity field behind it
     * and is always null.
     */
    override fun map(model: TicketEntity): Ticket = Ticket(
        id = model.id,
        type = model.type,
        paymentMethodId = model.paymentMethodId,
        couponAmount = model.couponAmount,
        previousCreditApplied = model.previousCreditApplied,
        creditAmount = model.creditAmount,
        finalPrice = model.finalPrice,
        ticketAmount = model.ticketAmount,
        couponCode = model.couponCode,
        parkingTransactionId = model.parkingTransactionId,
        onSiteTicketId = model.onSiteTicketId,
        parkingStart = model.parkingStart,
        parkingEnd = model.parkingEnd,
        disclaimers = model.disclaimers ?: emptyList(),
        status = model.status,
        embedded = TicketEmbedded(
            location = locationEntityToLocationMapper.map(model.location),
            receipt = model.receipt?.let { receiptEntityToReceiptMapper.map(it) },
            vehicle = model.vehicle?.let { vehicleEntityToVehicleMapper.map(it) },
            scheduledEndQuote = model.scheduledEndQuote?.let {
                // The quote is mapped only when one was stored; otherwise the embedded slot stays
                // null.
                scheduledEndQuoteEntityToScheduledEndQuoteMapper.map(it)
            },
            addOns = model.addOns?.map { ticketAddOnOptionEntityToTicketAddOnOptionMapper.map(it) }
                ?: emptyList(),
            userIntegration = model.userIntegration?.let { integrationEntityToIntegrationMapper.map(it) },
            null
        )
    )
}
