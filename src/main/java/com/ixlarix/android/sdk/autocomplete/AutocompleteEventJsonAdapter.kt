/*
 * Converts AutocompleteEvent to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against the options table by index and hands the value to the adapter for its type.
 * Once the object closes, all five fields must have been seen, or a missing-property error is
 * thrown. toJson writes the same five keys in a fixed order through the same adapters.
 */
package com.ixlarix.android.sdk.autocomplete

import com.ixlarix.android.sdk.autocomplete.internal.AutoCompleteEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutocompleteEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutocompleteEvent>() {
  /**
   * The position of each name here is the case number in fromJson's when, so reordering this list
   * would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "start_time",
      "end_time",
      "_embedded")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This one string adapter serves name, start_time and end_time.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val autoCompleteEmbeddedAdapter: JsonAdapter<AutoCompleteEmbedded> =
      moshi.adapter(AutoCompleteEmbedded::class.java, emptySet(), "embedded")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutocompleteEvent").append(')') }

  override fun fromJson(reader: JsonReader): AutocompleteEvent? {
    var id: Long? = null
    var name: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var embedded: AutoCompleteEmbedded? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table. A JSON
      // null for any known key throws unexpectedNull instead of leaving the field unset.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        2 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                "start_time", reader)
        3 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                "end_time", reader)
        4 -> embedded = autoCompleteEmbeddedAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("embedded", "_embedded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value. A key that never appears leaves its local
    // null, and building the object then throws missingProperty for it.
    return AutocompleteEvent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutocompleteEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("_embedded")
    autoCompleteEmbeddedAdapter.toJson(writer, value.embedded)
    writer.endObject()
  }
}
