/*
 * Converts `Ticket` objects to and from JSON objects with Moshi. `fromJson` matches each key
 * against `options` and hands the value to one of the cached per-type adapters. It records which
 * of `type` and `disclaimers` appeared in the bitmask `mask0`, then builds the ticket. If both
 * appeared, it calls the constructor directly. Otherwise it calls a reflectively found constructor
 * that takes the mask, which is looked up once and kept in `constructorRef`. `toJson` writes all
 * sixteen keys in the same order as `options`.
 */
package com.ixlarix.android.sdk.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class TicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ticket>() {
    @Volatile
    private var constructorRef: Constructor<Ticket>? = null

    /**
     * The position of each name is the index `selectName` returns, so the `when` branches in
     * `fromJson` depend on this order. For example, "parking_start" is 11 and "_embedded" is 15.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "type", "payment_method_id", "coupon_amount", "previous_credit_applied", "credit_amount",
        "final_price", "ticket_amount", "coupon_code", "parking_transaction_id",
        "on_site_ticket_id", "parking_start", "parking_end", "disclaimers", "status", "_embedded")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Shared by all six nullable string fields, not only the payment method id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethodId")

    /**
     * One adapter serves all five amount maps, from `coupon_amount` through `ticket_amount`.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(), "couponAmount")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "disclaimers")

    private val ticketEmbeddedAdapter: JsonAdapter<TicketEmbedded> =
        moshi.adapter(TicketEmbedded::class.java, emptySet(), "embedded")

    /**
     * The capacity 28 is the exact length of "GeneratedJsonAdapter(Ticket)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Ticket").append(')') }

    override fun fromJson(reader: JsonReader): Ticket {
        var id: Long? = null
        var type: String? = null
        var paymentMethodId: String? = null
        var couponAmount: Map<String, String>? = null
        var previousCreditApplied: Map<String, String>? = null
        var creditAmount: Map<String, String>? = null
        var finalPrice: Map<String, String>? = null
        var ticketAmount: Map<String, String>? = null
        var couponCode: String? = null
        var parkingTransactionId: String? = null
        var onSiteTicketId: String? = null
        var parkingStart: String? = null
        var parkingEnd: String? = null
        var disclaimers: List<String>? = null
        var status: String? = null
        var embedded: TicketEmbedded? = null
        // Starts with every bit set. Bit 1 is cleared when `type` is read and bit 13 when
        // `disclaimers` is read. A bit that is still set tells the masked constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in `options`. A repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A JSON null for `id` fails here. An absent `id` fails later with
                    // `missingProperty`, since `id` has no mask bit.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type",
                            "type", reader)
                    // Clearing the bit only after the non-null check is what makes `type as
                    // String` below succeed.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    couponAmount = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                4 -> {
                    previousCreditApplied = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                5 -> {
                    creditAmount = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                6 -> {
                    finalPrice = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                7 -> {
                    ticketAmount = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                8 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    parkingTransactionId = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    onSiteTicketId = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // `parking_start`, `status` and `_embedded` reject JSON null here. If they are
                    // absent, construction fails below instead of falling back to a default.
                    parkingStart = stringAdapter.fromJson(reader) ?: throw
                                unexpectedNull("parkingStart", "parking_start", reader)
                }
                12 -> {
                    parkingEnd = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    disclaimers = listOfStringAdapter.fromJson(reader) ?: throw
                                unexpectedNull("disclaimers", "disclaimers", reader)
                    // `0xffffdfff` clears bit 13 (`0x2000`), the position of `disclaimers` in the
                    // constructor. The same non-null rule makes `disclaimers!!` succeed.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> status = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("status", "status", reader)
                15 -> embedded = ticketEmbeddedAdapter.fromJson(reader)
                        ?: throw unexpectedNull("embedded", "_embedded", reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so extra server fields never
                    // fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 13 cleared is ~`0x2002`, which equals -0x2003. So this branch runs
        // only when both `type` and `disclaimers` were present. If only `type` came, `mask0` is
        // -0x2001, and decoding takes the reflective path.
        if ( mask0 == -0x2003) {
            return Ticket(
                id = id ?: throw missingProperty("id", "id", reader),
                type = type as String,
                paymentMethodId = paymentMethodId,
                couponAmount = couponAmount,
                previousCreditApplied = previousCreditApplied,
                creditAmount = creditAmount,
                finalPrice = finalPrice,
                ticketAmount = ticketAmount,
                couponCode = couponCode,
                parkingTransactionId = parkingTransactionId,
                onSiteTicketId = onSiteTicketId,
                parkingStart = parkingStart ?: throw missingProperty("parkingStart",
                    "parking_start", reader),
                parkingEnd = parkingEnd,
                disclaimers = disclaimers!!,
                status = status ?: throw missingProperty("status", "status", reader),
                embedded = embedded ?: throw missingProperty("embedded", "_embedded", reader)
            )
        }
        // The parameter list is the sixteen properties followed by an `Int` mask and the marker
        // type. Its order must match the `newInstance` arguments below.
        val localConstructor = constructorRef ?: Ticket::class.java.getDeclaredConstructor(Long::class.java,
                String::class.java, String::class.java, Map::class.java, Map::class.java,
                Map::class.java, Map::class.java, Map::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, TicketEmbedded::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // `type` and `disclaimers` may be null here, but their bits remain set, so the constructor
        // takes their defaults instead. The trailing null fills the marker parameter.
        return localConstructor.newInstance(id ?: throw missingProperty("id", "id", reader), type,
                paymentMethodId, couponAmount, previousCreditApplied, creditAmount, finalPrice,
                ticketAmount, couponCode, parkingTransactionId, onSiteTicketId, parkingStart ?:
                throw missingProperty("parkingStart", "parking_start", reader), parkingEnd,
                disclaimers, status ?: throw missingProperty("status", "status", reader),
                embedded ?: throw missingProperty("embedded", "_embedded", reader), mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Ticket?) {
        // Rejects a null ticket outright rather than writing JSON null. Wrapping with `nullSafe()`
        // handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each value goes through the same adapter that reads it. Nullable fields are passed
        // through as null rather than skipped at this level.
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("payment_method_id")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("coupon_amount")
        nullableMapOfStringStringAdapter.toJson(writer, value_.couponAmount)
        writer.name("previous_credit_applied")
        nullableMapOfStringStringAdapter.toJson(writer, value_.previousCreditApplied)
        writer.name("credit_amount")
        nullableMapOfStringStringAdapter.toJson(writer, value_.creditAmount)
        writer.name("final_price")
        nullableMapOfStringStringAdapter.toJson(writer, value_.finalPrice)
        writer.name("ticket_amount")
        nullableMapOfStringStringAdapter.toJson(writer, value_.ticketAmount)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("parking_transaction_id")
        nullableStringAdapter.toJson(writer, value_.parkingTransactionId)
        writer.name("on_site_ticket_id")
        nullableStringAdapter.toJson(writer, value_.onSiteTicketId)
        writer.name("parking_start")
        stringAdapter.toJson(writer, value_.parkingStart)
        writer.name("parking_end")
        nullableStringAdapter.toJson(writer, value_.parkingEnd)
        writer.name("disclaimers")
        listOfStringAdapter.toJson(writer, value_.disclaimers)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("_embedded")
        ticketEmbeddedAdapter.toJson(writer, value_.embedded)
        // Every key is written unconditionally, whether or not it was present when the ticket was
        // read.
        writer.endObject()
    }
}
