/*
 * Reads and writes ForgotPasswordRequestBody as a JSON object with one required email key, using a
 * String adapter taken from Moshi at construction. The class has no defaulted property, so
 * fromJson always calls the constructor directly and needs no bit mask or reflection.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ForgotPasswordRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForgotPasswordRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ForgotPasswordRequestBody {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            // Index 0 is email; unknown keys are skipped along with their values, and if email is
            // repeated, the last value read is kept.
            when (reader.selectName(options)) {
                0 -> email =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "email",
                            "email",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input {} leaves email null, so missingProperty throws here; input {"email":
        // null} throws earlier, from unexpectedNull.
        return ForgotPasswordRequestBody(
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ForgotPasswordRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes an object with exactly one email key.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.endObject()
    }
}
