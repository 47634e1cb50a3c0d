/*
 * Reads and writes PaymentMethod as a JSON object whose snake_case keys map to its properties,
 * passing each value to an adapter obtained from the Moshi instance. fromJson collects values into
 * locals and tracks in a bit mask which defaultable properties appeared. It then builds the object
 * through the normal constructor when all of them appeared, or otherwise through a reflective
 * constructor that it looks up once and caches. toJson writes the same twelve keys in a fixed
 * order. The key list, the index cases in fromJson and the mask bit positions all follow one
 * parameter order, so they must change together.
 */
package com.ixlarix.android.sdk.payments.paymentmethod

import com.ixlarix.android.sdk.payments.internal.PaymentMethodEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentMethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethod>() {
    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PaymentMethod" + ')'
    }

    /**
     * selectName returns a key's position in this list, so the numbered cases in fromJson depend
     * on this exact order; a key not in the list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "account_id", "account_name", "is_default",
            "type", "last_4", "card_type", "expiration_month", "expiration_year",
            "postal_code", "label", "_embedded")


    /**
     * Shared by the two required strings, id and type; a JSON null read through it comes back as
     * null, and the callers turn that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "accountId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accountName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isDefault")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "expirationMonth")

    private val nullablePaymentMethodEmbeddedAdapter: JsonAdapter<PaymentMethodEmbedded?> =
        moshi.adapter(PaymentMethodEmbedded::class.java, emptySet(), "embedded")

    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    /**
     * Keys may arrive in any order; a key repeated in the input overwrites the value read earlier.
     */
    public override fun fromJson(reader: JsonReader): PaymentMethod {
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
        // Starts with every bit set. Each defaultable property found in the JSON clears the bit at
        // its parameter position, so a bit that is still set means the value was absent and its
        // default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can move
                    // past them.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required property: a JSON null throws at once, while an absent key is reported
                // only after the loop ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    // Nullable and defaultable: an explicit null still clears the bit, so the null
                    // replaces the default instead of triggering it.
                    accountId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    accountName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isDefault", "is_default", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                5 -> {
                    lastFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    expirationMonth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    expirationYear = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    embedded = nullablePaymentMethodEmbeddedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff019 leaves only bits 0, 3 and 4 set, which belong to the required id, isDefault
        // and type and are never cleared; equality therefore means all nine defaultable keys were
        // present. If only label were missing, bit 10 would stay set, the mask would be
        // 0xfffff419, and the reflective path below would run.
        if (mask0 == 0xfffff019.toInt()) {
            // All parameters with reflection defaults are present, invoke the constructor directly
            return PaymentMethod(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                accountId = accountId,
                accountName = accountName,
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default",
                    reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                lastFour = lastFour,
                cardType = cardType,
                expirationMonth = expirationMonth,
                expirationYear = expirationYear,
                postalCode = postalCode,
                label = label,
                embedded = embedded
            )
        }
        // Reflection with all parameter default values
        val localConstructor: Constructor<PaymentMethod> = this.constructorRef ?: PaymentMethod::class.java.getDeclaredConstructor(String::class.java, java.lang.Long::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, String::class.java, String::class.java, PaymentMethodEmbedded::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes the locals in parameter order, then the mask and then null for the trailing
        // marker parameter. A set mask bit makes the constructor use that parameter's default in
        // place of the value passed. The required properties still throw here if they were absent.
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

    /**
     * Writes all twelve keys in the order of options, each through the same adapter that fromJson
     * uses; whether null-valued keys appear depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
        // A null PaymentMethod is refused here; callers that need null support wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("account_id")
        nullableLongAdapter.toJson(writer, value.accountId)
        writer.name("account_name")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("last_4")
        nullableStringAdapter.toJson(writer, value.lastFour)
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("expiration_month")
        nullableIntAdapter.toJson(writer, value.expirationMonth)
        writer.name("expiration_year")
        nullableIntAdapter.toJson(writer, value.expirationYear)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("_embedded")
        nullablePaymentMethodEmbeddedAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }
}
