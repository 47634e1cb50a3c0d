/*
 * Converts OslTicketRequestBody to and from JSON with Moshi, delegating each field to an adapter
 * for its type, with both id lists handled by the StringIdsListQualifier adapter. fromJson reads
 * keys in any order into nullable locals, skips unknown names, and records in a bitmask which of
 * the two defaulted properties appeared. If both appeared it calls the primary constructor;
 * otherwise it reflectively calls Kotlin's default-argument constructor with that mask and caches
 * the constructor in constructorRef. toJson writes the eight names in declaration order.
 */
package com.seltenex.android.sdk.ticket.internal

import com.seltenex.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OslTicketRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OslTicketRequestBody>() {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches in fromJson, from 0 for location_id to 7 for type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location_id",
        "quote_ids",
        "scheduled_end_quote_id",
        "vehicle_id",
        "saved_payment_token",
        "add_on_ids",
        "coupon_code",
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "locationId")

    private val listOfStringAtStringIdsListQualifierAdapter:
            JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), setOf(StringIdsListQualifier()), "quoteIds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "vehicleId")

    /**
     * This adapter uses the same qualifier as the quote_ids adapter but accepts null, because
     * addOnIds is nullable.
     */
    private val nullableListOfStringAtStringIdsListQualifierAdapter:
            JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), setOf(StringIdsListQualifier()), "addOnIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "couponCode")

    @Volatile
    private var constructorRef: Constructor<OslTicketRequestBody>? = null

    override fun fromJson(reader: JsonReader): OslTicketRequestBody? {
        var locationId: String? = null
        var quoteIds: List<String>? = null
        var scheduledEndQuoteId: String? = null
        var vehicleId: Long? = null
        var savedPaymentToken: String? = null
        var addOnIds: List<String>? = null
        var couponCode: String? = null
        var type: String? = null
        // Every bit starts set. Reading add_on_ids clears bit 5 (0x20) and reading type clears bit
        // 7 (0x80); a defaulted parameter whose bit is still set receives its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null location_id throws unexpectedNull here, while a missing
                    // one is reported later by missingProperty.
                    locationId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("locationId", "location_id", reader)
                }
                1 -> {
                    quoteIds = listOfStringAtStringIdsListQualifierAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("quoteIds", "quote_ids", reader)
                }
                2 -> {
                    // scheduled_end_quote_id, saved_payment_token and coupon_code accept JSON null
                    // and stay null when absent, because they have no defaults.
                    scheduledEndQuoteId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    vehicleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId",
                    "vehicle_id", reader)
                }
                4 -> {
                    savedPaymentToken = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    addOnIds = nullableListOfStringAtStringIdsListQualifierAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even if its value is null,
                    // so an explicit null is kept rather than replaced by the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                    // Clears bit 7 only after a non-null read, because the line above throws on
                    // null.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff5f is -1 with 0x20 and 0x80 cleared, meaning both addOnIds and type were read.
        // Because type's bit is cleared only after a non-null read, the cast of type to String in
        // this branch cannot fail. A body containing type but no add_on_ids yields 0xffffff7f and
        // takes the reflective path instead.
        if (mask0 == 0xffffff5f.toInt()) {
            // All parameters with defaults were read, so the constructor can be called directly.
            return OslTicketRequestBody(
                locationId = locationId ?: throw
                        Util.missingProperty("locationId", "location_id", reader),
                quoteIds = quoteIds ?: throw Util.missingProperty("quoteIds", "quote_ids", reader),
                scheduledEndQuoteId = scheduledEndQuoteId,
                vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader),
                savedPaymentToken = savedPaymentToken,
                addOnIds = addOnIds,
                couponCode = couponCode,
                type = type as String
            )
        }
        // Reflectively invoke the compiler-synthesized constructor with default parameter
        // values.
        val constructor: Constructor<OslTicketRequestBody> = this.constructorRef ?:
                (OslTicketRequestBody::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })

        // The arguments follow the constructor's parameter order, then the mask and a null for the
        // DEFAULT_CONSTRUCTOR_MARKER slot. The required fields still throw missingProperty when
        // absent.
        val arguments: Array<Any?> = arrayOf(locationId ?: throw Util.missingProperty("locationId",
            "location_id", reader), quoteIds ?: throw Util.missingProperty("quoteIds", "quote_ids",
            reader), scheduledEndQuoteId, vehicleId ?: throw Util.missingProperty("vehicleId",
            "vehicle_id", reader), savedPaymentToken, addOnIds,
            couponCode, type, mask0, null)

        // With mask 0xffffff7f, bit 5 is still set, so addOnIds takes its default of null while
        // the type that was read is kept. With mask -1, type becomes "osl".
        return constructor.newInstance(*arguments)
    }

    override fun toJson(writer: JsonWriter, value_: OslTicketRequestBody?) {
        // Nullable values must go through nullSafe(), which handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_id")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("quote_ids")
        listOfStringAtStringIdsListQualifierAdapter.toJson(writer, value_.quoteIds)
        writer.name("scheduled_end_quote_id")
        stringAdapter.toJson(writer, value_.scheduledEndQuoteId)
        writer.name("vehicle_id")
        longAdapter.toJson(writer, value_.vehicleId)
        writer.name("saved_payment_token")
        nullableStringAdapter.toJson(writer, value_.savedPaymentToken)
        writer.name("add_on_ids")
        nullableListOfStringAtStringIdsListQualifierAdapter.toJson(writer, value_.addOnIds)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the result: a 21-character prefix, the
     * 20-character class name and the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(").append("OslTicketRequestBody").append(')')
        .toString()
}
