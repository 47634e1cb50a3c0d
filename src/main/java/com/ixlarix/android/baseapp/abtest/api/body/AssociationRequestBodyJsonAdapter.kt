/*
 * Converts AssociationRequestBody to and from JSON with Moshi, mapping the snake_case keys
 * analytics_id, client_id and eldezo_id onto the three properties. fromJson collects each string
 * in any key order, skips unknown keys and then requires all three, since the class has no
 * defaults and so needs no mask or reflected constructor; toJson writes the keys in a fixed order.
 */
package com.ixlarix.android.baseapp.abtest.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssociationRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AssociationRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("analytics_id", "client_id", "eldezo_id")

    /**
     * One String adapter serves all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "analyticsId")

    override fun fromJson(reader: JsonReader): AssociationRequestBody {
        var analyticsId: String? = null
        var clientId: String? = null
        var eldeZoId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull with the property and key names; a repeated
                // key keeps the last value.
                0 -> analyticsId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("analyticsId", "analytics_id", reader)
                1 -> clientId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                // The JSON key "eldezo_id" is mapped onto eldeZoId; error messages name both
                // the property and the key.
                2 -> eldeZoId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eldeZoId", "eldezo_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key absent from the object throws missingProperty here, after the whole object,
        // unknown keys included, has been consumed.
        return AssociationRequestBody(
                analyticsId = analyticsId ?: throw Util.missingProperty("analyticsId",
                        "analytics_id", reader),
                clientId = clientId ?: throw Util.missingProperty("clientId",
                        "client_id", reader),
                eldeZoId = eldeZoId ?: throw Util.missingProperty("eldeZoId",
                        "eldezo_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AssociationRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analytics_id")
        stringAdapter.toJson(writer, value_.analyticsId)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("eldezo_id")
        stringAdapter.toJson(writer, value_.eldeZoId)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AssociationRequestBody").append(')')
    }
}
