/*
 * Reads and writes CuratedData as a JSON object with the keys cheapest, closest and curated, and
 * hands every value to one shared Quote adapter. Reading fills three locals in whatever order the
 * keys arrive and builds the object after the closing brace. Writing emits the three keys in a
 * fixed order.
 */
package com.seltenex.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CuratedDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuratedData>() {

    /**
     * Indexes 0, 1 and 2 here are the branch numbers in fromJson, so the two lists must keep the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cheapest", "closest", "curated")

    private val nullableQuoteAdapter: JsonAdapter<Quote?> =
        moshi.adapter(Quote::class.java, emptySet(), "cheapest")

    override fun fromJson(reader: JsonReader): CuratedData {
        var cheapest: Quote? = null
        var closest: Quote? = null
        var curated: Quote? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cheapest = nullableQuoteAdapter.fromJson(reader)
                1 -> closest = nullableQuoteAdapter.fromJson(reader)
                2 -> curated = nullableQuoteAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null, and a repeated key keeps the last value
        // read.
        return CuratedData(
            cheapest = cheapest,
            closest = closest,
            curated = curated
        )
    }

    override fun toJson(writer: JsonWriter, value_: CuratedData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cheapest")
        nullableQuoteAdapter.toJson(writer, value_.cheapest)
        writer.name("closest")
        nullableQuoteAdapter.toJson(writer, value_.closest)
        writer.name("curated")
        nullableQuoteAdapter.toJson(writer, value_.curated)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(CuratedData): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CuratedData").append(')')
    }
}
