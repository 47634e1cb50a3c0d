/*
 * Moshi adapter that reads and writes OpenGateRequestBody as a JSON object with the single key
 * authorization_code. The string itself is handled by a nullable String adapter from the given
 * Moshi, so JSON null maps to a Kotlin null and back.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OpenGateRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenGateRequestBody>() {
    /**
     * Prebuilt once so selectName can match the key by index without allocating strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorization_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "authorizationCode")

    override fun fromJson(reader: JsonReader): OpenGateRequestBody {

        var authorizationCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for authorization_code and -1 for any other name. If the key is
            // missing, authorizationCode stays null, so {} decodes to a body with a null code.
            when (reader.selectName(options)) {
                0 -> authorizationCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpenGateRequestBody(
            authorizationCode = authorizationCode
        )
    }

    override fun toJson(writer: JsonWriter, value: OpenGateRequestBody?) {
        // A null body is rejected here; callers wanting null support must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing always goes through the name-then-value order that JsonWriter requires inside an
        // object.
        writer.name("authorization_code")
        nullableStringAdapter.toJson(writer, value.authorizationCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OpenGateRequestBody"})"
}
