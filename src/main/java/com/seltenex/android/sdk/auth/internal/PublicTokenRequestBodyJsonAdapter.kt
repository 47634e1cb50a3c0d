/*
 * Converts PublicTokenRequestBody to and from a two-key JSON object. fromJson requires client_id,
 * skips unknown keys and sets scope on the built object only when the input had one, while toJson
 * always writes both keys.
 */
package com.seltenex.android.sdk.auth.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter used to serialize and deserialize json to [PublicTokenRequestBody]
 * */
internal class PublicTokenRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicTokenRequestBody>() {
    /**
     * selectName returns 0 for client_id and 1 for scope.
     */
    private val options = JsonReader.Options.of(
        "client_id",
        "scope"
    )
    /**
     * A single non-null String adapter is shared by both keys.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): PublicTokenRequestBody {
        var clientId: String? = null
        var scope: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null fails here; a key that never appears is
                    // caught after the loop instead.
                    clientId = stringAdapter.fromJson(reader)
                    clientId
                        ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                }
                1 -> {
                    scope = stringAdapter.fromJson(reader)
                    scope
                        ?: throw Util.unexpectedNull("scope", "scope", reader)
                }
                -1 -> { // Unknown name, skip it.
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Only client_id is mandatory; scope may be absent because the constructed object already
        // holds a value.
        reader.endObject()

        // validate any missing attributes if they were resolved as nullable
        clientId
            ?: throw Util.missingProperty("clientId", "client_id", reader)

        return PublicTokenRequestBody(
            clientId = clientId
        ).also {
            // For example, {"client_id":"a"} keeps scope at mobile, while adding "scope":"x"
            // yields x.
            it.scope = scope ?: it.scope // use default value if null
        }
    }

    override fun toJson(writer: JsonWriter, value: PublicTokenRequestBody?) {
        // Null is refused instead of being written as JSON null.
        value
            ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublicTokenRequestBody)"
}
