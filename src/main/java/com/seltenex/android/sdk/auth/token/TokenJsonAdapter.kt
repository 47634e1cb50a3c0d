/*
 * Converts Token to and from JSON with Moshi, mapping access_token, expires_in, created_at and
 * refresh_token to the bearerToken, expiresIn, createdAt and refreshToken parameters. fromJson
 * gathers the keys into locals and requires the first three. When refresh_token is absent, it
 * calls the constructor that takes a default mask, so Token supplies its own value for
 * refreshToken. toJson writes all four keys every time, with null for a missing refresh token.
 */
package com.seltenex.android.sdk.auth.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Token>() {
    /**
     * Positions 0 to 3 are the selectName results matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token", "expires_in", "created_at", "refresh_token"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bearerToken")

    /**
     * Used for both expires_in and created_at.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresIn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "refreshToken")

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each perform it, and
     * the volatile field publishes the stored result.
     */
    @Volatile
    private var constructorRef: Constructor<Token>? = null

    override fun fromJson(reader: JsonReader): Token {
        var bearerToken: String? = null
        var expiresIn: Long? = null
        var createdAt: Long? = null
        var refreshToken: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for access_token fails at once with unexpectedNull, while a
                    // missing key fails later with missingProperty.
                    bearerToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bearerToken", "access_token", reader
                        )
                }

                1 -> {
                    expiresIn = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expiresIn", "expires_in", reader
                        )
                }

                2 -> {
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "created_at", reader
                    )
                }

                3 -> {
                    // An explicit JSON null is accepted and still clears bit 3, so the constructor
                    // receives null rather than Token's default.
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    // Bit 3 is refreshToken, the fourth constructor parameter; -1 with that bit
                    // cleared equals 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Taken whenever refresh_token appeared, even as null, so all four values are passed
        // directly.
        if (mask0 == 0xfffffff7.toInt()) {
            return Token(
                bearerToken = bearerToken
                    ?: throw Util.missingProperty("bearerToken", "access_token", reader),
                expiresIn = expiresIn
                    ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                createdAt = createdAt
                    ?: throw Util.missingProperty("createdAt", "created_at", reader),
                refreshToken = refreshToken
            )
        } else {
            // Only reached with mask0 still -1, meaning refresh_token was absent. The trailing int
            // and marker parameters are those of the constructor Kotlin generates for default
            // arguments.
            val constructor = this.constructorRef ?: Token::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            // The required values are still checked here, so a missing access_token, expires_in or
            // created_at throws before the constructor is invoked.
            val resultInstance = constructor.newInstance(
                bearerToken
                    ?: throw Util.missingProperty(
                        "bearerToken", "access_token", reader
                    ),
                expiresIn ?: throw Util.missingProperty(
                    "expiresIn", "expires_in", reader
                ),
                createdAt ?: throw Util.missingProperty(
                    "createdAt", "created_at", reader
                ),
                refreshToken,
                mask0,
                null,
            )
            return resultInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: Token?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.bearerToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    /**
     * The capacity of 27 is exact: 21 characters for "GeneratedJsonAdapter(", 5 for "Token" and 1
     * for ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Token").append(')')
    }
}
