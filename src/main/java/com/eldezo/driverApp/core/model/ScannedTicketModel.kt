/*
 * Pairs a scanned ticket's SDK preview with its encoded string form and a type label, and can be
 * passed between Android components.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.seltenex.android.sdk.ticket.preview.spg.SpgTicketPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScannedTicketModel(
    val ticketPreview: SpgTicketPreview,
    val encodedTicket: String,
    val ticketType: String
) : Parcelable
