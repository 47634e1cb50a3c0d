package com.ixlarix.android.sdk.ticket

import android.os.Parcelable
import com.ixlarix.android.sdk.bookings.Booking
import com.ixlarix.android.sdk.common.integration.Integration
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.ixlarix.android.sdk.vehicle.Vehicle
import com.squareup.moshi.g
import com.squareup.moshi.i
import kotlinx.parcelize.Parcelize

/**
 * Any data links provided by the API response under the `_embedded` section
 *
 * @param location The location the ticket was generated at.
 * @param receipt The payment receipt of the ticket.
 * Refer to [Receipt] for more details.
 * @param vehicle The vehicle details for this ticket.
 * @param scheduledEndQuote The scheduled end quote properties for this ticket. Will be null
 * in the case of the ticket not having a scheduled end quote.
 * @param addOns The connected link resources
 * @param userIntegration The associated user integration
 * @param booking The associated booking
 *
 */
@Parcelize
@i(generateAdapter = true)
public data class TicketEmbedded(
    @g(name = "pw:location")
    public val location: Location,
    @g(name = "pw:receipt")
    public val receipt: Receipt?,
    @g(name = "pw:vehicle")
    public val vehicle: Vehicle?,
    @g(name = "pw:scheduled_end_quote")
    public val scheduledEndQuote: ScheduledEndQuote?,
    @g(name = "pw:add_ons")
    public val addOns: List<TicketAddOnOption> = emptyList(),
    @g(name = "pw:user_integration")
    public val userIntegration: Integration?,
    @g(name = "pw:booking")
    public val booking: Booking? = null,
) : Parcelable
