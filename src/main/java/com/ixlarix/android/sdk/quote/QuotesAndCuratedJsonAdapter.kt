/*
 * Reads and writes QuotesAndCurated as a JSON object with a single curated_data key, handing the
 * nested value to whatever CuratedData adapter the Moshi instance supplies.
 */
package com.ixlarix.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QuotesAndCuratedJsonAdapter(moshi: Moshi) : JsonAdapter<QuotesAndCurated>() {
    /**
     * selectName matches against these prebuilt names and returns the index, which is 0 for
     * curated_data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("curated_data")

    private val nullableCuratedDataAdapter: JsonAdapter<CuratedData?> =
            moshi.adapter<CuratedData?>(CuratedData::class.java, emptySet(), "curatedData")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("QuotesAndCurated").append(')') }

    public override fun fromJson(reader: JsonReader): QuotesAndCurated {
        // Stays null when the key is absent, so an empty object yields QuotesAndCurated(null)
        // rather than an error.
        var curatedData: CuratedData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the CuratedData adapter returns, null included, is stored; if
                // curated_data appears twice, the later value overwrites the earlier one.
                0 -> curatedData = nullableCuratedDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuotesAndCurated(
            curatedData = curatedData
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QuotesAndCurated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("curated_data")
        nullableCuratedDataAdapter.toJson(writer, value_.curatedData)
        writer.endObject()
    }
}
