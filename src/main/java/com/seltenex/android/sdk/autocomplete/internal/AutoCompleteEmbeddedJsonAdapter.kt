/*
 * Converts AutoCompleteEmbedded to and from a JSON object holding a single pw:venue key, leaving
 * the venue itself to the adapter Moshi supplies for AutocompleteVenue. Reading skips every other
 * key and requires pw:venue to be present and non-null, while writing always emits that one key.
 */
package com.seltenex.android.sdk.autocomplete.internal

import com.seltenex.android.sdk.autocomplete.AutocompleteVenue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutoCompleteEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoCompleteEmbedded>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pw:venue")

  private val autocompleteVenueAdapter: JsonAdapter<AutocompleteVenue> =
      moshi.adapter(AutocompleteVenue::class.java, emptySet(), "venue")

  /**
   * The capacity of 42 equals the result length: 21 for the prefix, 20 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AutoCompleteEmbedded").append(')')
    }

  override fun fromJson(reader: JsonReader): AutoCompleteEmbedded {
    reader.beginObject()
    var venue: AutocompleteVenue? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          venue = autocompleteVenueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venue",
              "pw:venue", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before the check below, so {} fails with missingProperty only
    // after endObject, while "pw:venue":null has already failed inside the loop with
    // unexpectedNull.
    reader.endObject()
    return AutoCompleteEmbedded(
        venue = venue ?: throw Util.missingProperty("venue", "pw:venue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutoCompleteEmbedded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pw:venue")
    autocompleteVenueAdapter.toJson(writer, value_.venue)
    writer.endObject()
  }
}
