/*
 * Converts ReceiptEntity to and from JSON objects with Moshi. fromJson matches each key against
 * options by index and hands the value to one of four child adapters, which are obtained once from
 * the Moshi instance. It gathers the results in local variables, then calls either the primary
 * constructor or, when addOns was absent, a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the same nine keys in a fixed order through those adapters. A
 * required key that is missing, or that is explicitly null, raises a Moshi error instead of
 * producing a partial object.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiptEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptEntity>() {
    /**
     * The indexes here are what selectName returns, so their order must match the when branches in
     * fromJson; a name that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userCreditAmount",
            "quotePrice", "subtotal", "finalPrice", "couponCode", "couponAmount", "addOns",
            "purchaseTime", "paymentType")

    /**
     * One map adapter serves all five map-typed properties: userCreditAmount, quotePrice,
     * subtotal, finalPrice and couponAmount.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "userCreditAmount")

    /**
     * This adapter is shared by couponCode and paymentType, the only two properties that accept
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "couponCode")

    private val listOfReceiptAddOnEntityAdapter: JsonAdapter<List<ReceiptAddOnEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptAddOnEntity::class.java),
            emptySet(), "addOns")

    /**
     * purchaseTime uses the non-null String adapter, so a JSON null there is reported as an error
     * rather than accepted.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "purchaseTime")

    override fun toString(): String = "GeneratedJsonAdapter(ReceiptEntity)"

    @Volatile
    private var constructorRef: Constructor<ReceiptEntity>? = null


    override fun fromJson(reader: JsonReader): ReceiptEntity {
        // Each local stays null until its key is read, which is how fromJson detects a missing
        // property after the loop.
        var userCreditAmount: Map<String, String>? = null
        var quotePrice: Map<String, String>? = null
        var subtotal: Map<String, String>? = null
        var finalPrice: Map<String, String>? = null
        var couponCode: String? = null
        var couponAmount: Map<String, String>? = null
        var addOns: List<ReceiptAddOnEntity>? = null
        var purchaseTime: String? = null
        var paymentType: String? = null
        // Bit 6 is cleared once addOns is read; otherwise the constructor default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userCreditAmount = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreditAmount", "userCreditAmount", reader)
                }
                1 -> {
                    quotePrice = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotePrice", "quotePrice", reader)
                }
                2 -> {
                    subtotal = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal", "subtotal", reader)
                }
                3 -> {
                    finalPrice = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice", "finalPrice", reader)
                }
                4 -> {
                    // Whether the key is absent or holds JSON null, couponCode stays null and no
                    // error is raised.
                    couponCode = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    couponAmount = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponAmount", "couponAmount", reader)
                }
                6 -> {
                    addOns = listOfReceiptAddOnEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addOns", "addOns", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    purchaseTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseTime", "purchaseTime", reader)
                }
                8 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffbf is -1 with only bit 6 (0x40) cleared, meaning addOns was present. No other
        // branch changes mask0, so at this point it is either this value or -1.
        if (mask0 == 0xffffffbf.toInt()) {
            return ReceiptEntity(
                    userCreditAmount = userCreditAmount ?: throw Util.missingProperty("userCreditAmount", "userCreditAmount", reader),
                    quotePrice = quotePrice ?: throw Util.missingProperty("quotePrice", "quotePrice", reader),
                    subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
                    finalPrice = finalPrice ?: throw Util.missingProperty("finalPrice", "finalPrice", reader),
                            couponCode = couponCode,
                    couponAmount = couponAmount ?: throw Util.missingProperty("couponAmount", "couponAmount", reader),
                    addOns = addOns as List<ReceiptAddOnEntity>,
                    purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchaseTime", reader),
                            paymentType = paymentType
            )
        } else {
            // This branch runs with mask0 still -1, so the synthetic constructor substitutes the
            // declared default for addOns, which is passed here as null.
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The lookup matches the synthetic signature: the nine property types, then the
                // Int mask, then Moshi's marker type. The trailing null argument fills the marker
                // slot.
                localConstructorRef = ReceiptEntity::class.java.getDeclaredConstructor(Map::class.java,
                        Map::class.java, Map::class.java, Map::class.java, String::class.java,
                        Map::class.java, List::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef.newInstance(
                    userCreditAmount ?: throw Util.missingProperty("userCreditAmount", "userCreditAmount", reader),
                    quotePrice ?: throw Util.missingProperty("quotePrice", "quotePrice", reader),
                    subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
                    finalPrice ?: throw Util.missingProperty("finalPrice", "finalPrice", reader),
                    couponCode,
                    couponAmount ?: throw Util.missingProperty("couponAmount", "couponAmount", reader),
                    addOns,
                    purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchaseTime", reader),
                    paymentType,
                    mask0,
                    null
            )

        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order. couponCode and paymentType go through the
        // nullable adapter, so their null values are passed to the writer rather than rejected.
        writer.beginObject()
        writer.name("userCreditAmount")
        mapOfStringStringAdapter.toJson(writer, value_.userCreditAmount)
        writer.name("quotePrice")
        mapOfStringStringAdapter.toJson(writer, value_.quotePrice)
        writer.name("subtotal")
        mapOfStringStringAdapter.toJson(writer, value_.subtotal)
        writer.name("finalPrice")
        mapOfStringStringAdapter.toJson(writer, value_.finalPrice)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("couponAmount")
        mapOfStringStringAdapter.toJson(writer, value_.couponAmount)
        writer.name("addOns")
        listOfReceiptAddOnEntityAdapter.toJson(writer, value_.addOns)
        writer.name("purchaseTime")
        stringAdapter.toJson(writer, value_.purchaseTime)

        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value_.paymentType)

        writer.endObject()
    }
}
