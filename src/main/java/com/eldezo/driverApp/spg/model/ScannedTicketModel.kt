/*
 * Bundles a scanned ticket's preview with its encoded string and ticket type as a Parcelable for
 * passing in Bundles.
 */
package com.eldezo.driverApp.spg.model

import android.os.Parcelable

import com.eldezo.driverApp.network.model.ticket.preview.TicketPreviewModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScannedTicketModel(
    val ticketPreview: TicketPreviewModel,
    val encodedTicket: String,
    val ticketType: String
) : Parcelable
