/*
 * Models a ticket preview response: Moshi maps the snake_case JSON keys onto the fields, and
 * Parcelize makes the object Parcelable.
 */
package com.eldezo.driverApp.network.model.ticket.preview

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The start time stays a raw String, and warnings may be null instead of empty.
 */
@Parcelize
data class TicketPreviewModel(

    @Json(name = "ticket_start_time")
    val ticketStartTime: String,

    @Json(name = "on_site_ticket_id")
    val onSiteTicketId: String,

    @Json(name = "warnings")
    val warnings: List<WarningModel>?,

    @Json(name = "_embedded")
    val embedded: EmbeddedModel

) : Parcelable
