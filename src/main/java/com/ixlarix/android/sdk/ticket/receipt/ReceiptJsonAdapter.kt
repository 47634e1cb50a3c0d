/*
 * Converts a Receipt to and from a JSON object with snake_case keys, handing each value to a Moshi
 * adapter fetched once in the constructor. fromJson matches each key against a fixed name table,
 * keeps values in locals and records in a bit mask whether add_ons appeared. After the object
 * closes, it either calls Receipt's constructor directly or, when add_ons was absent, a
 * reflectively found default-arguments constructor so Receipt's own default fills addOns. toJson
 * writes all nine keys in one fixed order.
 */
package com.ixlarix.android.sdk.ticket.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<Receipt>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed by those positions, so adding or reordering names means renumbering the branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_credit_amount",
            "quote_price", "subtotal", "final_price", "coupon_code", "coupon_amount", "add_ons",
            "purchase_time", "payment_type")

    /**
     * One adapter serves all five map-valued fields; the trailing name only feeds Moshi's error
     * message if the lookup fails.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(), "userCreditAmount")

    /**
     * Shared by coupon_code and payment_type, the two fields that accept JSON null; purchase_time
     * uses the non-null stringAdapter instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "couponCode")

    private val listOfReceiptAddOnAdapter: JsonAdapter<List<ReceiptAddOn>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptAddOn::class.java),
                    emptySet(), "addOns")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "purchaseTime")

    /**
     * Caches the reflective constructor lookup; Volatile makes a value stored by one thread
     * visible to others, and threads racing here at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Receipt>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Receipt").append(')')
    }

    override fun fromJson(reader: JsonReader): Receipt {
        var userCreditAmount: Map<String, String>? = null
        var quotePrice: Map<String, String>? = null
        var subtotal: Map<String, String>? = null
        var finalPrice: Map<String, String>? = null
        var couponCode: String? = null
        var couponAmount: Map<String, String>? = null
        var addOns: List<ReceiptAddOn>? = null
        var purchaseTime: String? = null
        var paymentType: String? = null
        // A set bit means "use the constructor default"; starting from all ones, only bit 6 (0x40,
        // the seventh parameter addOns) is ever cleared, and only once add_ons has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a non-null field throws unexpectedNull right here, while an absent
            // key is only caught after endObject; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    userCreditAmount = mapOfStringStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userCreditAmount", "user_credit_amount", reader)
                }
                1 -> {
                    quotePrice = mapOfStringStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("quotePrice", "quote_price", reader)
                }
                2 -> {
                    subtotal = mapOfStringStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subtotal", "subtotal", reader)
                }
                3 -> {
                    finalPrice = mapOfStringStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("finalPrice", "final_price", reader)
                }
                4 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    couponAmount = mapOfStringStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("couponAmount", "coupon_amount", reader)
                }
                6 -> {
                    addOns = listOfReceiptAddOnAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("addOns", "add_ons", reader)
                    // addOns is the only property with a default, so it is the only one tracked in
                    // the mask.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    purchaseTime = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("purchaseTime", "purchase_time", reader)
                }
                8 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed and ignored, so extra fields in the JSON do not
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 6 cleared is -1 - 64 = -65, meaning add_ons was present, so the plain
        // constructor can be called without reflection.
        if (mask0 == -65) {
            // The cast on addOns holds because bit 6 is cleared only after a non-null list is
            // assigned; any other required field that is missing still throws missingProperty.
            return Receipt(
                    userCreditAmount = userCreditAmount ?:
                            throw Util.missingProperty("userCreditAmount", "user_credit_amount", reader),
                    quotePrice = quotePrice ?:
                            throw Util.missingProperty("quotePrice", "quote_price", reader),
                    subtotal = subtotal ?:
                            throw Util.missingProperty("subtotal", "subtotal", reader),
                    finalPrice = finalPrice ?:
                            throw Util.missingProperty("finalPrice", "final_price", reader),
                    couponCode = couponCode,
                    couponAmount = couponAmount ?:
                            throw Util.missingProperty("couponAmount", "coupon_amount", reader),
                    addOns = addOns as List<ReceiptAddOn>,
                    purchaseTime = purchaseTime ?:
                            throw Util.missingProperty("purchaseTime", "purchase_time", reader),
                    paymentType = paymentType
            )
        } else {
            // Parameter types must follow Receipt's constructor order, then the Int default mask
            // and the marker type that Kotlin's default-arguments constructor takes.
            val localConstructor = constructorRef ?:
                    Receipt::class.java.getDeclaredConstructor(Map::class.java,
                                                                        Map::class.java,
                                                                        Map::class.java,
                                                                        Map::class.java,
                                                                        String::class.java,
                                                                        Map::class.java,
                                                                        List::class.java,
                                                                        String::class.java,
                                                                        String::class.java,
                                                                        Int::class.javaPrimitiveType,
                                                                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // addOns may be null here; with bit 6 still set, the constructor ignores that argument
            // and uses Receipt's default, while the final null fills the marker slot.
            return localConstructor.newInstance(
                    userCreditAmount ?: throw Util.missingProperty("userCreditAmount",
                            "user_credit_amount", reader),
                    quotePrice ?:
                            throw Util.missingProperty("quotePrice", "quote_price", reader),
                    subtotal ?:
                            throw Util.missingProperty("subtotal", "subtotal", reader),
                    finalPrice ?:
                            throw Util.missingProperty("finalPrice", "final_price", reader),
                    couponCode,
                    couponAmount ?:
                            throw Util.missingProperty("couponAmount", "coupon_amount", reader),
                    addOns,
                    purchaseTime ?:
                            throw Util.missingProperty("purchaseTime", "purchase_time", reader),
                    paymentType,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Receipt is rejected rather than written; wrapping this adapter with nullSafe() writes
     * it as JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: Receipt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For coupon_code and payment_type, a null value is handled by the writer, which drops the
        // name and value unless serializeNulls is on.
        writer.beginObject()
        writer.name("user_credit_amount")
        mapOfStringStringAdapter.toJson(writer, value.userCreditAmount)
        writer.name("quote_price")
        mapOfStringStringAdapter.toJson(writer, value.quotePrice)
        writer.name("subtotal")
        mapOfStringStringAdapter.toJson(writer, value.subtotal)
        writer.name("final_price")
        mapOfStringStringAdapter.toJson(writer, value.finalPrice)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("coupon_amount")
        mapOfStringStringAdapter.toJson(writer, value.couponAmount)
        writer.name("add_ons")
        listOfReceiptAddOnAdapter.toJson(writer, value.addOns)
        writer.name("purchase_time")
        stringAdapter.toJson(writer, value.purchaseTime)
        writer.name("payment_type")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.endObject()
    }
}
