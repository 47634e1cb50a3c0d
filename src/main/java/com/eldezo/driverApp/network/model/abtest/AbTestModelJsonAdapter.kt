/*
 * Converts AbTestModel to and from JSON with Moshi's streaming API, using one String adapter for
 * both fields. fromJson collects the two keys in any order and skips unknown keys, then builds the
 * model only after the object closes.
 */
package com.eldezo.driverApp.network.model.abtest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json adapter for AbTestModel
 *
 */
@Suppress("unused")
class AbTestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbTestModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("experiment_name",
      "option")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): AbTestModel {
    var name: String? = null
    var option: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws at once, before the missing-key check at the end.
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        1 -> option = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'option' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left mid-pair for
          // the next hasNext call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so an object lacking a key throws, for example {"option":"b"}
    // fails naming 'name'.
    return AbTestModel(
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        option = option ?: throw JsonDataException("Required property 'option' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: AbTestModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiment_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("option")
    stringAdapter.toJson(writer, value.option)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AbTestModel)"
}
