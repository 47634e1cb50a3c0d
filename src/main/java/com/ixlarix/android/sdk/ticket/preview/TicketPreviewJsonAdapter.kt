/*
 * Converts TicketPreview to and from a JSON object with thirteen snake_case keys, handing each
 * value to an adapter taken from the Moshi instance. fromJson reads fields in any order into
 * locals. It rejects explicit nulls for the non-nullable fields and skips unknown keys. A bitmask
 * records which of the six defaultable fields appeared, and the result decides whether the primary
 * constructor is called or a cached, reflectively found defaults constructor that fills in the
 * absent ones. toJson writes every key, including nullable ones, in a fixed order.
 */
package com.ixlarix.android.sdk.ticket.preview

import com.ixlarix.android.sdk.common.Fee
import com.ixlarix.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TicketPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<TicketPreview>() {
    /**
     * A name's index in this list is the number matched by the when in fromJson, so the two must
     * stay in step.
     */
    private val options = JsonReader.Options.of("coupon_amount", "user_credit_amount", "base_price", "subtotal",
            "warnings", "coupon_code", "on_site_ticket_id", "external_validation_applied", "grace_period_minutes",
            "final_price", "ticket_start_time", "_embedded", "fees")

    /**
     * This adapter serves all four price maps. Null results from it are turned into unexpectedNull
     * errors at each call site.
     */
    private val mapOfStringStringAdapter =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "couponAmount")

    private val listOfWarningAdapter =
        moshi.adapter<List<Warning>>(Types.newParameterizedType(List::class.java, Warning::class.java), emptySet(), "warnings")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "couponCode")

    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "externalValidationApplied")

    /**
     * This adapter requests the same type as mapOfStringStringAdapter. It is a separate field
     * because final_price accepts a null result instead of throwing.
     */
    private val nullableMapOfStringStringAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "finalPrice")

    private val ticketPreviewEmbeddedAdapter = moshi.adapter<TicketPreviewEmbedded>(TicketPreviewEmbedded::class.java, emptySet(), "embedded")

    private val listOfFeeAdapter = moshi.adapter<List<Fee>>(Types.newParameterizedType(List::class.java, Fee::class.java), emptySet(), "fees")

    @Volatile
    private var constructorRef: Constructor<TicketPreview>? = null

    override fun fromJson(reader: JsonReader): TicketPreview {
        var couponAmount: Map<String, String>? = null
        var userCreditAmount: Map<String, String>? = null
        var basePrice: Map<String, String>? = null
        var subTotal: Map<String, String>? = null
        var warnings: List<Warning>? = null
        var couponCode: String? = null
        var onSiteTicketId: String? = null
        var externalValidationApplied: Boolean? = null
        var gracePeriodMinutes: String? = null
        var finalPrice: Map<String, String>? = null
        var ticketStartTime: String? = null
        var embedded: TicketPreviewEmbedded? = null
        var fees: List<Fee>? = null
        // Bits 0–4 and 12 match the positions of couponAmount through warnings and fees and are
        // cleared when those keys are read. The nullable fields clear no bit and are simply passed
        // as read, or as null when absent.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    couponAmount = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponAmount", "coupon_amount", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    userCreditAmount = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreditAmount", "user_credit_amount", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    basePrice = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice", "base_price", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    subTotal = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal", "subtotal", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    warnings = listOfWarningAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warnings", "warnings", reader)
                    mask = mask and 16.inv()
                }

                // An explicit JSON null or an absent key leaves these nullable locals null with no
                // error.
                5 -> couponCode = nullableStringAdapter.fromJson(reader)
                6 -> onSiteTicketId = nullableStringAdapter.fromJson(reader)
                7 -> externalValidationApplied = nullableBooleanAdapter.fromJson(reader)
                8 -> gracePeriodMinutes = nullableStringAdapter.fromJson(reader)
                9 -> finalPrice = nullableMapOfStringStringAdapter.fromJson(reader)
                10 -> ticketStartTime = nullableStringAdapter.fromJson(reader)
                // embedded has no mask bit. A null value throws here, and a missing key throws
                // missingProperty when the object is built.
                11 -> embedded = ticketPreviewEmbeddedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedded", "_embedded", reader)
                12 -> {
                    fees = listOfFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fees", "fees", reader)
                    mask = mask and 4096.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4128 is -1 with bits 0–4 (31) and bit 12 (4096) cleared, so all six defaultable fields
        // were present and the !! assertions cannot fail. For example, if fees is missing, the
        // mask is -1 & ~31 = -32, which sends control to the defaults constructor with bit 12
        // still set.
        return if (mask == -4128) {
            TicketPreview(couponAmount = couponAmount!!, userCreditAmount = userCreditAmount!!,
                basePrice = basePrice!!, subTotal = subTotal!!, warnings = warnings!!,
                couponCode = couponCode, onSiteTicketId = onSiteTicketId,
                externalValidationApplied = externalValidationApplied,
                gracePeriodMinutes = gracePeriodMinutes, finalPrice = finalPrice,
                ticketStartTime = ticketStartTime, embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                fees = fees!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The constructor is looked up on first need and cached. Concurrent first calls may
            // repeat the lookup but store an equivalent constructor.
            if (localConstructor == null) {
                localConstructor = TicketPreview::class.java.getDeclaredConstructor(Map::class.java,
                        Map::class.java, Map::class.java, Map::class.java, List::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, String::class.java, Map::class.java,
                        String::class.java, TicketPreviewEmbedded::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Absent defaultable fields are passed as null here, and their set mask bits tell the
            // constructor to use the declared defaults instead.
            localConstructor.newInstance(couponAmount, userCreditAmount, basePrice, subTotal, warnings,
                    couponCode, onSiteTicketId, externalValidationApplied, gracePeriodMinutes, finalPrice,
                    ticketStartTime, embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                    fees, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketPreview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are handed to the writer even when null, so the writer's null setting
        // decides whether those keys appear.
        writer.beginObject()
        writer.name("coupon_amount")
        mapOfStringStringAdapter.toJson(writer, value_.couponAmount)
        writer.name("user_credit_amount")
        mapOfStringStringAdapter.toJson(writer, value_.userCreditAmount)
        writer.name("base_price")
        mapOfStringStringAdapter.toJson(writer, value_.basePrice)
        writer.name("subtotal")
        mapOfStringStringAdapter.toJson(writer, value_.subTotal)
        writer.name("warnings")
        listOfWarningAdapter.toJson(writer, value_.warnings)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("on_site_ticket_id")
        nullableStringAdapter.toJson(writer, value_.onSiteTicketId)
        writer.name("external_validation_applied")
        nullableBooleanAdapter.toJson(writer, value_.externalValidationApplied)
        writer.name("grace_period_minutes")
        nullableStringAdapter.toJson(writer, value_.gracePeriodMinutes)
        writer.name("final_price")
        nullableMapOfStringStringAdapter.toJson(writer, value_.finalPrice)
        writer.name("ticket_start_time")
        nullableStringAdapter.toJson(writer, value_.ticketStartTime)
        writer.name("_embedded")
        ticketPreviewEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.name("fees")
        listOfFeeAdapter.toJson(writer, value_.fees)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketPreview)"
    }
}
