/*
 * Converts CreateAccountRequestBody to and from a JSON object with Moshi, passing each value to a
 * String, nullable String or primitive Boolean adapter taken once from the Moshi instance.
 * fromJson accepts keys in any order, matches them against a fixed options table, and records in a
 * bit mask whether captcha_token, the one defaulted field, was seen. That mask picks either the
 * plain constructor or a reflective call to the defaults constructor, whose handle is cached after
 * first use. toJson writes every field in declaration order.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateAccountRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateAccountRequestBody>() {
    /**
     * Handle to the defaults constructor, looked up lazily in fromJson only when captcha_token is
     * absent; volatile so a handle stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CreateAccountRequestBody>? = null

    /**
     * Positions in this list are the indices selectName returns, so the branches in fromJson
     * depend on this order: 0 is email, 6 is captcha_token.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "first_name",
            "last_name",
            "password",
            "phone_number",
            "marketing_allowed",
            "captcha_token",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Shared by phone_number and captcha_token; its null results are kept, while null results of
     * stringAdapter are rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMarketingAllowed")

    /**
     * The capacity 46 is the exact result length: 21 characters of prefix, 24 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CreateAccountRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateAccountRequestBody {
        reader.beginObject()
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var password: String? = null
        var phoneNumber: String? = null
        var isMarketingAllowed: Boolean? = null
        var captchaToken: String? = null
        // All 32 bits start set; bit 6 is cleared only when captcha_token is read, and a set bit
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null property fails immediately with both the property
                // name and the JSON name, rather than at the end.
                0 -> email =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "email",
                            "email",
                            reader,
                        )
                1 -> firstName =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "firstName",
                            "first_name",
                            reader,
                        )
                2 -> lastName =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lastName",
                            "last_name",
                            reader,
                        )
                3 -> password =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "password",
                            "password",
                            reader,
                        )
                // phone_number has no default, so a missing key and an explicit null both leave it
                // null.
                4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                5 -> isMarketingAllowed =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isMarketingAllowed",
                            "marketing_allowed",
                            reader,
                        )
                6 -> {
                    captchaToken = nullableStringAdapter.fromJson(reader)
                    // 0xffffffbf is -1 with bit 6 (value 64) cleared, matching captcha_token as
                    // the seventh constructor parameter; the bit is cleared even when the value
                    // read is null.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with captcha_token present, mask0 is -1 and 0xffffffbf, which equals the
        // constant, so the direct constructor receives the value read; without it, mask0 stays -1
        // and the else branch runs.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateAccountRequestBody(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                phoneNumber = phoneNumber,
                isMarketingAllowed = isMarketingAllowed ?: throw Util.missingProperty("isMarketingAllowed", "marketing_allowed", reader),
                captchaToken = captchaToken,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")

            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the seven property types, then an Int mask and a marker; any
                // mismatch makes this lookup throw.
                localConstructor = CreateAccountRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }

            // Required fields are checked before the call, so a missing email or password throws
            // missingProperty before reflection is reached; the trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                phoneNumber,
                isMarketingAllowed ?: throw Util.missingProperty("isMarketingAllowed", "marketing_allowed", reader),
                captchaToken,
                /* markers */ mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateAccountRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is named, including phone_number and captcha_token when they are null; whether
        // a null actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("password")
        stringAdapter.toJson(writer, value_.password)

        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("marketing_allowed")
        booleanAdapter.toJson(writer, value_.isMarketingAllowed)

        writer.name("captcha_token")
        nullableStringAdapter.toJson(writer, value_.captchaToken)

        writer.endObject()
    }
}
