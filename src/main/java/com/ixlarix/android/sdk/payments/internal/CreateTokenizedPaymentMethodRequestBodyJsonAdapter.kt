/*
 * Moshi adapter that parses and writes CreateTokenizedPaymentMethodRequestBody. fromJson walks the
 * object once, sends each known key to a delegate adapter chosen by its index in options, and
 * skips unknown keys. A bit mask tracks which defaulted parameters appeared and decides between
 * the direct constructor and the cached reflective defaults constructor. The required property is
 * a Boolean with no default, so a missing key is caught only when the object is built. toJson
 * emits all four keys in order.
 */
package com.ixlarix.android.sdk.payments.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateTokenizedPaymentMethodRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateTokenizedPaymentMethodRequestBody>() {
    /**
     * Index order is 0 for label, 1 for is_default, 2 for captcha_token and 3 for
     * adyen_payment_info; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
            "is_default", "captcha_token", "adyen_payment_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isDefault")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "captchaToken")

    private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
            moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

    @Volatile
    private var constructorRef: Constructor<CreateTokenizedPaymentMethodRequestBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CreateTokenizedPaymentMethodRequestBody"})"

    override fun fromJson(reader: JsonReader): CreateTokenizedPaymentMethodRequestBody {
        var label: String? = null
        var isDefault: Boolean? = null
        var captchaToken: String? = null
        var adyenPaymentInfo: AdyenPaymentInfo? = null
        // Bit 0 is label, bit 2 is captcha_token and bit 3 is adyen_payment_info. Bit 1 belongs to
        // isDefault, which has no default, so it is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    // A JSON null for is_default throws here, while a missing is_default throws
                    // only after the loop.
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault", "is_default", reader)
                    }
                }
                2 -> {
                    captchaToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped before the next key is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -14 is -1 with bits 0, 2 and 3 cleared. Example: {"is_default":true} leaves mask0 at -1,
        // so the reflective path runs, label becomes "" and both nullable fields become null.
        if (mask0 == -14) {
            return CreateTokenizedPaymentMethodRequestBody(
                label = label as String,
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default",
                        reader),
                captchaToken = captchaToken,
                adyenPaymentInfo = adyenPaymentInfo,
                    )
        } else {
            // Boolean's primitive type matches the JVM signature of the synthetic constructor,
            // whose trailing int and marker parameters receive mask0 and null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateTokenizedPaymentMethodRequestBody> =
                    this.constructorRef ?: CreateTokenizedPaymentMethodRequestBody::class.java.getDeclaredConstructor(
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, AdyenPaymentInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The missing-isDefault check runs before newInstance, so the reflective constructor
            // never receives null for its primitive parameter.
            return localConstructor.newInstance(
                    label,
                    isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
                    captchaToken,
                    adyenPaymentInfo,
                    mask0,
            null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateTokenizedPaymentMethodRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("captcha_token")
        nullableStringAdapter.toJson(writer, value_.captchaToken)
        writer.name("adyen_payment_info")
        nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)
        writer.endObject()
    }
}
