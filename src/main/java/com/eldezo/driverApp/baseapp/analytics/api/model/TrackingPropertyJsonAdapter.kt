/*
 * Reads and writes TrackingProperty as a JSON object with two required string keys, "name" and
 * "value". fromJson accepts them in any order, skips unknown keys, and fails if either is JSON
 * null or absent. toJson writes both keys in fixed order.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackingPropertyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackingProperty>() {
  /**
   * Index 0 is "name" and index 1 is "value"; these must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TrackingProperty").append(')') }

  /**
   * A repeated key overwrites the earlier value. A JSON null fails at once, inside the loop, while
   * an absent key is only detected after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): TrackingProperty {
    var name: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          value__ = stringAdapter.fromJson(reader)
          if (value__ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are still null here only if their keys never appeared, since any JSON null
    // already threw inside the loop.
    return TrackingProperty(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; callers needing nulls must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TrackingProperty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
