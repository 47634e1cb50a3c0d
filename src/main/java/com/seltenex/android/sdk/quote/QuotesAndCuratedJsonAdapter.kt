/*
 * Reads and writes QuotesAndCurated as a JSON object with Moshi, handling only the curated_data
 * key. fromJson skips every other key and passes curated_data to a CuratedData adapter. A missing
 * key and a JSON null both yield null curatedData.
 */
package com.seltenex.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuotesAndCuratedJsonAdapter(moshi: Moshi) : JsonAdapter<QuotesAndCurated>() {
    private val options: JsonReader.Options = JsonReader.Options.of("curated_data")

    private val nullableCuratedDataAdapter = moshi.adapter<CuratedData>(CuratedData::class.java, emptySet(), "curatedData")

    override fun fromJson(reader: JsonReader): QuotesAndCurated {
        var curatedData: CuratedData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // If the key repeats, the last curated_data value read is the one kept.
                    reader.skipValue()
                }
                0 -> {
                    curatedData = nullableCuratedDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // No key is required, so an empty object still builds a QuotesAndCurated.
        return QuotesAndCurated(curatedData)
    }

    override fun toJson(writer: JsonWriter, value: QuotesAndCurated?) {
        if (value == null) {
            // A null QuotesAndCurated is refused; wrapping this adapter with nullSafe() lets null
            // be written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("curated_data")
        nullableCuratedDataAdapter.toJson(writer, value.curatedData)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuotesAndCurated)"
    }
}
