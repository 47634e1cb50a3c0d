/*
 * Converts between TicketPreview and a JSON object with thirteen snake_case keys, using one Moshi
 * adapter per property type, each fetched once from the supplied Moshi. fromJson reads keys in any
 * order into local variables and clears a bit in mask0 for each defaultable property it sees. It
 * then calls the ordinary constructor when all of them arrived, or otherwise a reflected
 * default-argument constructor, cached in constructorRef, that fills the gaps with defaults.
 * toJson writes every property back under the same keys, in the options order.
 */
package com.seltenex.android.sdk.ticket.preview

import com.seltenex.android.sdk.common.Fee
import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [TicketPreview] with Moshi.
 * @suppress
 */
public class TicketPreviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketPreview>() {
    /**
     * Position in this list is the index selectName returns and the when branch that handles it,
     * so reordering names without reordering branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coupon_amount",
            "user_credit_amount", "base_price", "subtotal", "warnings", "coupon_code",
            "on_site_ticket_id", "external_validation_applied", "grace_period_minutes",
            "final_price", "ticket_start_time", "_embedded", "fees")

    /**
     * Shared by the four required amount maps; the name passed here is only used by Moshi in the
     * error it raises if no adapter is found.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "couponAmount")

    private val listOfWarningAdapter: JsonAdapter<List<Warning>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Warning::class.java),
            emptySet(), "warnings")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "couponCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalValidationApplied")

    /**
     * Same Map type as above but nullable, so final_price may be JSON null or absent.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "finalPrice")

    private val ticketPreviewEmbeddedAdapter: JsonAdapter<TicketPreviewEmbedded> =
            moshi.adapter(TicketPreviewEmbedded::class.java, emptySet(), "embedded")

    private val listOfFeeAdapter: JsonAdapter<List<Fee>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Fee::class.java), emptySet(),
            "fees")

    /**
     * Found on the first read that lacks a defaultable key and reused afterwards; racing first
     * reads each do the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TicketPreview>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TicketPreview").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketPreview {
        // Bits 0–4 stand for couponAmount through warnings and bit 12 for fees, matching their
        // parameter positions. Only these six bits are ever cleared; every other bit stays set.
        var mask0 = -1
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required map throws instead of counting as absent; a
                    // repeated key overwrites the earlier value.
                    couponAmount = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponAmount", "coupon_amount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userCreditAmount = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreditAmount", "user_credit_amount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    basePrice = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice", "base_price", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subTotal = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal", "subtotal", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    warnings = listOfWarningAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warnings", "warnings", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Optional fields clear no bit, so an explicit JSON null and a missing key
                    // both leave the value null.
                    couponCode = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    onSiteTicketId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    externalValidationApplied = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    gracePeriodMinutes = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    finalPrice = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                10 -> {
                    ticketStartTime = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // The "_embedded" key may not be null and has no bit; if it never appears,
                    // either construction path throws missingProperty.
                    embedded = ticketPreviewEmbeddedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedded", "_embedded", reader)
                }
                12 -> {
                    fees = listOfFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fees", "fees", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffefe0 is -1 with bits 0–4 and 12 cleared, which is reached only when all six
        // defaultable keys were read, so the !! below never meet null. A body lacking only
        // "warnings" leaves bit 4 set, giving 0xffffeff0, and takes the reflective path.
        if (mask0 == 0xffffefe0.toInt()) {
            return TicketPreview(
                couponAmount = couponAmount!!,
                userCreditAmount = userCreditAmount!!,
                basePrice = basePrice!!,
                subTotal = subTotal!!,
                warnings = warnings!!,
                couponCode = couponCode,
                onSiteTicketId = onSiteTicketId,
                externalValidationApplied = externalValidationApplied,
                gracePeriodMinutes = gracePeriodMinutes,
                finalPrice = finalPrice,
                ticketStartTime = ticketStartTime,
                embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                fees = fees!!
            )
        } else {
            // The thirteen property types in declaration order, followed by the Int mask and the
            // marker type, make up the signature of Kotlin's synthetic default-argument
            // constructor.
            val localConstructor: Constructor<TicketPreview> = this.constructorRef ?:
                TicketPreview::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
                    Map::class.java, Map::class.java, List::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java, Map::class.java,
                    String::class.java, TicketPreviewEmbedded::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent properties go in as null and the mask's set bits make the constructor
            // substitute their defaults; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                couponAmount,
                userCreditAmount,
                basePrice,
                subTotal,
                warnings,
                couponCode,
                onSiteTicketId,
                externalValidationApplied,
                gracePeriodMinutes,
                finalPrice,
                ticketStartTime,
                embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                fees,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written on each call, in the options order; null optional values are handed to
     * the nullable adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: TicketPreview?) {
        // Only the root value is rejected when null; nullSafe() wraps the adapter to write it as
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon_amount")
        mapOfStringStringAdapter.toJson(writer, value.couponAmount)
        writer.name("user_credit_amount")
        mapOfStringStringAdapter.toJson(writer, value.userCreditAmount)
        writer.name("base_price")
        mapOfStringStringAdapter.toJson(writer, value.basePrice)
        writer.name("subtotal")
        mapOfStringStringAdapter.toJson(writer, value.subTotal)
        writer.name("warnings")
        listOfWarningAdapter.toJson(writer, value.warnings)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("on_site_ticket_id")
        nullableStringAdapter.toJson(writer, value.onSiteTicketId)
        writer.name("external_validation_applied")
        nullableBooleanAdapter.toJson(writer, value.externalValidationApplied)
        writer.name("grace_period_minutes")
        nullableStringAdapter.toJson(writer, value.gracePeriodMinutes)
        writer.name("final_price")
        nullableMapOfStringStringAdapter.toJson(writer, value.finalPrice)
        writer.name("ticket_start_time")
        nullableStringAdapter.toJson(writer, value.ticketStartTime)
        writer.name("_embedded")
        ticketPreviewEmbeddedAdapter.toJson(writer, value.embedded)
        writer.name("fees")
        listOfFeeAdapter.toJson(writer, value.fees)
        writer.endObject()
    }
}
