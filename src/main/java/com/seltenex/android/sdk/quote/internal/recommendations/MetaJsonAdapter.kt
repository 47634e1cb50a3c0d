/*
 * Converts Meta to and from a JSON object whose only known key is "probabilities", and passes the
 * nested value to a Moshi adapter for Probabilities that is obtained once, at construction.
 * Reading fails when that key is absent or its value is JSON null, and any other key is skipped.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "probabilities"
    )

    private val probabilitiesAdapter: JsonAdapter<Probabilities> =
        moshi.adapter(Probabilities::class.java, emptySet(), "probabilities")

    override fun fromJson(reader: JsonReader): Meta? {
        var probabilities: Probabilities? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for "probabilities", or -1
            // for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    probabilities = probabilitiesAdapter.fromJson(reader)
                    // A JSON null is rejected here at once instead of being treated as a missing
                    // key.
                    if (probabilities == null) {
                        throw Util.unexpectedNull(
                            "probabilities",
                            "probabilities",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave the reader
                    // on the value, where the next selectName call expects a name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Reached when the key never appeared, for example with the input {} or {"other":1}.
        if (probabilities == null) {
            throw Util.missingProperty(
                "probabilities",
                "probabilities",
                reader
            )
        }

        return Meta(probabilities = probabilities)
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("probabilities")
        probabilitiesAdapter.toJson(writer, value.probabilities)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Meta").append(')')
        }
    }
}
