/*
 * Converts PaymentMethod to and from JSON for Moshi field by field, without reflecting over
 * properties. fromJson reads keys through a fixed options table and rejects null for id,
 * is_default and type. It also records in a bitmask which optional keys appeared, and that mask
 * chooses between calling the primary constructor directly and calling, through reflection, the
 * constructor Kotlin generates for default parameter values. toJson writes every key in a fixed
 * order. Delegate adapters for each value type are built once from the Moshi instance and shared
 * between fields of the same type.
 */
package com.seltenex.android.sdk.payments.paymentmethod

import com.seltenex.android.sdk.payments.internal.PaymentMethodEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
    /**
     * The index of each name here is both the value selectName returns and the bit number used in
     * mask0, so this order must match the when branches and the constructor parameters.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "account_id",
            "account_name",
            "is_default",
            "type",
            "last_4",
            "card_type",
            "expiration_month",
            "expiration_year",
            "postal_code",
            "label",
            "_embedded"
        )

    /**
     * Shared by id and type; the last argument is the property name Moshi uses in its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi
        .adapter(Long::class.javaObjectType, emptySet(), "accountId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "accountName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.java, emptySet(), "isDefault")

    /**
     * Shared by expirationMonth and expirationYear; the boxed Integer type lets a JSON null map to
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType, emptySet(), "expirationMonth")

    private val nullablePaymentMethodEmbeddedAdapter: JsonAdapter<PaymentMethodEmbedded?> = moshi
        .adapter(PaymentMethodEmbedded::class.java, emptySet(), "embedded")

    /**
     * Defaults constructor, looked up by reflection the first time it is needed and then cached;
     * volatile so other threads see the stored value once it is written.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    /**
     * A capacity of 35 equals the length of the finished text: 21 characters for the prefix, 13
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethod {
        var id: String? = null
        var accountId: Long? = null
        var accountName: String? = null
        var isDefault: Boolean? = null
        var type: String? = null
        var lastFour: String? = null
        var cardType: String? = null
        var expirationMonth: Int? = null
        var expirationYear: Int? = null
        var postalCode: String? = null
        var label: String? = null
        var embedded: PaymentMethodEmbedded? = null
        // Bit i set means key i of the options table was absent and its property should take its
        // default. Starting at -1 sets all 32 bits, and each optional branch clears its own bit,
        // even when the value it read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, name and value, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A required value that is present but null fails at once; a required key that
                    // is absent is caught after the loop by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    accountId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    accountName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "is_default", reader)
                    }
                }

                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                5 -> {
                    lastFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 5).inv())
                }

                6 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 6).inv())
                }

                7 -> {
                    expirationMonth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 7).inv())
                }

                8 -> {
                    expirationYear = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 8).inv())
                }

                9 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 9).inv())
                }

                10 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 10).inv())
                }

                11 -> {
                    embedded = nullablePaymentMethodEmbeddedAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 11).inv())
                }
            }
        }
        reader.endObject()
        // Among the low twelve bits, 0xfffff019 has only bits 0, 3 and 4 set, plus every bit above
        // 11, so equality means every optional key was seen and the plain constructor is used.
        // Example: JSON with only id, is_default and type leaves mask0 at -1, which differs, so
        // the defaults path runs.
        if (mask0 == (0xfffff019).toInt()) {
            return PaymentMethod(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                accountId = accountId,
                accountName = accountName,
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                lastFour = lastFour,
                cardType = cardType,
                expirationMonth = expirationMonth,
                expirationYear = expirationYear,
                postalCode = postalCode,
                label = label,
                embedded = embedded
            )
        } else {
            // The parameter list is the twelve properties, followed by the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to the generated defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: PaymentMethod::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    Boolean::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, PaymentMethodEmbedded::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Passes mask0 so the constructor substitutes the default for every set bit; the
            // trailing marker argument is passed as null.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                accountId,
                accountName,
                isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                lastFour,
                cardType,
                expirationMonth,
                expirationYear,
                postalCode,
                label,
                embedded,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        // This adapter never writes a JSON null itself; wrapping it with nullSafe() handles a null
        // value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nulls included; whether a null entry actually appears in the
        // output is left to the writer's null setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("account_id")
        nullableLongAdapter.toJson(writer, value_.accountId)
        writer.name("account_name")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("last_4")
        nullableStringAdapter.toJson(writer, value_.lastFour)
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("expiration_month")
        nullableIntAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expiration_year")
        nullableIntAdapter.toJson(writer, value_.expirationYear)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("_embedded")
        nullablePaymentMethodEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }
}
