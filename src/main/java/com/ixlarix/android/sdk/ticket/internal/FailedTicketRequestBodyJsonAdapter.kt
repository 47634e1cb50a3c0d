/*
 * Converts FailedTicketRequestBody to and from a JSON object with an amount, a saved_payment_token
 * and a payment-info object. Only amount must be present and non-null; the token may be null or
 * absent, and if absent it stays null. Only the payment info has a default, so a bitmask records
 * whether it was read. If it was, the plain constructor runs; otherwise the cached
 * default-argument constructor supplies the default. Writing emits all three keys.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FailedTicketRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FailedTicketRequestBody>() {
    /**
     * The constructor is looked up by reflection on first need and cached here. It is volatile so
     * other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<FailedTicketRequestBody>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "saved_payment_token", "adyen_payment_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "amount")

    /**
     * Unlike stringAdapter, this adapter accepts JSON null, which the token needs because it may
     * be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "savedPaymentToken",
        )

    private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
        moshi.adapter<AdyenPaymentInfo?>(
            AdyenPaymentInfo::class.java,
            emptySet(),
            "adyenPaymentInfo",
        )

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("FailedTicketRequestBody").append(')')
        }

    override fun fromJson(reader: JsonReader): FailedTicketRequestBody {
        var amount: String? = null
        var savedPaymentToken: String? = null
        var adyenPaymentInfo: AdyenPaymentInfo? = null
        // A cleared bit marks a defaulted field read from JSON; set bits fall back to the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null amount fails immediately, while an absent amount fails only after the
                // object ends.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                // The token gets no mask bit because it has no default: an absent key and a JSON
                // null both leave it null.
                1 -> savedPaymentToken = nullableStringAdapter.fromJson(reader)

                2 -> {
                    adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 2 and passes null directly, which
                    // matches the default anyway.
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading the payment info turns -1 into -1 and (not 4), which is -5, equal to
        // the inverted bit 2, so the plain constructor runs.
        return if (mask0 == (1 shl 2).inv()) {
            FailedTicketRequestBody(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                savedPaymentToken = savedPaymentToken,
                adyenPaymentInfo = adyenPaymentInfo,
            )
        } else {
            val localConstructor: Constructor<FailedTicketRequestBody> =
                this.constructorRef
                    ?: FailedTicketRequestBody::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            AdyenPaymentInfo::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // Bit 2 left set makes the constructor apply the null default. The other set bits have
            // no effect because those parameters have no defaults.
            localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                savedPaymentToken,
                adyenPaymentInfo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FailedTicketRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null token or payment info is written as JSON null or dropped, depending on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("saved_payment_token")
        nullableStringAdapter.toJson(writer, value_.savedPaymentToken)
        writer.name("adyen_payment_info")
        nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)
        writer.endObject()
    }
}
