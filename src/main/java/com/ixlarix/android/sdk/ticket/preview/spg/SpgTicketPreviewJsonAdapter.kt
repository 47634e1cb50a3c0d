/*
 * Converts SpgTicketPreview to and from JSON with snake_case keys, handing each field to an
 * adapter obtained from Moshi, including the SpgEmbedded adapter for _embedded. fromJson gathers
 * values in any key order. It then uses the primary constructor when warnings was present, and a
 * reflective default-arguments constructor when it was not. That constructor is looked up once and
 * cached in constructorRef.
 */
package com.ixlarix.android.sdk.ticket.preview.spg

import com.ixlarix.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SpgTicketPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<SpgTicketPreview>() {
    /**
     * selectName returns the index in this list, so branches 0 to 4 in fromJson must stay in this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ticket_start_time",
        "on_site_ticket_id",
        "warnings",
        "coupon_code",
        "_embedded",
    )
    /**
     * Shared by both required string fields, ticket_start_time and on_site_ticket_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ticketStartTime")
    private val listOfWarningAdapter:
        JsonAdapter<List<Warning>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Warning::class.java),
            emptySet(),
            "warnings",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "couponCode")
    private val spgEmbeddedAdapter: JsonAdapter<SpgEmbedded> =
        moshi.adapter(SpgEmbedded::class.java, emptySet(), "embedded")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Threads racing
     * here may each repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpgTicketPreview>? = null

    /**
     * Capacity 38 is the exact result length: 21 for the prefix, 16 for SpgTicketPreview and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SpgTicketPreview").append(')')
    }

    override fun fromJson(reader: JsonReader): SpgTicketPreview {
        var ticketStartTime: String? = null
        var onSiteTicketId: String? = null
        var warnings: List<Warning>? = null
        var couponCode: String? = null
        var embedded: SpgEmbedded? = null
        // Tracks which defaulted parameters were not supplied. All bits start set, and bit 2
        // (value 4) belongs to warnings, the third parameter and the only one with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ticketStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ticketStartTime",
                        "ticket_start_time",
                        reader,
                    )
                }
                1 -> {
                    onSiteTicketId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onSiteTicketId",
                        "on_site_ticket_id",
                        reader,
                    )
                }
                2 -> {
                    warnings = listOfWarningAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "warnings",
                        "warnings",
                        reader,
                    )
                    // Clearing bit 2 turns -1 into -5 (all ones except the 4 bit), recording that
                    // warnings came from the JSON.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null and an absent coupon_code both leave couponCode null.
                    couponCode = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    embedded =
                        spgEmbeddedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedded", "_embedded", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means warnings was read, so the primary constructor runs directly. warnings cannot be
        // null here because branch 2 rejects null before it clears the bit.
        if (mask0 == -5) {
            @Suppress("UNCHECKED_CAST")
            return SpgTicketPreview(
                ticketStartTime = ticketStartTime ?: throw Util.missingProperty(
                    "ticketStartTime",
                    "ticket_start_time",
                    reader,
                ),
                onSiteTicketId = onSiteTicketId ?: throw Util.missingProperty(
                    "onSiteTicketId",
                    "on_site_ticket_id",
                    reader,
                ),
                warnings = warnings!!,
                couponCode = couponCode,
                embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
            )
        } else {
            // Reached when warnings was absent. The synthetic constructor takes the usual five
            // arguments plus the int mask and a marker, and applies emptyList() for parameters
            // whose mask bit is set.
            val localConstructor: Constructor<SpgTicketPreview> =
                this.constructorRef ?: SpgTicketPreview::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    SpgEmbedded::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // mask0 is still -1, so bit 2 is set and the null passed for warnings is replaced by
            // the default empty list. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                ticketStartTime ?: throw Util.missingProperty(
                    "ticketStartTime",
                    "ticket_start_time",
                    reader,
                ),
                onSiteTicketId ?: throw Util.missingProperty(
                    "onSiteTicketId",
                    "on_site_ticket_id",
                    reader,
                ),
                warnings,
                couponCode,
                embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * All five keys are written in declaration order for every value, and a null value is refused
     * rather than written.
     */
    override fun toJson(writer: JsonWriter, value: SpgTicketPreview?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("ticket_start_time")
        stringAdapter.toJson(writer, value.ticketStartTime)
        writer.name("on_site_ticket_id")
        stringAdapter.toJson(writer, value.onSiteTicketId)
        writer.name("warnings")
        listOfWarningAdapter.toJson(writer, value.warnings)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("_embedded")
        spgEmbeddedAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }
}
