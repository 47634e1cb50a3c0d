/*
 * Converts between UpdateBusinessProfileRequestBody and JSON with the keys email and
 * captcha_token. While reading, a bit mask records whether captcha_token was present. If it was,
 * the constructor is called directly; if not, Kotlin's defaults-aware constructor is called
 * through reflection and cached in constructorRef after first use.
 */
package com.ixlarix.android.sdk.payments.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class UpdateBusinessProfileRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBusinessProfileRequestBody>() {

    /**
     * Property names in the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "captcha_token"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "captchaToken"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UpdateBusinessProfileRequestBody)"

    override fun fromJson(reader: JsonReader): UpdateBusinessProfileRequestBody {
        var email: String? = null
        var captchaToken: String? = null
        // All bits start set, and bit 1 stands for captchaToken. A set bit tells the defaults
        // constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for email fails here, while a missing email is caught only after the
                // loop.
                0 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email",
                        "email", reader)
                1 -> {
                    captchaToken = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so null is passed as the
                    // value rather than the default being used.
                    mask0 = mask0 and (-1 - (1 shl 1)) // 0b1111_1111_1111_1111_1111_1111_1111_1101
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With captcha_token present, mask0 is -3 (only bit 1 clear), so the plain constructor is
        // enough. For {"email":"a"} the mask stays -1, and the else branch fills captchaToken from
        // its default.
        return if (mask0 == (-1 - (1 shl 1))) {
            UpdateBusinessProfileRequestBody(
                email = email ?: throw missingProperty("email", "email", reader),
                captchaToken = captchaToken
            )
        } else {
            val localConstructor: Constructor<UpdateBusinessProfileRequestBody> =
                this.constructorRef ?: UpdateBusinessProfileRequestBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter required by the
            // signature looked up above.
            localConstructor.newInstance(
                email ?: throw missingProperty("email", "email", reader),
                captchaToken,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateBusinessProfileRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("captcha_token")
        nullableStringAdapter.toJson(writer, value.captchaToken)
        writer.endObject()
    }

    /**
     * Volatile so that a Constructor stored by one thread is seen by others; threads racing on
     * first use may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateBusinessProfileRequestBody>? = null
}
