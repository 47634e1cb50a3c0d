/*
 * Converts between JSON and SpgTicketPreview. fromJson reads keys in any order into local nullable
 * variables, handing each value to the adapter picked by the key's index in options. Only after
 * the object closes does it check the required fields and build the preview. The nested _embedded
 * object goes through the SpgEmbedded adapter, and toJson writes all five keys in a fixed order.
 */
package com.seltenex.android.sdk.ticket.preview.spg

import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SpgTicketPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<SpgTicketPreview>() {
    /**
     * A name's position here is the index selectName returns, and the when branches in fromJson
     * depend on it.
     */
    private val options
            : JsonReader.Options = JsonReader.Options.of(
            "ticket_start_time",
            "on_site_ticket_id",
            "warnings",
            "coupon_code",
            "_embedded")

    /**
     * One String adapter serves both required string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "ticketStartTime")

    /**
     * Types.newParameterizedType builds the List<Warning> type so Moshi resolves an adapter for
     * its elements.
     */
    private val listOfWarningAdapter: JsonAdapter<List<Warning>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Warning::class.java),
                    emptySet(), "warnings")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "couponCode")

    private val spgEmbeddedAdapter: JsonAdapter<SpgEmbedded> =
            moshi.adapter(SpgEmbedded::class.java, emptySet(), "embedded")

    override fun fromJson(reader: JsonReader): SpgTicketPreview {
        reader.beginObject()

        var ticketStartTime: String? = null
        var onSiteTicketId: String? = null
        var warnings: List<Warning>? = null
        var couponCode: String? = null
        var embedded: SpgEmbedded? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> ticketStartTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticketStartTime", "ticket_start_time", reader)
                1 -> onSiteTicketId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onSiteTicketId", "on_site_ticket_id", reader)
                // Warnings may be absent but not null. Absence gives an empty list at the end,
                // while "warnings": null throws here.
                2 -> warnings = listOfWarningAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("warnings", "warnings", reader)
                // coupon_code treats null and absence alike, and both leave couponCode null.
                3 -> couponCode = nullableStringAdapter.fromJson(reader)
                4 -> embedded = spgEmbeddedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("embedded", "_embedded", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping unknown keys means extra fields in the JSON do not make parsing
                    // fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys are reported only here. For example, an object holding just
        // ticket_start_time and _embedded fails on onSiteTicketId. Warnings gets an explicit
        // emptyList() because this adapter never uses the constructor default.
        return SpgTicketPreview(
                ticketStartTime = ticketStartTime
                        ?: throw Util.missingProperty("ticketStartTime", "ticket_start_time", reader),
                onSiteTicketId = onSiteTicketId
                        ?: throw Util.missingProperty("onSiteTicketId", "on_site_ticket_id", reader),
                warnings = warnings ?: emptyList(),
                couponCode = couponCode,
                embedded = embedded
                        ?: throw Util.missingProperty("embedded", "_embedded", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SpgTicketPreview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_start_time")
        stringAdapter.toJson(writer, value_.ticketStartTime)
        writer.name("on_site_ticket_id")
        stringAdapter.toJson(writer, value_.onSiteTicketId)
        writer.name("warnings")
        // Warnings is written even when empty, so an empty list comes back as an empty list on the
        // next read.
        listOfWarningAdapter.toJson(writer, value_.warnings)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("_embedded")
        spgEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SpgTicketPreview").append(')')
    }
}
