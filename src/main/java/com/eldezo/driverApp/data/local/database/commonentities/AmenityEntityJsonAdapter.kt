/*
 * Converts AmenityEntity to and from JSON objects keyed by property names, so the enabled and
 * visible columns appear as isEnabled and isVisible in JSON. Reading fills five nullable locals
 * while skipping unknown keys, then builds the entity only if all five were set; writing emits the
 * five keys in order. No field has a default, so neither a mask nor a reflective constructor is
 * needed.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmenityEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmenityEntity>() {
  /**
   * selectName returns indexes 0 to 4 in this order, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "key", "description",
      "isEnabled", "isVisible")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AmenityEntity").append(')') }

  override fun fromJson(reader: JsonReader): AmenityEntity {
    var name: String? = null
    var key: String? = null
    var description: String? = null
    var isEnabled: Boolean? = null
    var isVisible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null fails at once through unexpectedNull, which keeps
        // it apart from an absent key, reported only after the loop.
        0 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("key", "key", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        3 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isEnabled", "isEnabled", reader)
        4 -> isVisible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isVisible", "isVisible", reader)
      }
    }
    reader.endObject()
    // A property never seen leaves its local null, so missingProperty raises an error naming it;
    // an object lacking key fails here even when the other four are valid.
    return AmenityEntity(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      key = key ?: throw Util.missingProperty("key", "key", reader),
      description = description ?: throw Util.missingProperty("description", "description",
          reader),
      isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
      isVisible = isVisible ?: throw Util.missingProperty("isVisible", "isVisible", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AmenityEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value_.isVisible)
    writer.endObject()
  }
}
