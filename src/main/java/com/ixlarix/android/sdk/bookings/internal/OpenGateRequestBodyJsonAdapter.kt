/*
 * Converts OpenGateRequestBody to and from a JSON object with a single authorization_code field.
 * The string value is handled by a nullable String adapter obtained from the supplied Moshi
 * instance.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OpenGateRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OpenGateRequestBody>() {
    /**
     * selectName returns index 0 for the authorization_code key, which picks the matching branch
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorization_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authorizationCode")

    public override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("OpenGateRequestBody")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): OpenGateRequestBody {
        reader.beginObject()
        // Stays null when the key is absent or its value is JSON null, so both cases produce a
        // body with a null code.
        var authorizationCode: String? = null
        while (reader.hasNext()) {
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

    override fun toJson(writer: JsonWriter, value_: OpenGateRequestBody?) {
        // A null body is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorization_code")
        nullableStringAdapter.toJson(writer, value_.authorizationCode)
        writer.endObject()
    }
}
