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
 * entity are filled, and price, plate, quote and end time stay null.
 */
class TemporaryTicketEntityToTicketMapper @Inject constructor(
    private val locationEntityToLocationMapper: LocationEntityToLocationMapper
) : ModelMapper<TemporaryTicketEntity, Ticket> {
    override fun map(model: TemporaryTicketEntity) = Ticket(
        id = model.id,
        integrationType = model.integrationType,
        paymentProfileId = model.paymentMethodId,
        lotId = null,
        purchasedSpaceReportId = null,
        quoteId = null,
        thirdPartyId = null,
        totalPrice = null,
        basePrice = null,
        currencyCode = null,
        purchasedPlate = null,
        startTime = model.startTime,
        endTime = null,
        status = "open",
        disclaimers = model.location.onDemandDisclaimers,
        embedded = TicketEmbedded(
            location = locationEntityToLocationMapper.map(model.location),
            quote = null,
            parkingRules = null,
            purchasedSpaceReport = null,
            integration = Integration(
                type = model.integrationType,
                config = ConfigData(
                    tokens = listOf(
                        IntegrationToken(
                            token = model.integrationToken,
                            expirationTime = model.startTime
                        )
                    )
                )
            )
        )
    )
}
