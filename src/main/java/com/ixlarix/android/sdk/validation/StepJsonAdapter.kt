/*
 * Converts a Step to and from a JSON object with the keys instructions and icon, using adapters
 * from the given Moshi instance. Reading collects the fields in any order, skips unknown keys and
 * builds the Step only after the object is closed.
 */
package com.ixlarix.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StepJsonAdapter(moshi: Moshi) : JsonAdapter<Step>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instructions", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instructions")

  private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, emptySet(), "icon")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Step").append(')') }

  override fun fromJson(reader: JsonReader): Step {
    var instructions: String? = null
    var icon: Icon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching key in options, 0 for instructions and 1 for
      // icon, or -1 for any other key; an explicit JSON null for a known key fails at once.
      when (reader.selectName(options)) {
        0 -> instructions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructions",
            "instructions", reader)
        1 -> icon = iconAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("icon", "icon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its variable null, so a missing field throws here rather
    // than inside the loop.
    return Step(
        instructions = instructions ?: throw Util.missingProperty("instructions", "instructions",
            reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Step?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instructions")
    stringAdapter.toJson(writer, value.instructions)
    writer.name("icon")
    iconAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
