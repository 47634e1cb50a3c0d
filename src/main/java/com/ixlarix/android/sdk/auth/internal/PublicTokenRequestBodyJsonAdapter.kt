/*
 * Reads and writes PublicTokenRequestBody as JSON through Moshi. fromJson gathers client_id and
 * scope, builds the object from client_id alone, then applies scope, while toJson writes both
 * fields in that order.
 */
package com.ixlarix.android.sdk.auth.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicTokenRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicTokenRequestBody>() {
    /**
     * Indexes here match the branches in fromJson: 0 is client_id, 1 is scope; any other name
     * gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id", "scope")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PublicTokenRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PublicTokenRequestBody {
        reader.beginObject()
        var clientId: String? = null
        var scope: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // client_id
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, unlike an absent key, which is
                    // handled after the loop.
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "client_id", reader)
                    }
                }
                // scope
                1 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // client_id has no default, so its absence throws missingProperty instead of building an
        // object.
        val result = PublicTokenRequestBody(
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)
        )
        // scope is outside the constructor, so it is set after construction and falls back to
        // mobile when the key was absent.
        return result.apply {
            this.scope = scope ?: this.scope
        }
    }

    override fun toJson(writer: JsonWriter, value_: PublicTokenRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.endObject()
    }
}
