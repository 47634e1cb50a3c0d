/*
 * Converts between UpdatePaymentMethodRequestBody and JSON with the keys is_default, label and
 * captcha_token, all of them optional. Reading clears one bit of mask0 for each key seen, bits 0
 * to 2 in that order. The plain constructor is used only when all three keys were present.
 * Otherwise the mask is passed to Kotlin's defaults-aware constructor, which is found by
 * reflection and cached in constructorRef.
 */
package com.ixlarix.android.sdk.payments.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdatePaymentMethodRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePaymentMethodRequestBody>() {

    /**
     * Property names in the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_default",
        "label",
        "captcha_token"
    )
    /**
     * Uses the boxed Boolean type so that a JSON null decodes to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isDefault"
    )
    /**
     * Shared by label and captchaToken, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePaymentMethodRequestBody)"

    override fun fromJson(reader: JsonReader): UpdatePaymentMethodRequestBody {
        var isDefault: Boolean? = null
        var label: String? = null
        var captchaToken: String? = null
        // Set bits mark properties not seen in the JSON, and the defaults constructor applies the
        // declared default for each of them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 0)) // 0b1111_1111_1111_1111_1111_1111_1111_1110
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 1)) // 0b1111_1111_1111_1111_1111_1111_1111_1101
                }
                2 -> {
                    captchaToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (-1 - (1 shl 2)) // 0b1111_1111_1111_1111_1111_1111_1111_1011
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The target is -8, with bits 0 to 2 all clear. For {"label":"Work"} mask0 ends as -3, so
        // the reflective path runs and isDefault and captchaToken take their defaults.
        return if (mask0 == (-1 - (1 shl 0)) - (1 shl 1) - (1 shl 2)) {
            UpdatePaymentMethodRequestBody(
                isDefault = isDefault,
                label = label,
                captchaToken = captchaToken
            )
        } else {
            val localConstructor: Constructor<UpdatePaymentMethodRequestBody> =
                this.constructorRef ?: UpdatePaymentMethodRequestBody::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 goes in the Int slot, and null fills the trailing DefaultConstructorMarker
            // parameter.
            localConstructor.newInstance(
                isDefault, label, captchaToken, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdatePaymentMethodRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_default")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("captcha_token")
        nullableStringAdapter.toJson(writer, value.captchaToken)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<UpdatePaymentMethodRequestBody>? = null
}
