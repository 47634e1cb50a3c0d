/*
 * Converts CuratedData to and from a JSON object keyed cheapest, closest and curated, sending
 * every value through one Quote adapter taken from the Moshi instance. Reading gathers values in
 * locals and builds the object only after the closing brace.
 */
package com.ixlarix.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CuratedDataJsonAdapter(moshi: Moshi) : JsonAdapter<CuratedData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cheapest", "closest", "curated")

  private val nullableQuoteAdapter: JsonAdapter<Quote> = moshi.adapter(Quote::class.java,
      emptySet(), "cheapest")

  /**
   * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 of the class name
   * and one parenthesis.
   */
  override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append(
      "CuratedData").append(')').toString()

  override fun fromJson(reader: JsonReader): CuratedData {
    var cheapest: Quote? = null
    var closest: Quote? = null
    var curated: Quote? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options or -1; a repeated key overwrites the earlier
      // value, and an absent key leaves that field null.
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
    return CuratedData(cheapest, closest, curated)
  }

  override fun toJson(writer: JsonWriter, value: CuratedData?) {
    // A null CuratedData is rejected before anything is written; only its fields may be null.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("cheapest")
    nullableQuoteAdapter.toJson(writer, value.cheapest)
    writer.name("closest")
    nullableQuoteAdapter.toJson(writer, value.closest)
    writer.name("curated")
    nullableQuoteAdapter.toJson(writer, value.curated)
    writer.endObject()
  }
}
