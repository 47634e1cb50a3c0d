/*
 * Converts an EntranceEntity to and from a JSON object whose only key is "coordinates", which
 * holds a list of floats. Reading walks the object's keys, keeps the coordinates list, skips
 * anything else and then builds the entity; writing emits the single key. The float-list adapter
 * is resolved once from the Moshi instance at construction and is reused in both directions.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntranceEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntranceEntity>() {
  /**
   * selectName returns index 0 of this table for the "coordinates" key and -1 for any other key,
   * which sends that key to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates")

  private val listOfFloatAdapter: JsonAdapter<List<Float>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "coordinates")

  override fun fromJson(reader: JsonReader): EntranceEntity {
    var coordinates: List<Float>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinates = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves coordinates null and throws here, while an explicit JSON
    // null has already thrown inside the loop.
    return EntranceEntity(
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EntranceEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    listOfFloatAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EntranceEntity").append(')')
    }
}
