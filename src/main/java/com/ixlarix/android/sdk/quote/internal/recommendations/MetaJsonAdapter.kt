/*
 * Reads and writes Meta JSON for Moshi by delegating the nested object to the Probabilities
 * adapter. The probabilities key is required and may not be null.
 */
package com.ixlarix.android.sdk.quote.internal.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
  /**
   * Index 0 in selectName stands for the probabilities key, and -1 stands for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("probabilities")

  private val probabilitiesAdapter: JsonAdapter<Probabilities> = moshi.adapter(Probabilities::class.java, emptySet(), "probabilities")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

  override fun fromJson(reader: JsonReader): Meta {
    var probabilities: Probabilities? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws right away rather than being left for the missing-key
        // check.
        0 -> probabilities = probabilitiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("probabilities", "probabilities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the key never appeared, so an object such as {} throws here.
    return Meta(
        probabilities = probabilities ?: throw Util.missingProperty("probabilities", "probabilities",
            reader)
        )
  }

  /**
   * A null Meta cannot be written directly and must go through a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("probabilities")
    probabilitiesAdapter.toJson(writer, value_.probabilities)
    writer.endObject()
  }
}
