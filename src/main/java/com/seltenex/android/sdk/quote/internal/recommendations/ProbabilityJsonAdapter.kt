/*
 * Converts Probability to and from a JSON object with the required keys "probability" and
 * "confidence", both read and written through one Moshi adapter for primitive int. While the
 * object is scanned, in any key order, each value is kept in a nullable local. The locals are
 * checked only after the object ends, so a JSON null and a missing key are reported as separate
 * errors.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
internal class ProbabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Probability>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "probability",
        "confidence"
    )

    /**
     * One int adapter serves both fields because they share a type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "probability")

    override fun fromJson(reader: JsonReader): Probability? {
        var probability: Int? = null
        var confidence: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "probability" and index 1 is "confidence", following their order in
            // options.
            when (reader.selectName(options)) {
                0 -> {
                    probability = intAdapter.fromJson(reader)
                    if (probability == null) {
                        throw Util.unexpectedNull("probability", "probability", reader)
                    }
                }
                1 -> {
                    confidence = intAdapter.fromJson(reader)
                    if (confidence == null) {
                        throw Util.unexpectedNull("confidence", "confidence", reader)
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
        // The checks run in declaration order, so for {} the error names probability, and for
        // {"probability":5} it names confidence.
        if (probability == null) {
            throw Util.missingProperty("probability", "probability", reader)
        }
        if (confidence == null) {
            throw Util.missingProperty("confidence", "confidence", reader)
        }

        return Probability(probability, confidence)
    }

    override fun toJson(writer: JsonWriter, value: Probability?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("probability")
        intAdapter.toJson(writer, value.probability)

        writer.name("confidence")
        intAdapter.toJson(writer, value.confidence)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("Probability").append(')')
        }
    }
}
