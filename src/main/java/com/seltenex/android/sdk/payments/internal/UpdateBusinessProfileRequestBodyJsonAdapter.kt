/*
 * Converts UpdateBusinessProfileRequestBody to and from JSON using the keys email and
 * captcha_token, with one adapter per field. Because email has no default, fromJson throws when it
 * is missing or null. captcha_token is tracked in a bit mask that decides between the primary
 * constructor and a cached reflected one that applies the default.
 */
package com.seltenex.android.sdk.payments.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateBusinessProfileRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBusinessProfileRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "captcha_token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "captchaToken")

    @Volatile
    private var constructorRef: Constructor<UpdateBusinessProfileRequestBody>? = null

    override fun fromJson(reader: JsonReader): UpdateBusinessProfileRequestBody {
        var email: String? = null
        var captchaToken: String? = null
        // Bit 1 stands for captchaToken. email gets no bit because it has no default and is
        // checked directly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)
                1 -> {
                    captchaToken = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd is -3, meaning every bit except bit 1 is set, so this marks
                    // captchaToken as supplied even when its value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When captcha_token was present, mask0 is exactly -3 and the primary constructor is used.
        // Otherwise bit 1 stays set and the default constructor supplies null.
        if(mask0 == 0xfffffffd.toInt()) {
            return UpdateBusinessProfileRequestBody(email = email ?: throw Util.missingProperty("email",
                "email", reader), captchaToken = captchaToken)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                (UpdateBusinessProfileRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // A missing email throws missingProperty on this path too, before the reflected
            // constructor is called.
            return localConstructor.newInstance(email ?: throw Util.missingProperty("email", "email",
                reader), captchaToken, mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBusinessProfileRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("captcha_token")
        // With Moshi's default writer settings, a null captchaToken drops this name from the
        // output; the name is written only when the writer serializes nulls.
        nullableStringAdapter.toJson(writer, value_.captchaToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateBusinessProfileRequestBody")
            .append(')')
    }
}
