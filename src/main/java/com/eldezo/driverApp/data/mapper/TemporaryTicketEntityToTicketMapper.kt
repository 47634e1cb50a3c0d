package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.integration.Integration
import com.seltenex.android.sdk.common.integration.IntegrationToken
import com.seltenex.android.sdk.common.internal.ConfigData
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.TicketEmbedded
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity
import javax.inject.Inject

/**
 * Rebuilds an open ticket from a locally stored temporary ticket. Only the fields kept in the
 * entity are filled, and prices, coupon, receipt, vehicle and end time stay null.
 */
class TemporaryTicketEntityToTicketMapper @Inject constructor(
    private val locationEntityToLocationMapper: LocationEntityToLocationMapper
) : ModelMapper<TemporaryTicketEntity, Ticket> {
    override fun map(model: TemporaryTicketEntity) = Ticket(
        // The row id, negated: a temporary ticket has no server id yet (isTemporary).
        id = -model.id,
        type = model.integrationType,
        paymentMethodId = model.paymentMethodId,
        couponAmount = null,
        previousCreditApplied = null,
        creditAmount = null,
        finalPrice = null,
        ticketAmount = null,
        couponCode = null,
        parkingTransactionId = null,
        onSiteTicketId = null,
        parkingStart = model.startTime,
        parkingEnd = null,
        status = "open",
        disclaimers = model.location.onDemandDisclaimers,
        embedded = TicketEmbedded(
            location = locationEntityToLocationMapper.map(model.location),
            receipt = null,
            vehicle = null,
            scheduledEndQuote = null,
            userIntegration = Integration(
                integrationType = model.integrationType,
                configData = ConfigData(
                    tokens = listOf(
                        IntegrationToken(
                            token = model.integrationToken,
                            expiresAt = model.startTime
                        )
                    )
                )
            )
        )
    )
}
