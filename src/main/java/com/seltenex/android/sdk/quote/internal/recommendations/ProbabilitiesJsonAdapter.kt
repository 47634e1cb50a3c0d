/*
 * Converts Probabilities to and from a JSON object with the optional key "onstreet". Unlike the
 * Meta and Probability adapters, reading has no missing-key or null checks, so an absent key
 * leaves onStreet null. Writing always emits the key and hands a null onStreet to the Probability
 * adapter as it is.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
internal class ProbabilitiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Probabilities>() {

    private val options: JsonReader.Options = JsonReader.Options.of("onstreet")

    private val nullableProbabilityAdapter: JsonAdapter<Probability?> =
        moshi.adapter(Probability::class.java, emptySet(), "onStreet")

    override fun fromJson(reader: JsonReader): Probabilities? {
        var onStreet: Probability? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the "onstreet" key appears twice, the later value overwrites the earlier one,
                // and a null result is stored without any check.
                0 -> onStreet = nullableProbabilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Also reached for the input {}, which gives Probabilities(onStreet = null).
        return Probabilities(onStreet = onStreet)
    }

    override fun toJson(writer: JsonWriter, value: Probabilities?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("onstreet")
        nullableProbabilityAdapter.toJson(writer, value.onStreet)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("Probabilities").append(')')
        }
    }
}
