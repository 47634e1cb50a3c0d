/*
 * Turns an SDK Ticket into the TicketEntity kept in the local database. Plain fields are copied
 * unchanged, and each nested object is converted by its own injected entity mapper. Receipt,
 * vehicle, scheduled end quote and user integration are converted only when present and are
 * otherwise stored as null. Location is always converted. TicketEntityToTicketMapper reads these
 * fields back.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity
import javax.inject.Inject

class TicketToTicketEntityMapper @Inject constructor(
    private val locationToLocationEntityMapper: LocationToLocationEntityMapper,
    private val receiptToReceiptEntityMapper: ReceiptToReceiptEntityMapper,
    private val vehicleToVehicleEntityMapper: VehicleToVehicleEntityMapper,
    private val scheduledEndQuoteToScheduledEndQuoteEntityMapper: ScheduledEndQuoteToScheduledEndQuoteEntityMapper,
    private val ticketAddOnOptionToTicketAddOnOptionEntityMapper: TicketAddOnOptionToTicketAddOnOptionEntityMapper,
    private val integrationToIntegrationEntityMapper: IntegrationToIntegrationEntityMapper
) : ModelMapper<Ticket, TicketEntity> {

    /**
     * Disclaimers pass through as is, null included. Reading back with TicketEntityToTicketMapper
     * turns a stored null into an empty list.
     */
    override fun map(model: Ticket): TicketEntity = TicketEntity(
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
        disclaimers = model.disclaimers,
        status = model.status,
        location = locationToLocationEntityMapper.map(model.location),
        receipt = model.receipt?.let { receiptToReceiptEntityMapper.map(it) },
        vehicle = model.vehicle?.let { vehicleToVehicleEntityMapper.map(it) },
        scheduledEndQuote = model.scheduledEndQuote?.let {
            // Optional like receipt and vehicle, so a ticket without a quote stores null.
            scheduledEndQuoteToScheduledEndQuoteEntityMapper.map(it)
        },
        addOns = model.addOns.map {
            // Add-ons are read without a null check, so this mapper never writes a null list. Each
            // add-on is converted in its original order, and an empty list stays empty.
            ticketAddOnOptionToTicketAddOnOptionEntityMapper.map(it)
        },
        userIntegration = model.userIntegration?.let { integrationToIntegrationEntityMapper.map(it) }
    )
}
